/*
 * Paged gift-record query in which size defaults to 10 unless the caller overrides it.
 */
package com.tordario.user.bean.request;

public class GiftRecordRequest {

    public int page;

    public int size = 10;

    public int type;

}
