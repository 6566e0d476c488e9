/*
 * Holds a single binding id constant, all, whose value is 0.
 */
package com.tordario.post.export;

public class BindingId {
public static final int all = 0;
}
