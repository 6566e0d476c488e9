/*
 * Holds avatar and nickName strings; Gson leaves either null when its key is absent.
 */
package com.tordario.login.bean.response;

public class RegisterProfileResponse {

    public String avatar;
    public String nickName;
}
