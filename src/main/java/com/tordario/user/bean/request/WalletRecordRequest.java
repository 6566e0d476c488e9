/*
 * Paged request body: page defaults to 0 and size to 10 unless set.
 */
package com.tordario.user.bean.request;

public class WalletRecordRequest {
    public String type;
    public int page;
    public int size = 10;
}
