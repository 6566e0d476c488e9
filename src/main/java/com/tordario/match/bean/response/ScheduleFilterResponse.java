/*
 * Gson model of three option lists, for projects, sites and statuses, where each item pairs an int
 * id with a name.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//赛程列表过滤选择器
public class ScheduleFilterResponse {

    @SerializedName("projectOptions")
    public List<OptionItem> projectOptions;
    @SerializedName("siteOptions")
    public List<OptionItem> siteOptions;
    @SerializedName("statusOptions")
    public List<OptionItem> statusOptions;

    public static class OptionItem {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
    }
}
