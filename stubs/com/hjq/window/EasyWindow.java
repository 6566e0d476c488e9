// Stand-in for the EasyWindow library (not served by the registries): a small window over an
// activity (its host); the members the app calls set its content view, gravity and vertical offset,
// and show or cancel it (added to and removed from the activity's window manager).
package com.hjq.window;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class EasyWindow<X extends EasyWindow<?>> {
    private final Activity activity;
    private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    private View contentView;
    private boolean showing;

    public EasyWindow(Activity activity) {
        this.activity = activity;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        windowParams.gravity = Gravity.CENTER;
    }

    public static EasyWindow<?> with(Activity activity) {
        return new EasyWindow<>(activity);
    }

    @SuppressWarnings("unchecked")
    public X setContentView(View view) {
        contentView = view;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setGravity(int gravity) {
        windowParams.gravity = gravity;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setYOffset(int offset) {
        windowParams.y = offset;
        return (X) this;
    }

    public void show() {
        if (showing || contentView == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.getWindowManager().addView(contentView, windowParams);
        showing = true;
    }

    public void cancel() {
        if (!showing) {
            return;
        }
        showing = false;
        try {
            activity.getWindowManager().removeViewImmediate(contentView);
        } catch (IllegalArgumentException e) {
            // the host window is already gone
        }
    }
}
