/*
 * Request body holding only an association number, null until assigned.
 */
package com.tordario.message.bean.request;

public class FamilyAssociationNoRequest {
    public String associationNo;
}
