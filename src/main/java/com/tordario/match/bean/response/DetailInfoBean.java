/*
 * Gson model of one sports event's details: names, icons, organizer and sponsor, phone numbers, a
 * POI name, registration and event start and end times kept as plain strings, a status code and a
 * list of sub-projects. All fields are private and reached only through plain getters and setters
 * that neither copy nor validate, so whatever the JSON holds, including null for any missing key,
 * reaches callers unchanged. The sub-project list reuses MatchDetailResponse.ProjectInfoBean,
 * which ties this bean to that class and its Parcelable form.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//(赛事详情信息)
public class DetailInfoBean {

    //运动赛事的核心功能
    @SerializedName("capabilities")
    private List<String> capabilities;
    //赛事图标的URL链接
    @SerializedName("iconUrl")
    private String iconUrl;
    //赛事名称
    @SerializedName("name")
    private String name;
    //赛事的主办单位
    @SerializedName("organizer")
    private String organizer;
    //电话
    @SerializedName("phones")
    private List<String> phones;
    //POI名称
    @SerializedName("poiName")
    private String poiName;
    //该体育项目下的子项目或细分项目列表
    @SerializedName("sportProjects")
    private List<MatchDetailResponse.ProjectInfoBean> projectInfoBeans;
    //报名截止时间
    @SerializedName("registrationEnd")
    private String registrationEnd;
    //报名开始时间
    @SerializedName("registrationStart")
    private String registrationStart;
    //赞助商
    @SerializedName("sponsor")
    private String sponsor;
    //体育项目的编码
    @SerializedName("sportCode")
    private String sportCode;
    //赛事结束时间
    @SerializedName("sportEnd")
    private String sportEnd;
    //体育项目图标的URL
    @SerializedName("sportIconUrl")
    private String sportIconUrl;
    //体育项目名称
    @SerializedName("sportName")
    private String sportName;
    //赛事开始时间
    @SerializedName("sportStart")
    private String sportStart;
    //体育类型
    @SerializedName("sportType")
    private String sportTypex;
    //赛事的当前状态
    @SerializedName("status")
    private Integer status;

    /**
     * Returns the stored list itself, not a copy, so adding to it or clearing it changes this
     * bean; the same holds for getPhones and getProjectInfoBeans.
     */
    public List<String> getCapabilities() {
        return capabilities;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getOrganizer() {
        return organizer;
    }

    public List<String> getPhones() {
        return phones;
    }

    public String getPoiName() {
        return poiName;
    }

    /**
     * Filled from the JSON key sportProjects; its elements are Parcelable ProjectInfoBean objects,
     * so they can be written to a Parcel without conversion.
     */
    public List<MatchDetailResponse.ProjectInfoBean> getProjectInfoBeans() {
        return projectInfoBeans;
    }

    /**
     * Times come back exactly as the JSON string gives them; no parsing or format check happens
     * here.
     */
    public String getRegistrationEnd() {
        return registrationEnd;
    }

    public String getRegistrationStart() {
        return registrationStart;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getSportCode() {
        return sportCode;
    }

    public String getSportEnd() {
        return sportEnd;
    }

    public String getSportIconUrl() {
        return sportIconUrl;
    }

    public String getSportName() {
        return sportName;
    }

    public String getSportStart() {
        return sportStart;
    }

    /**
     * The field is named sportTypex but maps to the JSON key sportType.
     */
    public String getSportTypex() {
        return sportTypex;
    }

    /**
     * Boxed Integer, so it is null when the JSON omits status, and unboxing it into an int without
     * a check would throw.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Setters store the reference they are given, so later changes to the passed list show up in
     * this bean.
     */
    public void setCapabilities(List<String> capabilities) {
        this.capabilities = capabilities;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setProjectInfoBeans(List<MatchDetailResponse.ProjectInfoBean> projectInfoBeans) {
        this.projectInfoBeans = projectInfoBeans;
    }

    public void setRegistrationEnd(String registrationEnd) {
        this.registrationEnd = registrationEnd;
    }

    public void setRegistrationStart(String registrationStart) {
        this.registrationStart = registrationStart;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setSportCode(String sportCode) {
        this.sportCode = sportCode;
    }

    public void setSportEnd(String sportEnd) {
        this.sportEnd = sportEnd;
    }

    public void setSportIconUrl(String sportIconUrl) {
        this.sportIconUrl = sportIconUrl;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public void setSportStart(String sportStart) {
        this.sportStart = sportStart;
    }

    public void setSportTypex(String sportTypex) {
        this.sportTypex = sportTypex;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
