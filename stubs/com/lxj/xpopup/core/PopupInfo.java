// Stand-in for the XPopup library (not served by the registries): the options XPopup.Builder
// collects and BasePopupView reads when it shows.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    /** 0 means the default colour set with XPopup.setShadowBgColor. */
    public int shadowBgColor = 0;
    /** Shown in the activity's own window instead of a Dialog. */
    public boolean isViewMode = false;
    /** onDestroy runs when the popup is dismissed, not only when its activity goes. */
    public boolean isDestroyOnDismiss = false;
    public Boolean autoOpenSoftInput = false;
    public boolean isRequestFocus = true;
    public boolean enableDrag = true;
    public Boolean isMoveUpToKeyboard = true;
    /** Anchor of an AttachPopupView. */
    public View atView;
    public PopupPosition popupPosition;
    public int offsetY;
    public XPopupCallback xPopupCallback;
}
