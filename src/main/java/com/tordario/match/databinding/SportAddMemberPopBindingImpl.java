/*
 * Binds the add-member pop-up layout by collecting 32 id-tagged views plus the root into a 33-slot
 * array and handing them to the abstract parent's fields. Unlike the other bindings here, it keeps
 * no private root field: slot 0 goes straight into the parent's rootLayout. No variables or
 * observable fields exist, so the dirty flag only records a pending rebind between invalidateAll
 * and executeBindings.
 */
package com.tordario.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.match.R;

public class SportAddMemberPopBindingImpl extends SportAddMemberPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 32, and slot 0 is the root, so the size passed to
        // mapBindings is 33. Adding a view means adding an id here, raising that size, and passing
        // the new slot to the parent constructor in the right position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.et_matching_txt, 3);
        sViewsWithIds.put(R.id.btn_matching, 4);
        sViewsWithIds.put(R.id.tv_basic_title, 5);
        sViewsWithIds.put(R.id.basic_divider, 6);
        sViewsWithIds.put(R.id.tv_name_label, 7);
        sViewsWithIds.put(R.id.tv_sex_label, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.rg_sex, 10);
        sViewsWithIds.put(R.id.rbtn_male, 11);
        sViewsWithIds.put(R.id.rbtn_female, 12);
        sViewsWithIds.put(R.id.tv_id_label, 13);
        sViewsWithIds.put(R.id.tv_document_type, 14);
        sViewsWithIds.put(R.id.et_id, 15);
        sViewsWithIds.put(R.id.tv_supplement_title, 16);
        sViewsWithIds.put(R.id.supplement_divider, 17);
        sViewsWithIds.put(R.id.tv_phone_label, 18);
        sViewsWithIds.put(R.id.tv_birthday_label, 19);
        sViewsWithIds.put(R.id.et_phone, 20);
        sViewsWithIds.put(R.id.tv_birthday, 21);
        sViewsWithIds.put(R.id.tv_clothes_label, 22);
        sViewsWithIds.put(R.id.rg_clothes_size, 23);
        sViewsWithIds.put(R.id.rbtn_size_s, 24);
        sViewsWithIds.put(R.id.rbtn_size_m, 25);
        sViewsWithIds.put(R.id.rbtn_size_l, 26);
        sViewsWithIds.put(R.id.rbtn_size_xl, 27);
        sViewsWithIds.put(R.id.rbtn_size_2xl, 28);
        sViewsWithIds.put(R.id.rbtn_size_3xl, 29);
        sViewsWithIds.put(R.id.rbtn_size_4xl, 30);
        sViewsWithIds.put(R.id.tv_clothes_size, 31);
        sViewsWithIds.put(R.id.tv_create_member, 32);
    }

    public SportAddMemberPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private SportAddMemberPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the third argument is slot 4, the R.id.btn_matching view that becomes btnMatching, and
        // the fourth is slot 0, which becomes rootLayout.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[20]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[10]
            , (View) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout is slot 0, the root view. Clearing its tag and then calling setRootTag leaves
        // the root carrying this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind. hasPendingBindings returns true until
        // executeBindings runs.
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
            // The field holds all bits set before the constructor's invalidateAll runs, so any
            // nonzero state counts as pending.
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
        // Only clears the flag; no view is written because nothing in this binding is set from an
        // expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
