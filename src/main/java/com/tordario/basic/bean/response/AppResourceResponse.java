/*
 * Wraps a list of FishResourceItemBean entries; the list stays null unless populated.
 */
package com.tordario.basic.bean.response;

import java.util.List;

public class AppResourceResponse {
    public List<FishResourceItemBean> fishResList;
}
