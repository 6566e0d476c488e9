/*
 * Builds the concrete add-team binding by running mapBindings once over the root ConstraintLayout
 * and handing the eleven views with ids to the parent constructor. The layout binds no variables,
 * so after construction the dirty flag is the only state. invalidateAll marks it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.tordario.match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.match.R;

public class SportActivityAddTeamBindingImpl extends SportActivityAddTeamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow the order in which ids are registered here, from cv_header at 1 to btn_submit
    // at 11, with 0 kept for the root.
    sViewsWithIds.put(R.id.cv_header, 1);
    sViewsWithIds.put(R.id.iv_team_icon, 2);
    sViewsWithIds.put(R.id.et_team_name, 3);
    sViewsWithIds.put(R.id.iv_delete_name, 4);
    sViewsWithIds.put(R.id.iv_male_icon, 5);
    sViewsWithIds.put(R.id.tv_zl_male, 6);
    sViewsWithIds.put(R.id.rv_male, 7);
    sViewsWithIds.put(R.id.iv_female_icon, 8);
    sViewsWithIds.put(R.id.tv_zl_female, 9);
    sViewsWithIds.put(R.id.rv_female, 10);
    sViewsWithIds.put(R.id.btn_submit, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public SportActivityAddTeamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is one root slot plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private SportActivityAddTeamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked per parameter, since the parent lists fields alphabetically: btnSubmit
    // comes from slot 11 and cvHeader from slot 1.
    super(bindingComponent, root, 0
        , (ConfirmButton) bindings[11]
        , (CommonHeaderView) bindings[1]
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to the views, so the pass only resets the flag; hasPendingBindings then
    // returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
