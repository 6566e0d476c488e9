/*
 * Keeps one open/closed flag, updated at the start of each onMeasure: the part of the root view
 * below the visible window frame counts as keyboard once it exceeds 100dp, and its size becomes
 * the stored keyboard height. A change of the flag first notifies the persistent shown or hidden
 * listeners, then runs and discards the one-shot actions queued for that change. The lists are
 * plain ArrayLists with no locking, so adding to them and measuring belong on one thread.
 */
package com.tordario.componentmessage_export.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical layout that tells when the soft keyboard opens or closes: on each measure it compares
 * the window's visible frame with the root view's height. Actions posted for "keyboard open" or
 * "keyboard closed" run at once when the keyboard is already in that state.
 */
public class KeyboardAwareLayout extends LinearLayoutCompat {

    /**
     * Converted to pixels once in the constructor; a covered strip of 100dp or less counts as
     * closed.
     */
    private static final int MIN_KEYBOARD_DP = 100;
    /**
     * The height reported before the keyboard has ever been seen.
     */
    private static final int DEFAULT_KEYBOARD_DP = 260;

    private final Rect rect = new Rect();
    private final List<OnKeyboardShownListener> shownListeners = new ArrayList<>();
    private final List<OnKeyboardHiddenListener> hiddenListeners = new ArrayList<>();
    private final List<Runnable> onOpen = new ArrayList<>();
    private final List<Runnable> onClose = new ArrayList<>();
    private final int minKeyboardHeight;
    private int keyboardHeight;
    private boolean keyboardOpen;

    public KeyboardAwareLayout(Context context) {
        this(context, null);
    }

    public KeyboardAwareLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardAwareLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        minKeyboardHeight = dp(MIN_KEYBOARD_DP);
        keyboardHeight = dp(DEFAULT_KEYBOARD_DP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs before super.onMeasure, so listeners and actions run inside the measure pass,
        // before the children are measured.
        updateKeyboardState();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateKeyboardState() {
        View root = getRootView();
        root.getWindowVisibleDisplayFrame(rect);
        // For example, root 2000px and visible bottom 1200 gives 800 covered; at density 3 the
        // 100dp limit is 300px, so the keyboard counts as open with height 800.
        int covered = root.getHeight() - rect.bottom;
        if (covered > minKeyboardHeight) {
            // Updated on every measure while open, so a keyboard that changes size keeps the
            // height current.
            keyboardHeight = covered;
            if (!keyboardOpen) {
                keyboardOpen = true;
                // Iterates over a copy so a listener may add listeners without a
                // ConcurrentModificationException.
                for (OnKeyboardShownListener listener : new ArrayList<>(shownListeners)) {
                    listener.onKeyboardShown();
                }
                runAll(onOpen);
            }
        } else if (keyboardOpen) {
            keyboardOpen = false;
            for (OnKeyboardHiddenListener listener : new ArrayList<>(hiddenListeners)) {
                listener.onKeyboardHidden();
            }
            runAll(onClose);
        }
    }

    private static void runAll(List<Runnable> actions) {
        // Copied and cleared before running, so an action that queues another puts it in the empty
        // queue for the next change; each action runs once.
        List<Runnable> pending = new ArrayList<>(actions);
        actions.clear();
        for (Runnable action : pending) {
            action.run();
        }
    }

    private int dp(int value) {
        // Truncated to int, e.g. 100dp at density 2.75 gives 275px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public void postOnKeyboardClose(@NonNull Runnable action) {
        if (keyboardOpen) {
            onClose.add(action);
        } else {
            action.run();
        }
    }

    public void postOnKeyboardOpen(@NonNull Runnable action) {
        if (keyboardOpen) {
            action.run();
        } else {
            onOpen.add(action);
        }
    }

    public void addOnKeyboardShownListener(@NonNull OnKeyboardShownListener listener) {
        shownListeners.add(listener);
    }

    public void addOnKeyboardHiddenListener(@NonNull OnKeyboardHiddenListener listener) {
        hiddenListeners.add(listener);
    }

    public interface OnKeyboardShownListener {
        void onKeyboardShown();
    }

    public interface OnKeyboardHiddenListener {
        void onKeyboardHidden();
    }
}
