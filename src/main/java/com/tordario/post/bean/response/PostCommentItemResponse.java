/*
 * Gson model of one comment: its author, the text and, through atUid and atNickName, the user it
 * answers. Boxed fields such as id and atUid stay null when their key is absent, while primitives
 * like uid and sex fall back to 0.
 */
package com.tordario.post.bean.response;

import com.google.gson.annotations.SerializedName;

public class PostCommentItemResponse {

    /**
     * id
     */
    @SerializedName("id")
    public Long id;

    /**
     * 用户id
     */
    @SerializedName("uid")
    public long uid;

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
     *性别
     */
    @SerializedName("sex")
    public int sex;

    /**
     * 评论
     */
    @SerializedName("content")
    public String content;

    /**
     * 评论回复用户id
     */
    @SerializedName("atUid")
    public Long atUid;

    /**
     * 评论回复用户昵称
     */
    @SerializedName("atNickName")
    public String atNickName;

    /**
     * Raw timestamp string; nothing here parses it.
     */
    @SerializedName("createTime")
    public String createTime;

}
