/*
 * Holds a single shared constant, DEFAULT_VALUE, set to zero for other code to read.
 */
package com.tordario.match;

public class MatchDefaults {

    public static final int DEFAULT_VALUE = 0;
}
