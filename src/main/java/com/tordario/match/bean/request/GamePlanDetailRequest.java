/*
 * Gson request body holding the sport id and the plan id of one plan.
 */
package com.tordario.match.bean.request;

import com.google.gson.annotations.SerializedName;

public class GamePlanDetailRequest {

    @SerializedName("sportId")
    public long sportId;
    @SerializedName("planId")
    public long planId;

    /**
     * Both arguments are long, so passing planId first still compiles; sport comes first, then
     * plan.
     */
    public GamePlanDetailRequest(long sportId, long planId) {
        this.sportId = sportId;
        this.planId = planId;
    }

}
