/*
 * Stand-in for the Baidu search SDK (not served by the registries): a result type of
 * OnGetPoiSearchResultListener that the stand-in's searches (nearby, in city) never produce.
 */
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
