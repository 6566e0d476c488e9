/*
 * Gson model of one user who liked a post; id and uid are boxed, so a missing key gives null.
 */
package com.tordario.post.bean.response;

import com.google.gson.annotations.SerializedName;

public class PostLikeItemResponse {

    /**
     * id
     */
    @SerializedName("id")
    public Long id;

    /**
     * 用户id
     */
    @SerializedName("uid")
    public Long uid;

    /**
     * 昵称
     */
    @SerializedName("nickName")
    public String nickName;

    /**
     * 头像
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * 性别
     */
    @SerializedName("sex")
    public int sex;

    /**
     * Timestamp kept as the raw JSON string.
     */
    @SerializedName("createTime")
    public String createTime;

}
