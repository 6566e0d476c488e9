/*
 * Gson-mapped summary of one association: number, name, desc and cover strings, a long
 * memberTotal, and int grade and state codes, which stay 0 when the JSON lacks them.
 */
package com.tordario.message.bean.response;

import com.google.gson.annotations.SerializedName;

public class FamilyItemResponse {
  @SerializedName("associationNo")
  public String associationNo;
  @SerializedName("name")
  public String name;
  @SerializedName("desc")
  public String desc;
  @SerializedName("cover")
  public String cover;
  @SerializedName("memberTotal")
  public long memberTotal;
  @SerializedName("grade")
  public int grade;
  @SerializedName("state")
  public int state;
}
