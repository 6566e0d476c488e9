package model;

import androidx.annotation.DrawableRes;

/**
 * One amount on the quick-charge screen: the money (yuan) and the gold it buys, shown as a title
 * and the gold count, and whether it is the chosen one.
 */
public class GoldItem {
    private long amount;
    private String goldNum;
    private String title;
    @DrawableRes
    private Integer icon;
    @DrawableRes
    private Integer bgRes;
    private boolean selected;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getIcon() {
        return icon;
    }

    public Integer getBgRes() {
        return bgRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
