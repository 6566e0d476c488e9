/*
 * Gson-mapped member entry with uid, avatar, nickName and an int role; implementing Serializable
 * lets a serialized FamilyIntroResponse, which holds a list of these, include its members.
 */
package com.tordario.message.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FamilyIntroMemberBean implements Serializable {
  @SerializedName("uid")
  public long uid;
  @SerializedName("avatar")
  public String avatar;
  @SerializedName("role")
  public int role;
  @SerializedName("nickName")
  public String nickName;
}
