/*
 * Paged request keyed by an association number; page starts at 0 and size at 10 unless assigned.
 */
package com.tordario.message.bean.request;

public class FamilyApplyListRequest {
  public String associationNo;
  public int page;
  public int size = 10;
}
