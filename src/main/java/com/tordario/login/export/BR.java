/*
 * Lists the binding-resource ids for this module; only all, with value 0, is defined.
 */
package com.tordario.login.export;

public class BR {
  public static final int all = 0;
}
