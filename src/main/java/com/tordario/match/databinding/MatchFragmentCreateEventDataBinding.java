/*
 * Exposes thirty views of the match_fragment_create_event_data layout as typed final fields, plus
 * the inflate and bind entry points for that layout. The fields are set only once, in the
 * protected constructor, by a subclass that resolves them from the inflated tree;
 * MatchFragmentCreateEventDataBindingImpl does this from its bindings array. Several field names
 * differ from the ids of the views they receive, so the field comments give the id and slot each
 * gets from that subclass. Overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated ones.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_create_event_data. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentCreateEventDataBinding extends ViewDataBinding {

    /**
     * In MatchFragmentCreateEventDataBindingImpl this receives the view with id
     * fl_sport_type_select, slot 5.
     */
    @NonNull
    public final android.widget.LinearLayout cfSportType;
    /**
     * Receives tv_sport_types_empty, slot 9.
     */
    @NonNull
    public final android.widget.TextView cfSportTypeGuide503;
    /**
     * Receives progress_sport_types, slot 8.
     */
    @NonNull
    public final android.widget.ProgressBar cfSportTypeLoading;
    /**
     * Receives tv_sport_type_select, slot 6.
     */
    @NonNull
    public final android.widget.TextView cfTvSportType;
    /**
     * Receives tv_sport_types_retry, slot 12; the view with id tv_sport_types_error goes to
     * dfTvSportTypeError instead.
     */
    @NonNull
    public final android.widget.TextView cfTvSportTypeError;
    /**
     * Receives tv_sport_time, slot 14.
     */
    @NonNull
    public final android.widget.TextView dfTvMatchdate;
    /**
     * Receives tv_file, slot 24.
     */
    @NonNull
    public final android.widget.TextView dfTvMatchrule;
    /**
     * Receives tv_location, slot 15.
     */
    @NonNull
    public final android.widget.TextView dfTvPoiName;
    /**
     * Receives tv_registration_time, slot 13.
     */
    @NonNull
    public final android.widget.TextView dfTvRegdate;
    /**
     * Receives tv_sport_types_error, slot 11.
     */
    @NonNull
    public final android.widget.TextView dfTvSportTypeError;
    /**
     * Receives ll_match_content, slot 1, the first slot after the root.
     */
    @NonNull
    public final android.widget.LinearLayout dflExam;
    @NonNull
    public final android.widget.EditText etEventName;
    @NonNull
    public final android.widget.EditText etPhone1;
    @NonNull
    public final android.widget.EditText etPhone2;
    @NonNull
    public final android.widget.EditText etPhone3;
    /**
     * Receives iv_delete_name, slot 3.
     */
    @NonNull
    public final android.widget.ImageView expansion3;
    @NonNull
    public final android.widget.ImageView ivGameLogoAdd;
    /**
     * Receives iv_phone_delete_1, slot 20, while ivPhoneDelete2 receives iv_phone_delete_2, slot
     * 23.
     */
    @NonNull
    public final android.widget.ImageView ivPhoneDelete1;
    @NonNull
    public final android.widget.ImageView ivPhoneDelete2;
    @NonNull
    public final android.widget.ImageView ivSportTypeArrow;
    /**
     * llPhone1, llPhone2 and llPhone3 receive ll_phone_1, ll_phone_2 and ll_phone_3, slots 16, 18
     * and 21.
     */
    @NonNull
    public final android.widget.LinearLayout llPhone1;
    @NonNull
    public final android.widget.LinearLayout llPhone2;
    @NonNull
    public final android.widget.LinearLayout llPhone3;
    /**
     * Receives ll_sport_types_error, slot 10.
     */
    @NonNull
    public final android.widget.LinearLayout llSportTypeError;
    /**
     * Receives btn_rule_delete, slot 28, so that view must be a TextView or a subclass of it.
     */
    @NonNull
    public final android.widget.TextView rftvReselect;
    /**
     * Receives btn_rule_preview, slot 27, under the same TextView requirement.
     */
    @NonNull
    public final android.widget.TextView rftvSelect;
    @NonNull
    public final android.widget.LinearLayout ruleFileRow;
    @NonNull
    public final android.widget.ProgressBar ruleUploadProgress;
    @NonNull
    public final android.widget.TextView tvRuleFileName;
    /**
     * Receives tv_rule_status, slot 30, the last slot.
     */
    @NonNull
    public final android.widget.TextView tvRuleUploadStatus;

    /**
     * Parameters follow the fields' name order, not slot or layout order. A subclass must pass
     * each view under its own parameter, because two TextViews given in swapped places still
     * compile and bind.
     */
    protected MatchFragmentCreateEventDataBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.LinearLayout cfSportType, android.widget.TextView cfSportTypeGuide503, android.widget.ProgressBar cfSportTypeLoading, android.widget.TextView cfTvSportType, android.widget.TextView cfTvSportTypeError, android.widget.TextView dfTvMatchdate, android.widget.TextView dfTvMatchrule, android.widget.TextView dfTvPoiName, android.widget.TextView dfTvRegdate, android.widget.TextView dfTvSportTypeError, android.widget.LinearLayout dflExam, android.widget.EditText etEventName, android.widget.EditText etPhone1, android.widget.EditText etPhone2, android.widget.EditText etPhone3, android.widget.ImageView expansion3, android.widget.ImageView ivGameLogoAdd, android.widget.ImageView ivPhoneDelete1, android.widget.ImageView ivPhoneDelete2, android.widget.ImageView ivSportTypeArrow, android.widget.LinearLayout llPhone1, android.widget.LinearLayout llPhone2, android.widget.LinearLayout llPhone3, android.widget.LinearLayout llSportTypeError, android.widget.TextView rftvReselect, android.widget.TextView rftvSelect, android.widget.LinearLayout ruleFileRow, android.widget.ProgressBar ruleUploadProgress, android.widget.TextView tvRuleFileName, android.widget.TextView tvRuleUploadStatus) {
        super(_bindingComponent, _root, _localFieldCount);
            this.cfSportType = cfSportType;
            this.cfSportTypeGuide503 = cfSportTypeGuide503;
            this.cfSportTypeLoading = cfSportTypeLoading;
            this.cfTvSportType = cfTvSportType;
            this.cfTvSportTypeError = cfTvSportTypeError;
            this.dfTvMatchdate = dfTvMatchdate;
            this.dfTvMatchrule = dfTvMatchrule;
            this.dfTvPoiName = dfTvPoiName;
            this.dfTvRegdate = dfTvRegdate;
            this.dfTvSportTypeError = dfTvSportTypeError;
            this.dflExam = dflExam;
            this.etEventName = etEventName;
            this.etPhone1 = etPhone1;
            this.etPhone2 = etPhone2;
            this.etPhone3 = etPhone3;
            this.expansion3 = expansion3;
            this.ivGameLogoAdd = ivGameLogoAdd;
            this.ivPhoneDelete1 = ivPhoneDelete1;
            this.ivPhoneDelete2 = ivPhoneDelete2;
            this.ivSportTypeArrow = ivSportTypeArrow;
            this.llPhone1 = llPhone1;
            this.llPhone2 = llPhone2;
            this.llPhone3 = llPhone3;
            this.llSportTypeError = llSportTypeError;
            this.rftvReselect = rftvReselect;
            this.rftvSelect = rftvSelect;
            this.ruleFileRow = ruleFileRow;
            this.ruleUploadProgress = ruleUploadProgress;
            this.tvRuleFileName = tvRuleFileName;
            this.tvRuleUploadStatus = tvRuleUploadStatus;
    }

    @NonNull
    public static MatchFragmentCreateEventDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; with attachToRoot false the parent only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentCreateEventDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentCreateEventDataBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_create_event_data, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentCreateEventDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentCreateEventDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the tree comes back detached.
        return ViewDataBinding.<MatchFragmentCreateEventDataBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_create_event_data, null, false, component);
    }
    public static MatchFragmentCreateEventDataBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentCreateEventDataBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a tree already inflated from this layout; the cast expects the binder found for
        // this layout id to be of this type.
        return (MatchFragmentCreateEventDataBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_create_event_data);
    }
}
