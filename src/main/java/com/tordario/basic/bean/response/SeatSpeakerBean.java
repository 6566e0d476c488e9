package com.tordario.basic.bean.response;

/**
 * 讲话人
 */
public class SeatSpeakerBean {

    /**
     * 麦位号
     */
    public int seatNo;
    /**
     * 音量
     */
    public int volume;
}
