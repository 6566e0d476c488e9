// Stand-in for the XPopup library (not served by the registries): the base of every popup. show()
// builds the content once (initPopupContent, then onCreate), puts the popup over its activity (in a
// full-screen Dialog, or straight into the activity's window in view mode), runs the callbacks and
// hooks, and dismiss()/dismissWith() take it away again. Touching the shadow outside the content
// and pressing back dismiss it unless the options say otherwise.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.List;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;

    private boolean isCreated;
    private boolean isDestroyed;
    private boolean hostDestroying;
    private Dialog dialog;
    private OnBackPressedCallback backPressedCallback;
    private LifecycleOwner lifecycleOwner;
    private Runnable dismissWithRunnable;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            hostDestroying = true;
            dismiss();
            destroyPopup();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        // The popup itself is the shadow behind the content; the content containers are
        // clickable, so a click reaching this view landed outside them.
        setOnClickListener(v -> handleClickOutside());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** 0 means the content decides. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Builds the containers and the content; runs once, on the first show. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Runs when the popup is destroyed: on dismiss with isDestroyOnDismiss, or with its activity. */
    protected void onDestroy() {
    }

    /** Simple class names of fragments this popup adds; they are removed when it is destroyed. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupStatus = PopupStatus.Showing;
        isDestroyed = false;
        hostDestroying = false;
        boolean firstShow = !isCreated;
        if (firstShow) {
            isCreated = true;
            initPopupContent();
        }
        // Attached (still hidden) before onCreate, so fragments added there find their container.
        attachToHost(activity);
        if (firstShow) {
            onCreate();
            XPopupCallback callback = popupInfo.xPopupCallback;
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (popupStatus != PopupStatus.Showing) {
            return this;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        if (popupStatus != PopupStatus.Showing) {
            return this;
        }
        if (lifecycleOwner == null && activity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) activity;
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
        int shadowColor = popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : XPopup.getShadowBgColor();
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? shadowColor : Color.TRANSPARENT);
        if (dialog != null) {
            dialog.show();
        } else {
            setVisibility(VISIBLE);
            if (popupInfo.isRequestFocus) {
                setFocusableInTouchMode(true);
                requestFocus();
            }
        }
        // The popup becomes Show and onShow runs at once, because this stub has no show animation;
        // XPopup animates the popup in first and calls onShow and the callback's onShow only when
        // that animation ends.
        popupStatus = PopupStatus.Show;
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            openSoftInput();
        }
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        beforeDismiss();
        // With nothing animated, the rest of this method runs within this call: the popup is taken
        // away, then onDismiss, the callback's onDismiss and the dismissWith code run. XPopup
        // instead plays a dismiss animation and runs these after it.
        detachFromHost();
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) {
            after.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroyPopup();
        }
    }

    /** Dismisses, then runs the given code once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    FrameLayout createPopupContainer() {
        return new PopupContainer(getContext());
    }

    private void attachToHost(Activity activity) {
        removeFromParent();
        if (popupInfo.isViewMode) {
            setVisibility(INVISIBLE);
            ((ViewGroup) activity.getWindow().getDecorView())
                    .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    handleBackPressed();
                }
                return true;
            });
            if (activity instanceof ComponentActivity) {
                backPressedCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        handleBackPressed();
                    }
                };
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
            }
        } else {
            dialog = createDialog(activity);
        }
    }

    private Dialog createDialog(Activity activity) {
        Dialog popupDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                BasePopupView.this.handleBackPressed();
            }
        };
        popupDialog.setCancelable(false);
        popupDialog.setCanceledOnTouchOutside(false);
        Window window = popupDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (!popupInfo.isRequestFocus) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            window.setSoftInputMode((Boolean.TRUE.equals(popupInfo.isMoveUpToKeyboard)
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    | (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)
                    ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    : WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED));
        }
        popupDialog.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // A dialog closed from outside (not through dismiss) still ends the popup.
        popupDialog.setOnDismissListener(d -> {
            if (d == dialog) {
                dismiss();
            }
        });
        return popupDialog;
    }

    private void detachFromHost() {
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        setOnKeyListener(null);
        hideSoftInput();
        if (dialog != null) {
            Dialog shown = dialog;
            dialog = null;
            shown.dismiss();
        }
        removeFromParent();
    }

    private void removeFromParent() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    private void handleBackPressed() {
        if (popupStatus != PopupStatus.Show) {
            return;
        }
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) {
            return;
        }
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
            dismiss();
        }
    }

    private void handleClickOutside() {
        if (popupStatus != PopupStatus.Show) {
            return;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onClickOutside(this);
        }
        if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
    }

    private void destroyPopup() {
        if (isDestroyed) {
            return;
        }
        isDestroyed = true;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
        if (!hostDestroying) {
            removeInternalFragments();
        }
        onDestroy();
    }

    private void removeInternalFragments() {
        List<String> names = getInternalFragmentNames();
        Activity activity = findActivity(getContext());
        if (names == null || names.isEmpty() || !(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (manager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        boolean removed = false;
        for (Fragment fragment : manager.getFragments()) {
            if (names.contains(fragment.getClass().getSimpleName())) {
                transaction.remove(fragment);
                removed = true;
            }
        }
        if (removed) {
            transaction.commitNowAllowingStateLoss();
        }
    }

    private void openSoftInput() {
        EditText editText = findEditText(this);
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        post(() -> manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
    }

    private void hideSoftInput() {
        View focused = findFocus();
        if (focused == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static int limit(int measureSpec, int exact, int max) {
        int mode = MeasureSpec.getMode(measureSpec);
        int bound = mode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(measureSpec);
        if (max > 0) {
            bound = Math.min(bound, max);
        }
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(Math.min(exact, bound), MeasureSpec.EXACTLY);
        }
        if (bound == Integer.MAX_VALUE) {
            return measureSpec;
        }
        return MeasureSpec.makeMeasureSpec(bound, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    /** Holds the content and keeps it within getMaxWidth/getMaxHeight and getPopupWidth/getPopupHeight. */
    private final class PopupContainer extends FrameLayout {
        PopupContainer(Context context) {
            super(context);
            // Clicks on the content stop here instead of reaching the shadow.
            setClickable(true);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(
                    limit(widthMeasureSpec, BasePopupView.this.getPopupWidth(), BasePopupView.this.getMaxWidth()),
                    limit(heightMeasureSpec, BasePopupView.this.getPopupHeight(), BasePopupView.this.getMaxHeight()));
        }
    }
}
