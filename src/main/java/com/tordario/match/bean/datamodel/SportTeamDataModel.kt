/*
 * A team and its member list, parcelable so it can pass between Android components, and mapped
 * from JSON by Gson under the serialized names. Two teams are equal whenever their ids match,
 * whatever their names or members, and two teams with null ids are equal too. Members go through a
 * typed list using the member class's creator, so they keep its field order.
 */
package com.tordario.match.bean.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 队伍数据
 */
class SportTeamDataModel() : Parcelable {
    @SerializedName(value = "id")
    var id: Long? = null

    @SerializedName(value = "teamName")
    var teamName: String? = null

    @SerializedName(value = "members")
    var members: List<SportMemberDataModel>? = null

    override fun equals(other: Any?): Boolean {
        if(this === other){
            return true
        }
        if(other?.javaClass !== SportTeamDataModel::class.java){
            return false
        }
        other as SportTeamDataModel
        if(this.id != other.id){
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which matches equals treating all null-id teams as equal.
        return id?.hashCode() ?: 0
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        teamName = parcel.readString()
        members = parcel.createTypedArrayList(SportMemberDataModel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(teamName)
        parcel.writeTypedList(members)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportTeamDataModel> {
        override fun createFromParcel(parcel: Parcel): SportTeamDataModel {
            return SportTeamDataModel(parcel)
        }

        override fun newArray(size: Int): Array<SportTeamDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
