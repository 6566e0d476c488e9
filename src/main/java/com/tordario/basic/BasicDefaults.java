/*
 * Holds one shared integer default, zero, as a compile-time constant.
 */
package com.tordario.basic;

public class BasicDefaults {
    /**
     * Callers inline this constant, so changing it requires recompiling them.
     */
    public static final int DEFAULT_VALUE = 0;
}
