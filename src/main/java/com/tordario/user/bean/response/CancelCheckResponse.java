/*
 * Gson-mapped response holding a content string and a hasOk flag, each read and written through
 * its getter and setter.
 */
package com.tordario.user.bean.response;

import com.google.gson.annotations.SerializedName;

public class CancelCheckResponse {

    @SerializedName("content")
    private String content;
    @SerializedName("hasOk")
    private boolean hasOk;

    public String getContent() {
        return content;
    }

    /**
     * The getter keeps the field name after the is prefix, giving isHasOk.
     */
    public boolean isHasOk() {
        return hasOk;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasOk(boolean hasOk) {
        this.hasOk = hasOk;
    }
}
