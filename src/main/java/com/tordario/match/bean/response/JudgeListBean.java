/*
 * Gson model of a site id and name with a list of venue entries; venuesData has no
 * @SerializedName, so its JSON key follows Gson's field naming policy.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//(赛事可用场地列表)
public class JudgeListBean {

    @SerializedName("siteId")
    public int siteId;
    @SerializedName("siteName")
    public String siteName;
    public List<VenueListResponse> venuesData;
}
