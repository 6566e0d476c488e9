package com.tordario.user;

public class BR {
  /**
   * Id 0 stands for every variable; the module's layouts declare none.
   */
  public static final int _all = 0;
}
