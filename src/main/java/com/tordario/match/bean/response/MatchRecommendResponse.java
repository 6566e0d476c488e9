/*
 * Holds a featured list and a recent list of sport info beans.
 */
package com.tordario.match.bean.response;

import java.util.ArrayList;
import java.util.List;

public class MatchRecommendResponse {
    /**
     * Both lists start empty, so the getters return null only after a setter stores null.
     */
    private List<SportInfoBean> featured = new ArrayList<>();
    private List<SportInfoBean> recent = new ArrayList<>();

    public List<SportInfoBean> getFeatured() {
        return featured;
    }

    public List<SportInfoBean> getRecent() {
        return recent;
    }

    public void setFeatured(List<SportInfoBean> featured) {
        this.featured = featured;
    }

    public void setRecent(List<SportInfoBean> recent) {
        this.recent = recent;
    }
}
