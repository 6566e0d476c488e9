/*
 * Gift-sending request that carries the recipient ids, the gift id and count, and combo counts.
 */
package com.tordario.user.bean.request;

import java.util.List;

public class SendGiftRequest{

    public List<Long> toUids;

    public String giftId;

    public int giftNum;

    public String loveDesc;

    public String uuid;

    public long hitCount;

    public boolean hasBuy;


    /**
     * Transient, so Java serialization and Gson's default rules skip these two client-side fields.
     */
    public transient String scene;

    /**实时的礼物连击数*/
    public transient long currentHitCount;


}
