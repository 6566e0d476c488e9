/*
 * Request wrapping a list of long uids; the list is null until assigned.
 */
package com.tordario.message.bean.request;

import java.util.List;

public class UserIdsRequest {
  public List<Long> uids;
}
