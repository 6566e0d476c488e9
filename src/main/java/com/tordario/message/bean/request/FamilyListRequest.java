/*
 * Paged request with an int type code; page and type start at 0, size at 10.
 */
package com.tordario.message.bean.request;

public class FamilyListRequest {
  public int page;
  public int size = 10;
  public int type;
}
