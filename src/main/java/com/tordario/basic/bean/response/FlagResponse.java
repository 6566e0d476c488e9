/*
 * Wraps a single boolean result, which defaults to false.
 */
package com.tordario.basic.bean.response;

public class FlagResponse {
    public boolean result;
}
