package com.tordario.post.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tordario.basic.bean.response.PhotoBean;

import java.util.List;

/**
 * 用户空间 动态列表
 */
public class PostUserSpaceItemResponse {

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 内容
     */
    @SerializedName("content")
    public String content;

    /**
     * 多媒体资源
     */
    @SerializedName("pictureList")
    public List<PhotoBean> pictureList;

    /**
     * 点赞总数
     */
    @SerializedName("likeTotal")
    public long likeTotal;

    /**
     * 评论总数
     */
    @SerializedName("commentTotal")
    public long commentTotal;

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    public String createTime;

    /**
     * 是否点赞
     */
    @SerializedName("hasLike")
    public boolean hasLike;

    /**
     * 是否收藏
     */
    @SerializedName("favor")
    public boolean favor;

    /**
     * 动态id
     */
    @SerializedName("id")
    public long id;

}
