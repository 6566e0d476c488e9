/*
 * Request body carrying one numberId string to set.
 */
package com.tordario.user.bean.request;

public class SetNumberIdRequest {
    public String numberId;
}
