package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

//(赛事广告位)
public class AdBannerBean {
    //表述 UI 图片地址
    @SerializedName("coverUrl")
    public String coverUrl;
    //结果数据
    @SerializedName("data")
    public Object data;
    //跳转路径
    @SerializedName("goPath")
    public String goPath;
    //跳转类型
    @SerializedName("goType")
    public String goType;
    //主键
    @SerializedName("id")
    public int id;
    //标题
    @SerializedName("title")
    public String title;
}
