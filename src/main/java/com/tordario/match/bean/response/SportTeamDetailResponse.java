/*
 * Team detail holder; mainForceList starts empty, so a response without that key still gives a
 * usable list.
 */
package com.tordario.match.bean.response;

import java.util.ArrayList;
import java.util.List;

public class SportTeamDetailResponse {
    public String applicants;
    public long teamId;
    public String teamName;
    public List<SportMemberResponse> mainForceList = new ArrayList<>();
}
