/*
 * Serializable, Gson-mapped description of one association: number, name, cover and note strings,
 * int onlineTotal, allTotal and unreadyRequest counts, and a member list. Serializing it also
 * writes each FamilyIntroMemberBean in members, which works because that bean is Serializable too.
 */
package com.tordario.message.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FamilyIntroResponse implements Serializable {
  @SerializedName("associationNo")
  public String associationNo;
  @SerializedName("name")
  public String name;
  @SerializedName("cover")
  public String cover;
  @SerializedName("note")
  public String note;
  @SerializedName("onlineTotal")
  public int onlineTotal;
  @SerializedName("allTotal")
  public int allTotal;
  @SerializedName("unreadyRequest")
  public int unreadyRequest;
  @SerializedName("members")
  public List<FamilyIntroMemberBean> members;
}
