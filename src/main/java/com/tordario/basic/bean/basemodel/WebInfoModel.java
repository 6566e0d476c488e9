/*
 * Holds a code, JSON params, and success and failure function names.
 */
package com.tordario.basic.bean.basemodel;

import org.json.JSONObject;

public class WebInfoModel {

    public int code;

    public JSONObject params;
    public String successFunction;
    public String failedFunction;

}
