/*
 * Binding variable ids; the only one, 0, is named _all below.
 */
package com.tordario.app;

public class BindingVariables {
  public static final int allBindingId = 0;
}
