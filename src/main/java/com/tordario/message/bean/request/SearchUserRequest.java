/*
 * Keyword search request with paging; page starts at 0 and size at 10.
 */
package com.tordario.message.bean.request;

public class SearchUserRequest {
  public String keyword;
  public int page;
  public int size = 10;
}
