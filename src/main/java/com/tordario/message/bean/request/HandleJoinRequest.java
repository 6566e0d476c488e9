/*
 * Request pairing an int id with a boolean hasOk flag that defaults to false.
 */
package com.tordario.message.bean.request;

public class HandleJoinRequest {
  public int id;
  public boolean hasOk;
}
