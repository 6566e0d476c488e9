/*
 * Plain data holder for one item: an int id, a name and a boolean flag.
 */
package com.tordario.match.bean.response;

public class ScheduleItemResponse {
    public int id;
    public String name;
    public boolean hasEnable;
}
