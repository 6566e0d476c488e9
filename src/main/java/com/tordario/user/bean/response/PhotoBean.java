/*
 * Photo entry with an id, full and thumbnail URLs and a status string, plus a local uuid.
 */
package com.tordario.user.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class PhotoBean {
    @SerializedName("id")
    public Long id;
    @SerializedName("photoUrl")
    public String photoUrl;
    @SerializedName("photoUrlThumb")
    public String photoUrlThumb;
    @SerializedName("status")
    public String status;

    /**
     * Gson skips transient fields, so uuid is never read from or written to JSON; each new
     * instance gets its own random value.
     */
    public transient String uuid = UUID.randomUUID().toString();
}
