/*
 * Concrete favor-row binding. The constructor maps the view tree into an eight-slot array, casts
 * slots 1 to 7 into the parent constructor's parameters and keeps slot 0 as the private root
 * layout. No variables or observed fields exist, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets, tests and clears one flag.
 */
package com.tordario.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.R;

public class MessageItemContactFavorListBindingImpl extends MessageItemContactFavorListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots match the fan row up to 5. Here ibtn_chat takes 6 and btn_cancel takes 7, so the
    // constructor below reads btnCancel from 7 and ibtnChat from 6.
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_user_desc, 3);
    sViewsWithIds.put(R.id.iv_sex, 4);
    sViewsWithIds.put(R.id.tv_user_desc, 5);
    sViewsWithIds.put(R.id.ibtn_chat, 6);
    sViewsWithIds.put(R.id.btn_cancel, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public MessageItemContactFavorListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root slot plus the seven ids above. Every index in sViewsWithIds must stay below
    // it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MessageItemContactFavorListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent constructor: slots 7, 6, 1, 4, 3, 2, 5. A view of a different type
    // in the layout makes the cast throw here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageButton) bindings[6]
        , (com.tordario.basic.widget.ui.AvatarImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, then setRootTag stores this binding on root for
    // later lookup from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // dirtyFlags becomes 1 and a rebind is requested. hasPendingBindings stays true until
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The reset is the entire rebind, since no view here takes a bound value.
      this.dirtyFlags = 0;
    }
  }
}
