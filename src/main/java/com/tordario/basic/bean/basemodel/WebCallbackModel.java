/*
 * Pairs a function name with a params string; both fields start null.
 */
package com.tordario.basic.bean.basemodel;

public class WebCallbackModel {
    public String function;
    public String params;
}
