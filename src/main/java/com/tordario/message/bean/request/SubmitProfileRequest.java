/*
 * Request carrying note, name and cover strings, each null until assigned.
 */
package com.tordario.message.bean.request;

public class SubmitProfileRequest {
  public String note;
  public String name;
  public String cover;
}
