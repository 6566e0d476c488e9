package com.tordario.basic.bean.response;

import java.io.Serializable;

/**
 * A gift: what it is, what it costs in gold, and how many of it are meant (in a list of gifts
 * owned, the number owned).
 */
public class GiftBean implements Serializable {
    public String giftId;
    public String giftName;
    public String giftIcon;
    public String giftType;
    public double giftGoldPrice;
    public int giftNum;
}
