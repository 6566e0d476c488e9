/*
 * Holds whether registration has ended, plus a count of plans.
 */
package com.tordario.match.bean.response;

//(比赛报名信息的统计)
public class PlanCountInfoResponse {

    public boolean registrationEnded;
    public int planSize;

}
