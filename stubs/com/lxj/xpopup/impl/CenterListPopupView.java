// Stand-in for the XPopup library (not served by the registries): the centred list popup that
// XPopup.Builder.asCenterList builds: an optional title and one row per item; tapping a row reports
// its position and text to the OnSelectListener, then closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private CharSequence title;
    private String[] data = new String[0];
    private OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data == null ? new String[0] : data;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(0, padding / 2, 0, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        list.setBackground(background);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(16);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(0xFF333333);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(padding, padding / 2, padding, padding / 2);
            list.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView itemView = new TextView(context);
            itemView.setText(data[i]);
            itemView.setTextSize(15);
            itemView.setTextColor(0xFF333333);
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
            itemView.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                // The popup always closes after a tap in this stub, whereas XPopup's
                // CenterListPopupView dismisses after a selection only when the builder's
                // autoDismiss option is on, which it is by default.
                dismiss();
            });
            list.addView(itemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        contentView = list;
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        centerPopupContainer.addView(list, new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
