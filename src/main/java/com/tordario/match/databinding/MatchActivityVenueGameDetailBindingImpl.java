/*
 * Resolves a screen's 43 views with ids plus its root once, at construction, and hands them to the
 * base binding as typed fields: header, team summary, seats, score panels and action buttons.
 * mapBindings fills a 44-slot array using the static id table, then the constructor casts each
 * slot to its widget type. Invalidation only raises a dirty bit, and executeBindings clears it.
 */
package com.tordario.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.match.R;

/**
 * The layout declares no binding variables, so binding does no work beyond looking up the views.
 */
public class MatchActivityVenueGameDetailBindingImpl extends MatchActivityVenueGameDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 43, and slot 0 is the root, so the array needs 44 entries.
        // Changing an entry means changing the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.team_summary, 2);
        sViewsWithIds.put(R.id.iv_bg_left, 3);
        sViewsWithIds.put(R.id.iv_bg_right, 4);
        sViewsWithIds.put(R.id.tv_team_left_name, 5);
        sViewsWithIds.put(R.id.tv_team_left_round, 6);
        sViewsWithIds.put(R.id.tv_team_left_point, 7);
        sViewsWithIds.put(R.id.tv_team_right_name, 8);
        sViewsWithIds.put(R.id.tv_team_right_round, 9);
        sViewsWithIds.put(R.id.tv_team_right_point, 10);
        sViewsWithIds.put(R.id.iv_win, 11);
        sViewsWithIds.put(R.id.tv_give_up_status, 12);
        sViewsWithIds.put(R.id.cl_table, 13);
        sViewsWithIds.put(R.id.iv_table, 14);
        sViewsWithIds.put(R.id.serve_highlight, 15);
        sViewsWithIds.put(R.id.tv_seat_1, 16);
        sViewsWithIds.put(R.id.tv_seat_2, 17);
        sViewsWithIds.put(R.id.tv_seat_3, 18);
        sViewsWithIds.put(R.id.tv_seat_4, 19);
        sViewsWithIds.put(R.id.iv_playball, 20);
        sViewsWithIds.put(R.id.tv_serve_status, 21);
        sViewsWithIds.put(R.id.score_panel_left, 22);
        sViewsWithIds.put(R.id.btn_point_plus_left, 23);
        sViewsWithIds.put(R.id.btn_point_minus_left, 24);
        sViewsWithIds.put(R.id.btn_left_give_up, 25);
        sViewsWithIds.put(R.id.score_panel_right, 26);
        sViewsWithIds.put(R.id.btn_point_plus_right, 27);
        sViewsWithIds.put(R.id.btn_point_minus_right, 28);
        sViewsWithIds.put(R.id.btn_right_give_up, 29);
        sViewsWithIds.put(R.id.score_process_row, 30);
        sViewsWithIds.put(R.id.tv_latest_point, 31);
        sViewsWithIds.put(R.id.btn_score_process, 32);
        sViewsWithIds.put(R.id.action_container, 33);
        sViewsWithIds.put(R.id.tv_change_court, 34);
        sViewsWithIds.put(R.id.iv_change_seat1, 35);
        sViewsWithIds.put(R.id.iv_change_seat2, 36);
        sViewsWithIds.put(R.id.btn_select_venue, 37);
        sViewsWithIds.put(R.id.btn_select_play_ball, 38);
        sViewsWithIds.put(R.id.btn_toss, 39);
        sViewsWithIds.put(R.id.btn_undo_point, 40);
        sViewsWithIds.put(R.id.btn_more, 41);
        sViewsWithIds.put(R.id.btn_start_game, 42);
        sViewsWithIds.put(R.id.btn_end_game, 43);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchActivityVenueGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and places each view from the table in its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private MatchActivityVenueGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not by index:
        // action_container from slot 33 comes first, and tv_team_left_point (slot 7) comes before
        // tv_team_left_round (slot 6). Each slot from 1 to 43 is passed exactly once. A cast
        // throws if the widget type for that id in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (com.tordario.basic.widget.ui.CommonHeaderView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root, held here in a private field rather than passed to the base
        // constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used on the root before setRootTag attaches this binding
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass; that pass runs executeBindings, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single dirty flag, written under this object's lock like every
                // other access to mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule executeBindings instead of running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true after construction or invalidateAll until executeBindings runs. There
            // are no included layouts to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared to the base class, so no observed change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets every bit, so hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
