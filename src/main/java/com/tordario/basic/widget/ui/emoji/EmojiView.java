/*
 * An emoji picker view: an eight-column grid of emojis plus a delete button, whose clicks go to
 * one EmojiListener. The constructors read the delete button's background and icon resources from
 * XML attributes, using default drawables when none are given. Then initView inflates the layout
 * into this view and wires the grid to EmojiData's shared list.
 */
package com.tordario.basic.widget.ui.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tordario.basic.R;

import java.util.ArrayList;

public class EmojiView extends FrameLayout {

    private int deleteBackgroundRes, deleteIconRes;

    private EmojiListener listener;

    public EmojiView(@NonNull Context context) {
        this(context, null);
    }

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs, for example when built in code, the same defaults are used as the
        // getResourceId fallbacks below.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EmojiView, defStyleAttr, 0);
            deleteBackgroundRes = ta.getResourceId(R.styleable.EmojiView_bg_delete, R.drawable.basic_shape_emoji_delete);
            deleteIconRes = ta.getResourceId(R.styleable.EmojiView_icon_delete, R.drawable.basic_icon_emoji_delete);
            // The TypedArray is recycled once both values are read. It must not be used after
            // this.
            ta.recycle();
        } else {
            deleteBackgroundRes = R.drawable.basic_shape_emoji_delete;
            deleteIconRes = R.drawable.basic_icon_emoji_delete;
        }
        initView();
    }

    private ArrayList<String> emojis;

    private void initView() {
        // Attached to this FrameLayout, so root is this view itself and the lookups below search
        // its children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.basic_layout_emoji_view, this, true);
        GridView gridView = root.findViewById(R.id.grid_view);
        LinearLayout deleteLayout = root.findViewById(R.id.ll_delete);
        AppCompatImageView deleteIcon = root.findViewById(R.id.iv_delete);
        deleteLayout.setBackgroundResource(deleteBackgroundRes);
        deleteIcon.setImageResource(deleteIconRes);
        // The adapter shows this same list, so a clicked position indexes the emoji the user saw.
        emojis = EmojiData.getEmojis();
        BaseAdapter adapter = new EmojiAdapter(getContext(), emojis);
        gridView.setAdapter(adapter);
        gridView.setNumColumns(8);
        adapter.notifyDataSetChanged();
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            onEmojiItemClick(parent, view, position, id);
        });
        deleteLayout.setOnClickListener(this::onDeleteButtonClick);
    }

    private void onEmojiItemClick(AdapterView parent, View view, int position, long id) {
        // Clicks that come before setEmojiListener are dropped.
        if (listener != null)
            listener.onEmojiClick(emojis.get(position));
    }

    private void onDeleteButtonClick(View view) {
        if (listener != null) {
            listener.onDeleteClick();
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops clicks from being reported.
     */
    public void setEmojiListener(EmojiListener listener) {
        this.listener = listener;
    }
}
