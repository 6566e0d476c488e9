/*
 * Holder of three public strings for one payment channel, with no serialization annotations.
 */
package com.tordario.sport.bean.response;

public class PayChannelResponse {

    //类型图标
    public String icon;
    //名称
    public String name;
    //类型
    public String payType;
}
