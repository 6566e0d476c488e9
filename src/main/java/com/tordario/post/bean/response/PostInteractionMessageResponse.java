/*
 * Gson model of one interaction-message entry, linking a user (uid, nickName, avatar, sex) to the
 * post and comment an action concerns. actionType is a plain String, so any value the JSON carries
 * passes through unchanged. The id fields are primitive long, so a missing key reads as 0 rather
 * than null.
 */
package com.tordario.post.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 消息列表
 */
public class PostInteractionMessageResponse {

    /**
     * id
     */
    @SerializedName("id")
    public long id;

    /**
     *相关动态id
     */
    @SerializedName("liveId")
    public long liveId;

    /**
     * 相关评论id
     */
    @SerializedName("commentId")
    public long commentId;

    /**
     * 用户id
     */
    @SerializedName("uid")
    public long uid;

    /**
     * 用户昵称
     */
    @SerializedName("nickName")
    public String nickName;

    /**
     * 动态头像Cover
     */
    @SerializedName("pictureCover")
    public String pictureCover;

    /**
     * 用户头像
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * 行为类型
     */
    @SerializedName("actionType")
    public String actionType;

    /**
     * 内容
     */
    @SerializedName("content")
    public String content;

    /**
     * Gender as an int; left at 0 if the key is missing.
     */
    @SerializedName("sex")
    public int sex;

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    public String createTime;
}
