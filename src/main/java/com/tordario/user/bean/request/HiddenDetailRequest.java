/*
 * Request body with one hasHidden flag, which must be supplied when constructing.
 */
package com.tordario.user.bean.request;

public class HiddenDetailRequest {
    public boolean hasHidden;

    public HiddenDetailRequest(boolean hasHidden) {
        this.hasHidden = hasHidden;
    }
}
