/*
 * Declares the views of the add-member pop-up layout as public final fields, plus the static
 * factories that produce its binding. The views are a matching text box with its button, a basic
 * section (name, sex, identity number), a supplementary section (phone, birthday, clothes size), a
 * close button and a create label. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.sport_add_member_pop, and each bind overload reaches the base bind for that
 * layout. A subclass supplies every view through the protected constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SportAddMemberPopBinding extends ViewDataBinding {

    @NonNull
    public final View basicDivider;
    @NonNull
    public final android.widget.ImageButton btnClose;
    @NonNull
    public final android.widget.TextView btnMatching;
    /**
     * rootLayout is the layout's root view itself. The concrete binding passes slot 0 here, the
     * same object it uses as the binding root, so it keeps no separate root field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.EditText etId;
    /**
     * The concrete binding fills this from R.id.et_matching_txt, although the field name does not
     * follow the et prefix used by etId, etName and etPhone.
     */
    @NonNull
    public final android.widget.EditText matchingEditText;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhone;
    /**
     * femaleRadio and maleRadio come from R.id.rbtn_female and R.id.rbtn_male. sexGroup is the
     * RadioGroup from R.id.rg_sex.
     */
    @NonNull
    public final android.widget.RadioButton femaleRadio;
    @NonNull
    public final android.widget.RadioButton maleRadio;
    /**
     * Seven size radio buttons, S through 4XL, come from the R.id.rbtn_size_ ids. clothesSizeGroup
     * is the RadioGroup from R.id.rg_clothes_size.
     */
    @NonNull
    public final android.widget.RadioButton size2xlRadio;
    @NonNull
    public final android.widget.RadioButton size3xlRadio;
    @NonNull
    public final android.widget.RadioButton size4xlRadio;
    @NonNull
    public final android.widget.RadioButton sizeLRadio;
    @NonNull
    public final android.widget.RadioButton sizeMRadio;
    @NonNull
    public final android.widget.RadioButton sizeSRadio;
    @NonNull
    public final android.widget.RadioButton sizeXlRadio;
    @NonNull
    public final android.widget.RadioGroup clothesSizeGroup;
    @NonNull
    public final android.widget.RadioGroup sexGroup;
    @NonNull
    public final View supplementDivider;
    /**
     * basicTitleText and supplementTitle are the section headings, taken from R.id.tv_basic_title
     * and R.id.tv_supplement_title.
     */
    @NonNull
    public final android.widget.TextView basicTitleText;
    /**
     * tvBirthday is declared as a TextView rather than an EditText, unlike etName, etPhone and
     * etId. Code reading the birthday must therefore use TextView methods.
     */
    @NonNull
    public final android.widget.TextView tvBirthday;
    @NonNull
    public final android.widget.TextView birthdayLabel;
    @NonNull
    public final android.widget.TextView clothesLabel;
    @NonNull
    public final android.widget.TextView clothesSizeText;
    @NonNull
    public final android.widget.TextView tvCreateMember;
    @NonNull
    public final android.widget.TextView tvDocumentType;
    @NonNull
    public final android.widget.TextView idLabel;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.TextView phoneLabel;
    @NonNull
    public final android.widget.TextView sexLabel;
    @NonNull
    public final android.widget.TextView supplementTitle;
    /**
     * titleText comes from R.id.tv_title, the heading at the top of the pop-up.
     */
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Each parameter is stored in the field of the same name, so the concrete constructor must
     * pass views in exactly this order. Swapping two views of the same type, such as two
     * RadioButtons or two TextViews, still compiles but binds the wrong view to a field.
     */
    protected SportAddMemberPopBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, View basicDivider, android.widget.ImageButton btnClose, android.widget.TextView btnMatching, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.EditText etId, android.widget.EditText matchingEditText, android.widget.EditText etName, android.widget.EditText etPhone, android.widget.RadioButton femaleRadio, android.widget.RadioButton maleRadio, android.widget.RadioButton size2xlRadio, android.widget.RadioButton size3xlRadio, android.widget.RadioButton size4xlRadio, android.widget.RadioButton sizeLRadio, android.widget.RadioButton sizeMRadio, android.widget.RadioButton sizeSRadio, android.widget.RadioButton sizeXlRadio, android.widget.RadioGroup clothesSizeGroup, android.widget.RadioGroup sexGroup, View supplementDivider, android.widget.TextView basicTitleText, android.widget.TextView tvBirthday, android.widget.TextView birthdayLabel, android.widget.TextView clothesLabel, android.widget.TextView clothesSizeText, android.widget.TextView tvCreateMember, android.widget.TextView tvDocumentType, android.widget.TextView idLabel, android.widget.TextView nameLabel, android.widget.TextView phoneLabel, android.widget.TextView sexLabel, android.widget.TextView supplementTitle, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.basicDivider = basicDivider;
            this.btnClose = btnClose;
            this.btnMatching = btnMatching;
            this.rootLayout = rootLayout;
            this.etId = etId;
            this.matchingEditText = matchingEditText;
            this.etName = etName;
            this.etPhone = etPhone;
            this.femaleRadio = femaleRadio;
            this.maleRadio = maleRadio;
            this.size2xlRadio = size2xlRadio;
            this.size3xlRadio = size3xlRadio;
            this.size4xlRadio = size4xlRadio;
            this.sizeLRadio = sizeLRadio;
            this.sizeMRadio = sizeMRadio;
            this.sizeSRadio = sizeSRadio;
            this.sizeXlRadio = sizeXlRadio;
            this.clothesSizeGroup = clothesSizeGroup;
            this.sexGroup = sexGroup;
            this.supplementDivider = supplementDivider;
            this.basicTitleText = basicTitleText;
            this.tvBirthday = tvBirthday;
            this.birthdayLabel = birthdayLabel;
            this.clothesLabel = clothesLabel;
            this.clothesSizeText = clothesSizeText;
            this.tvCreateMember = tvCreateMember;
            this.tvDocumentType = tvDocumentType;
            this.idLabel = idLabel;
            this.nameLabel = nameLabel;
            this.phoneLabel = phoneLabel;
            this.sexLabel = sexLabel;
            this.supplementTitle = supplementTitle;
            this.titleText = titleText;
    }

    @NonNull
    public static SportAddMemberPopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with the default component and no parent, so the returned binding's root is
        // unattached and must be placed in a window or parent by the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SportAddMemberPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With a non-null root and
        // false it only takes layout params from root. A null root behaves like the one-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportAddMemberPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportAddMemberPopBinding) ViewDataBinding.inflateInternal(inflater, com.tordario.match.R.layout.sport_add_member_pop, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SportAddMemberPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SportAddMemberPopBinding) ViewDataBinding.inflateInternal(inflater, com.tordario.match.R.layout.sport_add_member_pop, null, false, component);
    }
    /**
     * Binds an existing view tree of this layout, using the default component, instead of
     * inflating a new one.
     */
    public static SportAddMemberPopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SportAddMemberPopBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SportAddMemberPopBinding)bind(bindingComponent, view, com.tordario.match.R.layout.sport_add_member_pop);
    }
}
