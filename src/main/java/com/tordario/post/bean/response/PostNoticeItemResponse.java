/*
 * Gson model of one post notice entry: each field is read from the JSON key in its
 * @SerializedName, and keys missing from the payload leave the Java default (null for strings, 0
 * for the numeric ids, sex and uid).
 */
package com.tordario.post.bean.response;

import com.google.gson.annotations.SerializedName;

public class PostNoticeItemResponse {

    @SerializedName("actionType")
    public String actionType;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("content")
    public String content;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("id")
    public long id;

    @SerializedName("liveId")
    public long liveId;

    @SerializedName("nickName")
    public String nickName;

    @SerializedName("pictureCover")
    public String pictureCover;

    @SerializedName("sex")
    public int sex;

    @SerializedName("uid")
    public long uid;

    @SerializedName("commentId")
    public long commentId;


}
