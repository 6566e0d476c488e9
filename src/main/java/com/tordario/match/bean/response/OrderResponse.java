/*
 * Holds a sport id, a team id and a double money amount.
 */
package com.tordario.match.bean.response;

public class OrderResponse {

    /**
     * sportId : 0
     * teamId : 0
     */

    public long sportId;
    public long teamId;
    public double money;
}
