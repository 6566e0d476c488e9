/*
 * Holds a sport id and stage number, both set through the constructor, for a next-stage request.
 */
package com.tordario.match.bean.request;

public class GameNextStageRequest {

    public GameNextStageRequest(long sportId, int stage) {
        this.sportId = sportId;
        this.stage = stage;
    }

    public long sportId;
    public int stage;  //第几局
}
