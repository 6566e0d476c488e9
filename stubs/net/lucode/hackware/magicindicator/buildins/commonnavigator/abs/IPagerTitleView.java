// Stand-in for the MagicIndicator library (not served by the registries): a title of a
// CommonNavigator, told when it becomes selected or not, and how far a swipe has taken it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** @param leavePercent 0 to 1, how far the swipe has moved away from this title */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** @param enterPercent 0 to 1, how far the swipe has moved onto this title */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
