/*
 * Models a sport event's detail response: a rule URL, the event info bean, team list items and
 * referees, each read by Gson from its JSON key and reached through getters and setters. The
 * nested ProjectInfoBean describes one sub-project with entry limits, a fee and an age range, and
 * is Parcelable so it can be passed between Android components. Its writeToParcel method and its
 * Parcel constructor must keep the same field order.
 */
package com.tordario.match.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchDetailResponse {

    @SerializedName("ruleUrl")
    private String ruleUrl;
    @SerializedName("sportInfo")
    private DetailInfoBean sportInfo;
    @SerializedName("sportItems")
    private List<SportTeamListResponse> detailItemBeans;
    @SerializedName("sportReferee")
    private List<RefereeBean> refereeBeans;

    public String getRuleUrl() {
        return ruleUrl;
    }

    public DetailInfoBean getSportInfo() {
        return sportInfo;
    }

    /**
     * Reads the field filled from the JSON key sportItems; the field name detailItemBeans differs
     * from both the key and this getter.
     */
    public List<SportTeamListResponse> getSportItems() {
        return detailItemBeans;
    }

    public List<RefereeBean> getSportReferees() {
        return refereeBeans;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public void setSportInfo(DetailInfoBean sportInfo) {
        this.sportInfo = sportInfo;
    }

    public void setSportItems(List<SportTeamListResponse> detailItemBeans) {
        this.detailItemBeans = detailItemBeans;
    }

    public void setSportReferees(List<RefereeBean> refereeBeans) {
        this.refereeBeans = refereeBeans;
    }

    public static class ProjectInfoBean implements Parcelable {

        @SerializedName("id")
        public long id;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("teamCount")
        public int teamCount;

        /**
         * 限报组合上限
         */
        @SerializedName("limitTeam")
        public int limitTeam;
        /**
         * 每支队参赛男运动员名额数量
         */
        @SerializedName("limitMale")
        public int limitMale;
        /**
         * 每支队参赛女运动员名额数量
         */
        @SerializedName("limitFemale")
        public int limitFemale;

        /**
         * 报名费
         */
        @SerializedName("entryFee")
        public double entryFee;

        /**
         * 年龄限制
         */
        @SerializedName("ageMin")
        public Integer ageMin;
        @SerializedName("ageMax")
        public Integer ageMax;

        public long getId() {
            return id;
        }

        public int getLimitTeamCount() {
            return limitTeam;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getTeamCount() {
            return teamCount;
        }

        /**
         * Gives the female places a team has left: limitFemale minus the joined count, floored at
         * 0. With a limit of 2, joining 1 leaves 1, and joining 3 leaves 0.
         */
        public int remainFemale(int joinFemale) {
            return Math.max(limitFemale - joinFemale, 0);
        }

        /**
         * Applies the same clamp for male places: a limit of 3 with 5 joined returns 0, not -2.
         */
        public int remainMale(int joinMale) {
            return Math.max(limitMale - joinMale, 0);
        }

        /**
         * Takes an int and widens it to the long id field.
         */
        public void setId(int id) {
            this.id = id;
        }

        /**
         * Writes limitTeam, the field behind the JSON key limitTeam, despite the Count suffix in
         * the method name.
         */
        public void setLimitTeamCount(int limitTeamCount) {
            this.limitTeam = limitTeamCount;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setTeamCount(int teamCount) {
            this.teamCount = teamCount;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // The write order is id, name, team count, three limits, fee, then the two ages. The
            // Parcel constructor reads in exactly this order, so adding or moving a field means
            // changing both.
            dest.writeLong(this.id);
            dest.writeString(this.projectName);
            dest.writeInt(this.teamCount);
            dest.writeInt(this.limitTeam);
            dest.writeInt(this.limitMale);
            dest.writeInt(this.limitFemale);
            dest.writeDouble(this.entryFee);
            // writeValue, unlike writeInt, records a type tag and accepts null, so an absent age
            // survives the round trip.
            dest.writeValue(this.ageMin);
            dest.writeValue(this.ageMax);
        }

        protected ProjectInfoBean(Parcel in) {
            this.id = in.readLong();
            this.projectName = in.readString();
            this.teamCount = in.readInt();
            this.limitTeam = in.readInt();
            this.limitMale = in.readInt();
            this.limitFemale = in.readInt();
            this.entryFee = in.readDouble();
            // readValue returns Object; the cast restores the Integer, or null if null was
            // written.
            this.ageMin = (Integer) in.readValue(Integer.class.getClassLoader());
            this.ageMax = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Android looks up this static CREATOR field to rebuild instances and arrays from a
         * Parcel.
         */
        public static Parcelable.Creator<ProjectInfoBean> CREATOR = new Parcelable.Creator<ProjectInfoBean>() {
            @Override
            public ProjectInfoBean createFromParcel(Parcel source) {
                return new ProjectInfoBean(source);
            }

            @Override
            public ProjectInfoBean[] newArray(int size) {
                return new ProjectInfoBean[size];
            }
        };
    }

}
