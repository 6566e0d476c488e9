/*
 * Data-binding variable ids; only ALL (0) exists, matching InnerBrLookup's "_all".
 */
package com.tordario.login;

public class BindingVariables {
  public static final int ALL = 0;
}
