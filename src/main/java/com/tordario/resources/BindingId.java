/*
 * Holds the binding id 0, the one id DataBinderMapperImpl maps to the name "_all".
 */
package com.tordario.resources;

public class BindingId {
  public final static int ALL = 0;
}
