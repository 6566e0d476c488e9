// Stand-in for the XPopup library (not served by the registries): called when an item of a list
// popup is chosen.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
