/*
 * Scrolls a header-plus-content layout so that, during a nested scroll, the header collapses first
 * (down to topOffset pixels) before the inner list moves, and flings go to the first scrollable
 * view inside the content. Both views come from the single direct child in onFinishInflate, and
 * onMeasure stretches the content to at least the view height minus topOffset. The child that
 * starts a nested scroll is remembered, so a new touch drag or a tap on the header can stop its
 * ongoing scroll. Scroll progress goes to an optional listener.
 */
package com.tordario.basic.widget.ui.scrollview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.tordario.basic.R;

import java.lang.reflect.Field;

public class NestedScrollLayout extends NestedScrollView {
    private static final String TAG = "NestedScrollLayout";

    /**
     * Receives each scroll change. The third argument gets the scroll range (child height minus
     * view height), not the previous scrollY, and per is |scrollY / range|; for example, range
     * 2000 and scrollY 500 give 0.25.
     */
    public interface OnHeaderScrollChangeListener {
        void onHeaderScrollChange(NestedScrollView v, int scrollY, int oldScrollY, float per);
    }

    private View headerView;//头部

    private View contentView;//底部

    private OnHeaderScrollChangeListener headerScrollListener;

    private OverScroller scroller;

    private FlingHelper flingHelper;

    /**
     * The view that started the most recent nested scroll accepted here; it stays set after that
     * scroll ends, until another one replaces it.
     */
    private View nestedScrollTarget;

    /**
     * Header pixels left visible when collapsed, read from the top_offset attribute (0 if absent);
     * it bounds header scrolling in onNestedPreScroll and sizes the content in onMeasure.
     */
    private int topOffset = 0;

    public NestedScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    public NestedScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NestedScrollLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);


    }

    private void init(Context context, AttributeSet attrs) {
        // Without attrs, as in code-only construction, topOffset stays 0.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NestedScrollLayout);
            topOffset = array.getLayoutDimension(R.styleable.NestedScrollLayout_top_offset, 0);
            array.recycle();
        }
        initScroller();

        flingHelper = new FlingHelper(getContext());

        setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    Log.e(TAG, "TOP SCROLL");
                }
                // When the child is no taller than the view, range is 0, and per becomes 0/0 (NaN)
                // at scrollY 0.
                int range = getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                if (scrollY == range) {
                    Log.e(TAG, "BOTTOM SCROLL==");
                }

                if (headerScrollListener != null) {
                    headerScrollListener.onHeaderScrollChange(v, scrollY, range, Math.abs(scrollY * 1f / range));
                }
            }
        });

    }

    /**
     * Reads the superclass's private mScroller by reflection. For a subclass of this class,
     * getSuperclass() is not NestedScrollView, so the lookup fails; any failure is printed and
     * scroller stays null.
     */
    private void initScroller() {
        try {
            Field field = getClass().getSuperclass().getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = (OverScroller) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when velocity is nonzero and a NestedScrollView or RecyclerView was found
     * inside contentView and flung; otherwise the caller flings this layout itself.
     */
    private boolean flingChild(int velocityY) {
        if (velocityY != 0) {
            View child = findScrollableChild(contentView);
            if (child instanceof NestedScrollView) {
                ((NestedScrollView) child).fling(velocityY);
                return true;
            }
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).fling(0, velocityY);
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search for the first view that has nested scrolling enabled and can still scroll
     * up or down. It checks the view itself, then a pager's current page, then each child in
     * order. A non-ViewGroup gives null, and any exception during the search is printed and also
     * yields null.
     */
    private View findScrollableChild(View parent) {
        try {
            if (!(parent instanceof ViewGroup)) {
                return null;
            }
            ViewGroup mParent = (ViewGroup) parent;
            if (mParent instanceof RecyclerView
                    && mParent.isNestedScrollingEnabled()) {
                if (mParent.canScrollVertically(-1) || mParent.canScrollVertically(1)) {
                    return mParent;
                }
            }
            if (mParent instanceof NestedScrollView
                    && mParent.isNestedScrollingEnabled()) {
                if (mParent.canScrollVertically(-1) || mParent.canScrollVertically(1)) {
                    return mParent;
                }
            }
            if (mParent instanceof ViewPager || mParent instanceof ViewPager2) {
                // ViewPager's page is the non-decor child laid out nearest its scroll position. ViewPager2's
                // first child is its RecyclerView, and a page not yet laid out yields null, so the
                // search finds nothing there.
                View mChild = mParent instanceof ViewPager
                        ? getCurrentPage((ViewPager) mParent)
                        : ((RecyclerView) ((ViewPager2) mParent).getChildAt(0))
                        .getLayoutManager()
                        .findViewByPosition(((ViewPager2) mParent).getCurrentItem());
                View target = findScrollableChild(mChild);
                if (target != null) {
                    return target;
                }
            }
            for (int index = 0; index < mParent.getChildCount(); index++) {
                View mChild = mParent.getChildAt(index);
                if (mChild instanceof RecyclerView
                        && mChild.isNestedScrollingEnabled()) {
                    if (mChild.canScrollVertically(-1) || mChild.canScrollVertically(1)) {
                        return mChild;
                    }
                }
                if (mChild instanceof NestedScrollView
                        && mChild.isNestedScrollingEnabled()) {
                    if (mChild.canScrollVertically(-1) || mChild.canScrollVertically(1)) {
                        return mChild;
                    }
                }
                if (mChild instanceof ViewPager || mChild instanceof ViewPager2) {
                    mChild = mChild instanceof ViewPager
                            ? getCurrentPage((ViewPager) mChild)
                            : ((RecyclerView) ((ViewPager2) mChild).getChildAt(0))
                            .getLayoutManager()
                            .findViewByPosition(((ViewPager2) mChild).getCurrentItem());
                    View target = findScrollableChild(mChild);
                    if (target != null) {
                        return target;
                    }
                    // A pager whose current page holds no scrollable view is not searched any
                    // further, so its other pages are skipped.
                    continue;
                }
                if (mChild instanceof ViewGroup) {
                    mChild = findScrollableChild(mChild);
                    if (mChild != null) {
                        return mChild;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Picks the non-decor child whose left edge lies closest to scrollX plus left padding; for
     * example, scrollX 1080 with pages at 0, 1080 and 2160 picks the one at 1080. Ties keep the
     * earlier child, and a pager with no pages gives null.
     */
    private View getCurrentPage(ViewPager pager) {
        int x = pager.getScrollX() + pager.getPaddingLeft();
        View current = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            ViewGroup.LayoutParams lp = page.getLayoutParams();
            if (lp instanceof ViewPager.LayoutParams && ((ViewPager.LayoutParams) lp).isDecor) {
                continue;
            }
            int distance = Math.abs(page.getLeft() - x);
            if (distance < best) {
                best = distance;
                current = page;
            }
        }
        return current;
    }

    /**
     * Whenever fling is called on this layout and a scrollable view exists inside the content,
     * that view receives the whole velocity and this layout does not move.
     */
    @Override
    public void fling(int velocityY) {
        if (!flingChild(velocityY)) {
            super.fling(velocityY);
        }
    }

    /**
     * The header's visible bottom edge in view coordinates is its height minus scrollY; for
     * example, height 600 and scrollY 200 make a finger-down with y below 400 stop the remembered
     * child. The event is always passed on to super afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //在接触到头部时停止child中的嵌套滑动
        if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN && nestedScrollTarget != null) {
            //在header中，则停止
            if (ev.getY() < headerView.getMeasuredHeight() - getScrollY()) {
                nestedScrollTarget.stopNestedScroll();
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 停止子控件的滑动
     */
    private void stopChildScroll() {
        if (nestedScrollTarget == null) {
            return;
        }
        // A nested NestedScrollLayout first stops its own remembered target, so the stop reaches
        // the innermost scrolling view.
        if (nestedScrollTarget instanceof NestedScrollLayout) {
            ((NestedScrollLayout) nestedScrollTarget).stopChildScroll();
        }
        ViewCompat.stopNestedScroll(nestedScrollTarget,ViewCompat.TYPE_NON_TOUCH);
        if (nestedScrollTarget instanceof RecyclerView) {
            // Only a settling (flinging) RecyclerView is stopped, so a list that is being dragged
            // is left alone.
            if (((RecyclerView) nestedScrollTarget).getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                ((RecyclerView) nestedScrollTarget).stopScroll();
            }
        } else if (nestedScrollTarget instanceof NestedScrollView) {
            stopScrollViewFling((NestedScrollView) nestedScrollTarget);
        }
    }

    /**
     * 滑动到顶部
     */
    public void scrollToTop() {
        View child = findScrollableChild(contentView);
        if (child != null) {
            // NestedScrollLayout must be checked before NestedScrollView because it extends it; a
            // nested layout then also resets its own content.
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).stopScroll();
                ((RecyclerView) child).scrollToPosition(0);
            } else if (child instanceof NestedScrollLayout) {
                stopScrollViewFling((NestedScrollLayout) child);
                ((NestedScrollLayout) child).scrollToTop();
            } else if (child instanceof NestedScrollView) {
                stopScrollViewFling((NestedScrollView) child);
                child.scrollTo(0, 0);
            }
        }
        // The inner view is reset first, then this layout ends its own running fling and animates
        // back to 0, so both the list and the header return to the top.
        stopScrollViewFling(NestedScrollLayout.this);
        NestedScrollLayout.this.smoothScrollTo(0, 0);
    }

    /**
     * 停止ScrollView/NestedScrollView的惯性滑动
     */
    private void stopScrollViewFling(NestedScrollView child) {
        // Reads mScroller through NestedScrollView.class, so this also works on subclasses. A
        // running scroller is force-finished, and reflection failures are only printed.
        try {
            Field field = NestedScrollView.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            OverScroller scroller = (OverScroller) field.get(child);
            if (scroller != null && !scroller.isFinished()) {
                scroller.forceFinished(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once inflation is done. No child at all gives a NullPointerException, a first child
     * that is not a ViewGroup throws ClassCastException, and fewer than two inner children throws
     * IllegalArgumentException.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //触发条件：融入xml视图完毕,至少两个child
        //根据自己情况定义顶部和内容视图
        ViewGroup mChild = (ViewGroup) getChildAt(0);
        if (mChild.getChildCount() > 1) {
            this.headerView = getInnerChild(0);
            this.contentView = getInnerChild(1);
        } else {
            throw new IllegalArgumentException("at Last two child");
        }
    }

    /**
     * Measures normally; if the content is shorter than the view height minus topOffset, it writes
     * that height into the content's params and measures again. For example, view 1920 and
     * topOffset 150 make the content 1770, and with a 600 header stacked above it the scroll range
     * is 600 + 1770 - 1920 = 450, the header height minus topOffset. The new height stays in the
     * params for later passes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // contentView is null when the view was built in code, since onFinishInflate runs only
        // after XML inflation.
        if (contentView == null) {
            return;
        }
        int contentHeight = contentView.getMeasuredHeight();
        if (contentHeight < getMeasuredHeight() - topOffset) {
            final ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            lp.height = getMeasuredHeight() - topOffset;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Applies the same stretch as onMeasure directly to one child, measuring it with an exact
     * height of view height minus topOffset and a width spec that subtracts padding and margins.
     */
    private void measureContentChild(int widthMeasureSpec, View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int childHeight = child.getMeasuredHeight();
        int restHeight = getMeasuredHeight() - topOffset;
        if (childHeight < restHeight) {
            lp.height = restHeight;
            child.measure(getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
                    MeasureSpec.makeMeasureSpec(restHeight, MeasureSpec.EXACTLY));
        }
        LogUtils.e(TAG + "::======onMeasure=======" + child.getMeasuredHeight());
    }

    private View getContentChild() {
        return contentView;
    }

    /**
     * Returns the i-th child of the single direct child, or null when it has too few children.
     */
    private View getInnerChild(int i) {
        ViewGroup mChild = (ViewGroup) getChildAt(0);
        if (mChild.getChildCount() > i) {
            return mChild.getChildAt(i);
        }
        return null;
    }

    public void setOnHeaderScrollChangeListener(OnHeaderScrollChangeListener listener) {
        this.headerScrollListener = listener;
    }

    /**
     * startNestedScroll runs on every call, and for touch scrolls it also stops the remembered
     * child's fling. After the parents pre-consume, any positive dy left over scrolls this layout
     * while scrollY is below header height minus topOffset, and all of dy is then reported as
     * consumed so the child stays put. For example, with header 600, topOffset 100, scrollY 300,
     * dy 40 and nothing taken by the parents, the layout moves to 340. Negative dy is left to the
     * child and the inherited handling.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        //在第一次触发滚动前, 确定自己滚动
        startNestedScroll(getNestedScrollAxes(), type);

        //先交给父控件预处理
        dispatchNestedPreScroll(dx, dy, consumed, null, type);

        //父控件消费后剩余的滑动距离
        int realConsumed = dy - consumed[1];

        if (headerView != null && realConsumed > 0 && getScrollY() < headerView.getMeasuredHeight() - topOffset) {
            //隐藏控件自己滚动，并让父控件不滚动
            scrollBy(0, realConsumed);
            consumed[1] = dy;
        }
    }

    /**
     * Remembers the scrolling child so stopChildScroll and dispatchTouchEvent can stop it later.
     */
    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        super.onNestedScrollAccepted(child, target, axes, type);
        nestedScrollTarget = target;
    }

    @Override
    public void stopNestedScroll(int type) {
        super.stopNestedScroll(type);
    }

    /**
     * A new touch-driven nested scroll first halts whatever the remembered child is still
     * flinging, so the old fling ends when a new drag begins.
     */
    @Override
    public boolean startNestedScroll(int axes, int type) {
        if (type == ViewCompat.TYPE_TOUCH) {
            stopChildScroll();
        }
        return super.startNestedScroll(axes, type);
    }
}
