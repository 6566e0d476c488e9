/*
 * Unchecked exception that carries an integer code alongside an optional message; the no-argument
 * and code-only constructors leave the message null.
 */
package com.tordario.basic.bean;

@SuppressWarnings("unused")
public class FanException extends RuntimeException {

    public FanException() {

    }

    private int code;

    public int getCode() {
        return code;
    }

    public FanException(int code) {
        this();
        this.code = code;
    }

    public FanException(int code, String message) {
        super(message);
        this.code = code;
    }
}
