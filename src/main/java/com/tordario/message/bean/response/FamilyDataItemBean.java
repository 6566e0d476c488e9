/*
 * Gson-mapped row for one user: uid, nickName, numberId, a long fansTotal, and earnTotal kept as a
 * String so Gson does no numeric parsing on it.
 */
package com.tordario.message.bean.response;

import com.google.gson.annotations.SerializedName;

public class FamilyDataItemBean {
  @SerializedName("uid")
  public long uid;
  @SerializedName("nickName")
  public String nickName;
  @SerializedName("earnTotal")
  public String earnTotal;
  @SerializedName("numberId")
  public String numberId;
  @SerializedName("fansTotal")
  public long fansTotal;
}
