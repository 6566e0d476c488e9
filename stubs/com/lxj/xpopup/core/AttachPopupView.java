// Stand-in for the XPopup library (not served by the registries): a popup placed next to an anchor
// view (XPopup.Builder.atView), on the side popupPosition names, or below it when there is room
// and above it otherwise, shifted by offsetY and kept on screen. The content is inflated from
// getImplLayoutId() into attachPopupContainer (subclasses may add it by overriding addInnerContent).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        attachPopupContainer = createPopupContainer();
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addInnerContent();
    }

    protected void addInnerContent() {
        if (getImplLayoutId() == 0) {
            return;
        }
        attachPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeByAnchor();
    }

    private void placeByAnchor() {
        if (attachPopupContainer == null || popupInfo == null || popupInfo.atView == null) {
            return;
        }
        View anchor = popupInfo.atView;
        int[] anchorOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorOnScreen);
        int[] selfOnScreen = new int[2];
        getLocationOnScreen(selfOnScreen);
        int anchorLeft = anchorOnScreen[0] - selfOnScreen[0];
        int anchorTop = anchorOnScreen[1] - selfOnScreen[1];
        int width = attachPopupContainer.getMeasuredWidth();
        int height = attachPopupContainer.getMeasuredHeight();
        PopupPosition position = popupInfo.popupPosition;
        if (position == null) {
            position = anchorTop + anchor.getHeight() + height <= getHeight() ? PopupPosition.Bottom : PopupPosition.Top;
        }
        int x;
        int y;
        // Top and Bottom centre the popup on the anchor, and Left and Right centre it vertically
        // beside the anchor. XPopup's own AttachPopupView instead lines the popup up with the
        // anchor's left edge unless isCenterHorizontal is set, and leaves the sides to its
        // horizontal attach popup.
        switch (position) {
            case Left:
                x = anchorLeft - width;
                y = anchorTop + (anchor.getHeight() - height) / 2;
                break;
            case Right:
                x = anchorLeft + anchor.getWidth();
                y = anchorTop + (anchor.getHeight() - height) / 2;
                break;
            case Top:
                x = anchorLeft + (anchor.getWidth() - width) / 2;
                y = anchorTop - height;
                break;
            default:
                x = anchorLeft + (anchor.getWidth() - width) / 2;
                y = anchorTop + anchor.getHeight();
                break;
        }
        y += popupInfo.offsetY;
        attachPopupContainer.setTranslationX(Math.max(0, Math.min(x, getWidth() - width)));
        attachPopupContainer.setTranslationY(Math.max(0, Math.min(y, getHeight() - height)));
    }
}
