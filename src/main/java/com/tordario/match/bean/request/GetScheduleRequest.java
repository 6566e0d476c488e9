/*
 * Gson request body for a schedule query: a sport id, keywords, a plan type and three Integer
 * lists.
 */
package com.tordario.match.bean.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetScheduleRequest {

    @SerializedName("sportId")
    public long sportId;
    @SerializedName("keywords")
    public String keywords;
    @SerializedName("planType")
    public String planType;
    @SerializedName("statusList")
    public List<Integer> statusList;
    /**
     * The Java field is named projectListList, but it is written and read under the JSON key
     * projectList.
     */
    @SerializedName("projectList")
    public List<Integer> projectListList;
    @SerializedName("siteList")
    public List<Integer> siteList;
}
