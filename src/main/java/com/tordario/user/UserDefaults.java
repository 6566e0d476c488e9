/*
 * Holds one shared integer default, zero, for code needing a fallback.
 */
package com.tordario.user;

public class UserDefaults {

    public static final int DEFAULT_VALUE = 0;
}
