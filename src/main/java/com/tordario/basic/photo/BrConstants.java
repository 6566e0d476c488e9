/*
 * Holds the only binding-variable id here, 0, which this package's mapper names "_all".
 */
package com.tordario.basic.photo;

public class BrConstants {
    public static final int all = 0;
}
