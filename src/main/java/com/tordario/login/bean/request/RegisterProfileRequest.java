/*
 * Holds one boxed Integer sex, which, unlike an int, may be null.
 */
package com.tordario.login.bean.request;

public class RegisterProfileRequest {
    public Integer sex;
}
