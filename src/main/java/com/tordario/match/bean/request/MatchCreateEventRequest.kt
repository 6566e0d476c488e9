/*
 * Holds the JSON body for creating a match event. Gson writes each property under its
 * @SerializedName key, so the Kotlin name sportName goes out as "name" and limitProject goes out
 * as "limitTeam". Nested CreateTeamBean entries, one per event project, travel in the sportProject
 * list. Both classes are Serializable with a fixed serialVersionUID. Under Gson's default
 * settings, null properties are left out of the JSON, while the non-null defaults (empty
 * sportType, empty phones, zero fee and limits) are always sent.
 */
package com.tordario.match.bean.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Built through the no-arg constructor and filled property by property; nothing here checks that
 * the registration and sport times are in order or that the coordinates are in range.
 */
class MatchCreateEventRequest : Serializable {

    /**
     * sportType
     * 运动类型代码
     */
    @SerializedName("sportType")
    var sportType: String = "";

    /**
     * latitude
     * 比赛地点纬度
     */
    @SerializedName("latitude")
    var latitude: Double? = null;

    /**
     * longitude
     * 比赛地点经度
     */
    @SerializedName("longitude")
    var longitude: Double? = null;

    /**
     * name
     * 赛事完整名称
     */
    @SerializedName("name")
    var sportName: String? = null;

    /**
     * organizer
     * 赛事主办方名称
     */
    @SerializedName("organizer")
    var organizer: String? = null;

    /**
     * phones
     * 赛事相关联系方式列表
     */
    @SerializedName("phones")
    var phones: ArrayList<String> = ArrayList();

    /**
     * poiName
     * 比赛详细地点名称
     */
    @SerializedName("poiName")
    var poiName: String? = null;

    /**
     * registrationEnd
     * 报名结束时间
     */
    @SerializedName("registrationEnd")
    var registrationEnd: String? = null;

    /**
     * registrationStart
     * 报名开始时间
     */
    @SerializedName("registrationStart")
    var registrationStart: String? = null;

    /**
     * rulesFileUrl
     * 赛事规程文件下载链接
     */
    @SerializedName("rulesFileUrl")
    var rulesFileUrl: String? = null;

    /**
     * sportCode
     * 运动类型代码
     */
    @SerializedName("sportCode")
    var sportCode: String? = null;

    /**
     * sportEnd
     * 比赛结束时间
     */
    @SerializedName("sportEnd")
    var sportEnd: String? = null;

    /**
     * iconUrl
     * 赛事封面图片URL
     */
    @SerializedName("iconUrl")
    var iconUrl: String? = null;

    /**
     * sportItems
     * 比赛子项目列表
     */
    @SerializedName("sportItems")
    var sportItems: List<String>? = null;

    /**
     * sportProject
     * 赛事项目详细信息列表
     * 包含项目名称、年龄限制、组队要求等
     */
    @SerializedName("sportProject")
    var sportProject: List<CreateTeamBean>? = null;

    /**
     * sportStart
     * 比赛开始时间
     */
    @SerializedName("sportStart")
    var sportStart: String? = null;

    /**
     * sponsor
     */
    @SerializedName("sponsor")
    var sponsor: String? = null;


    /**
     * One project of the event; ageMin and ageMax stay null when unset and are then omitted,
     * whereas entryFee and the three limits fall back to 0 and are sent as 0.
     */
    class CreateTeamBean : Serializable {

        /**
         * 最小年龄
         */
        @SerializedName("ageMin")
        var ageMin: Int? = null

        /**
         * 最大年龄
         */
        @SerializedName("ageMax")
        var ageMax: Int? = null

        /**
         * 赛事报名费用，默认为0
         */
        @SerializedName("entryFee")
        var entryFee: Int = 0

        /**
         * 女生限制人数
         */
        @SerializedName("limitFemale")
        var limitFemale: Int = 0

        /**
         * 男生限制人数
         */
        @SerializedName("limitMale")
        var limitMale: Int = 0

        /**
         * 项目限制
         */
        @SerializedName("limitTeam")
        var limitProject: Int = 0

        /**
         * 项目名称
         */
        @SerializedName("projectName")
        var projectName: String? = null


        companion object {
            /**
             * As a const in the companion it compiles to a static field of CreateTeamBean, where
             * Java serialization reads it; changing the value makes previously serialized
             * instances fail to deserialize.
             */
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        /**
         * The same versioning rule applies to the outer class, independently of the nested bean's
         * value.
         */
        private const val serialVersionUID = 1L
    }
}
