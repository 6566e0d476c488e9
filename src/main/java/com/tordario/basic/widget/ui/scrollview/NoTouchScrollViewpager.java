/*
 * A ViewPager whose finger swiping can be switched off, either by the touch_scroll XML attribute
 * (true by default) or by setScrollable. While it is off, the pager neither intercepts nor handles
 * touches, so they go to its pages or back to its parents.
 */
package com.tordario.basic.widget.ui.scrollview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.tordario.basic.R;

public class NoTouchScrollViewpager extends ViewPager {
    private boolean scrollable = true;

    public boolean isScrollable() {
        return scrollable;
    }

    public NoTouchScrollViewpager(Context context) {
        this(context, null);
    }

    public NoTouchScrollViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the null attrs passed by the one-argument constructor, the default value true
        // applies.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NoTouchScrollViewpager);
        scrollable = array.getBoolean(R.styleable.NoTouchScrollViewpager_touch_scroll, true);
        array.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        // Exceptions thrown by the pager's own intercept are printed and treated as not
        // intercepting.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
