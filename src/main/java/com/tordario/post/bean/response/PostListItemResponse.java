/*
 * Gson model of one post in a list: author details, title, text, attached PhotoBean items, place
 * name, distance, and like and favourite flags with totals. The Java field favor reads the JSON
 * key hasFavor, so renaming either side means keeping the annotation in step. likeTotal has no
 * annotation and is matched by its field name under Gson's default naming. distance is a boxed
 * Double and stays null when absent.
 */
package com.tordario.post.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tordario.basic.bean.response.PhotoBean;

import java.util.List;

/**
 * 动态列表
 */
public class PostListItemResponse {

    /**
     * id
     */
    @SerializedName("id")
    public long id;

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
     * 性别
     */
    @SerializedName("sex")
    public int sex;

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
     * 多媒体对象
     */
    @SerializedName("pictureList")
    public List<PhotoBean> pictureList;

    /**
     * 位置
     */
    @SerializedName("poiName")
    public String poiName;

    /**
     * 距离
     */
    @SerializedName("distance")
    public Double distance;

    /**
     * 是否收藏
     */
    @SerializedName("hasFavor")
    public boolean favor;

    /**
     * 是否点赞
     */
    @SerializedName("hasLike")
    public boolean hasLike;

    /**
     * 评论总数
     */
    @SerializedName("commentTotal")
    public long commentTotal;

    /**
     * 点赞总数
     */
    public long likeTotal;

    /**
     * Raw timestamp string.
     */
    @SerializedName("createTime")
    public String createTime;
}
