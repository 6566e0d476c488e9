/*
 * Gson request body that pairs a sport id with a list of site entries and a list of integer ids
 * under the key removeId.
 */
package com.tordario.match.bean.request;

import com.google.gson.annotations.SerializedName;
import com.tordario.match.bean.response.SiteInfoBean;

import java.util.List;

public class MatchVenueAdminRequest {

    @SerializedName("sportId")
    public long sportId;
    @SerializedName("sitesList")
    public List<SiteInfoBean> sitesList;
    @SerializedName("removeId")
    public List<Integer> removeId;
}
