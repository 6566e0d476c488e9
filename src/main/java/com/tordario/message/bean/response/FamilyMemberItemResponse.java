/*
 * Gson-mapped member row with avatar, nickName, numberId, motto, int role and sex codes and a
 * hasOnline flag. It carries both a long uid and a separate int id, each read from its own JSON
 * key.
 */
package com.tordario.message.bean.response;

import com.google.gson.annotations.SerializedName;

public class FamilyMemberItemResponse {
  @SerializedName("uid")
  public long uid;
  @SerializedName("avatar")
  public String avatar;
  @SerializedName("role")
  public int role;
  @SerializedName("sex")
  public int sex;
  @SerializedName("numberId")
  public String numberId;
  @SerializedName("hasOnline")
  public boolean hasOnline;
  @SerializedName("id")
  public int id;
  @SerializedName("nickName")
  public String nickName;
  @SerializedName("motto")
  public String motto;
}
