/*
 * Gson-mapped pair: the current online count as a long and today's earnings total as a String.
 */
package com.tordario.message.bean.response;

import com.google.gson.annotations.SerializedName;

public class FamilyDataTodayResponse {
  @SerializedName("curOnlineTotal")
  public long curOnlineTotal;
  @SerializedName("todayEarnTotal")
  public String todayEarnTotal;
}
