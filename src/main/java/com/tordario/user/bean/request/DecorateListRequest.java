/*
 * Request body naming one decorate type as a plain string.
 */
package com.tordario.user.bean.request;

public class DecorateListRequest {
    public String decorateType;
}
