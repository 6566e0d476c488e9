/*
 * Request body selecting a desc config entry by a type string.
 */
package com.tordario.user.bean.request;

public class DescConfigRequest {
    public String type;
}
