/*
 * Gson request body for a sport id, a round size, a plan type and a list of entries reused from a
 * response type.
 */
package com.tordario.match.bean.request;

import com.google.gson.annotations.SerializedName;
import com.tordario.match.bean.response.ScheduleRankingAdminResponse;

import java.util.List;

public class ScheduleAdminRequest {

    @SerializedName("sportId")
    public long sportId;
    /**
     * Serialized under the JSON key list, not matchList.
     */
    @SerializedName("list")
    public List<ScheduleRankingAdminResponse> matchList;
    @SerializedName("roundSize")
    public int roundSize;
    @SerializedName("planType")
    public String planType;
}
