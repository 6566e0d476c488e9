/*
 * Gson-mapped response with a long online total, an earnings total kept as a String, and a list of
 * FamilyDataItemBean rows that stays null if the JSON has no list key.
 */
package com.tordario.message.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyDataItemResponse {
  @SerializedName("heapUserOnlineTotal")
  public long heapUserOnlineTotal;
  @SerializedName("heapMoneyEarnTotal")
  public String heapMoneyEarnTotal;
  @SerializedName("list")
  public List<FamilyDataItemBean> list;
}
