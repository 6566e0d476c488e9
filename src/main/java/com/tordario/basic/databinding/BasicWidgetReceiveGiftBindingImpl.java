/*
 * Holds ten id-carrying views of a gift notice laid out in a ConstraintLayout. The notice has a
 * background animation, a sender and a receiver each with avatar, name and gender, a gift icon and
 * name, and a description line. mapBindings fills eleven slots. The private constructor passes
 * slots 1 to 10 to the base class in that class's order, keeps slot 0 as the root and tags it with
 * this binding. invalidateAll marks the binding dirty and requests a rebind. executeBindings only
 * clears that flag, as no data is bound.
 */
package com.tordario.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordario.basic.R;
import com.tordario.basic.widget.ui.AvatarImageView;

public class BasicWidgetReceiveGiftBindingImpl extends BasicWidgetReceiveGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; each id below fills its own slot.
        sViewsWithIds = new SparseIntArray();
        // lv_bg uses this module's R class while the nine other ids use the com.tordario.sport R
        // class; each still lands in the slot given here.
        sViewsWithIds.put(R.id.lv_bg,1);
        sViewsWithIds.put(com.tordario.sport.R.id.sender_avatar,2);
        sViewsWithIds.put(com.tordario.sport.R.id.sender_name,3);
        sViewsWithIds.put(com.tordario.sport.R.id.sender_gender,4);
        sViewsWithIds.put(com.tordario.sport.R.id.iv_gift_icon,5);
        sViewsWithIds.put(com.tordario.sport.R.id.gift_name,6);
        sViewsWithIds.put(com.tordario.sport.R.id.receiver_avatar,7);
        sViewsWithIds.put(com.tordario.sport.R.id.receiver_name,8);
        sViewsWithIds.put(com.tordario.sport.R.id.receiver_gender,9);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_love_desc,10);
    }

    /**
     * The root has no field in the base class, so it is kept here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public BasicWidgetReceiveGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root and the 10 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BasicWidgetReceiveGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base class's order, not slot order: gift name (6) first and love
        // description (10) last. Receiver views sit at slots 7 to 9 and sender views at 2 to 4;
        // both avatars are cast to AvatarImageView and both genders to ImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (SVGAImageView) bindings[1]
            , (AvatarImageView) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (AvatarImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; setting it makes hasPendingBindings true until the rebind
            // runs.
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
        // The base class is given zero local fields, so no observable is ever watched and this
        // never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view text or image is set from data
            // here.
            mDirtyFlags = 0;
        }
    }
}
