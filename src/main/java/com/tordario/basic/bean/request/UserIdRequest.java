package com.tordario.basic.bean.request;

/**
 * 参数 uid
 */

public class UserIdRequest {
    /**
     * Boxed Long, so uid stays null after the no-argument constructor.
     */
    public Long uid;

    public UserIdRequest() {
    }

    /**
     * 构造 UserId  信息
     */
    public UserIdRequest(Long uid) {
        this.uid = uid;
    }
}
