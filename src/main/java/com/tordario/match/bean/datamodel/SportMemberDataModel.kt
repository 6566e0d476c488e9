/*
 * Holds one participant's details and passes them between Android components as a Parcelable.
 * Equality and hashing use only id and idCard, so two members sharing both match in sets and lists
 * even if names or roles differ. The Parcel constructor reads fields in the same order
 * writeToParcel writes them, with role last after clothesSize.
 */
package com.tordario.match.bean.datamodel

import android.os.Parcel
import android.os.Parcelable

class SportMemberDataModel() : Parcelable{
    var id: Long? = null
    var sex: Int? = null
    var age: Int? = null
    var name: String? = null
    var idCard: String? = null

    var type: Int? = 0 // 0-队员，1-领队，2-教练，3-联络员
    var role: Int? = 0 // 0-领队，1-教练，2-联络员，3-摔跤选手，4-柔道选手，5-跆拳道 6-拉丁选手 7-举重 8-轮椅剑击
    var birthday: String? = null
    var phone: String?  =null
    var clothesSize: Int? = null
    /**
     * Maps codes 0 to 6 to size labels; null and any code outside that range fall back to "S", so
     * 7 also gives "S".
     */
    fun clothesSizeText():String{
        when(clothesSize ?: 0){
            0 -> return "S"
            1 -> return "M"
            2 -> return "L"
            3 -> return "XL"
            4 -> return "2XL"
            5 -> return "3XL"
            6 -> return "4XL"
        }
        return "S"
    }
    override fun equals(other: Any?): Boolean {
        if(this === other){
            return true
        }
        // The exact class check means a subclass instance never equals this one, and a null other
        // fails here because its class is null.
        if(other?.javaClass !== SportMemberDataModel::class.java){
            return false
        }
        other as SportMemberDataModel
        if(this.id != other.id){
            return false
        }
        if(this.idCard != other.idCard){
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal members hash alike; id 2
        // with a null idCard gives 31 * 2 + 0 = 62.
        return 31 * (id?.hashCode() ?: 0) + (idCard?.hashCode() ?: 0)
    }

    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue so that a null number comes back as null.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        age = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        idCard = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        birthday = parcel.readString()
        phone = parcel.readString()
        clothesSize = parcel.readValue(Int::class.java.classLoader) as? Int
        role = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(sex)
        parcel.writeValue(age)
        parcel.writeString(name)
        parcel.writeString(idCard)
        parcel.writeValue(type)
        parcel.writeString(birthday)
        parcel.writeString(phone)
        parcel.writeValue(clothesSize)
        parcel.writeValue(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportMemberDataModel> {
        override fun createFromParcel(parcel: Parcel): SportMemberDataModel {
            return SportMemberDataModel(parcel)
        }

        override fun newArray(size: Int): Array<SportMemberDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
