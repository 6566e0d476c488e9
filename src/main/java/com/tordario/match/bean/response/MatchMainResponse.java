/*
 * Gson model holding a list of ad banners and a list of sport info entries, read from the keys
 * adBanners and sportInfos. A missing key leaves its getter returning null.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchMainResponse {

    @SerializedName("adBanners")
    private List<AdBannerBean> adBannerBeans;
    @SerializedName("sportInfos")
    private List<SportInfoBean> sportInfoBeans;

    public List<AdBannerBean> getAdBanners() {
        return adBannerBeans;
    }

    public List<SportInfoBean> getSportInfos() {
        return sportInfoBeans;
    }

    public void setAdBanners(List<AdBannerBean> adBannerBeans) {
        this.adBannerBeans = adBannerBeans;
    }

    public void setSportInfos(List<SportInfoBean> sportInfoBeans) {
        this.sportInfoBeans = sportInfoBeans;
    }
}
