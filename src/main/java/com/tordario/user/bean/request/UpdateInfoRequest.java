/*
 * Request body of profile fields; sex is boxed, so it may stay null.
 */
package com.tordario.user.bean.request;

public class UpdateInfoRequest {
    public String nickName;
    public String avatar;
    public Integer sex;
    public String birthday;
    public String motto;
}
