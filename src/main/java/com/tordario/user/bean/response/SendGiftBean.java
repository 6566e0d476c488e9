/*
 * Adds an upValue double to the fields inherited from GiftBean.
 */
package com.tordario.user.bean.response;

import com.tordario.basic.bean.response.GiftBean;

public class SendGiftBean extends GiftBean {

    /**等级提升*/
    public double upValue;
}
