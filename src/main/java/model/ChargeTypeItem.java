package model;

/**
 * One pay channel on the quick-charge screen: its icon URL, name, pay type and whether it is the
 * chosen one.
 */
public class ChargeTypeItem {
    private String icon;
    private String name;
    private String payType;
    private boolean selected;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
