/*
 * Holds binding variable ids; only the catch-all id 0 exists.
 */
package com.tordario.message.export;

@SuppressWarnings("all")
public class BR {
  public static final int ALL = 0;
}
