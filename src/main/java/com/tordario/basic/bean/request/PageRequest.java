/*
 * Paging request whose size starts at 10 and page at 0.
 */
package com.tordario.basic.bean.request;

public class PageRequest {
    public int page;
    public int size = 10;
}
