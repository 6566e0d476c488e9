// Stand-in for the XPopup library (not served by the registries): where an attached popup sits
// beside its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
