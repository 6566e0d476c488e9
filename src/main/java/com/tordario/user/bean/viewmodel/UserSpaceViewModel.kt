/*
 * Holds state for a user space: a plain uid, plus observable LiveData for the user, their photo
 * list and a subscription type string.
 */
package com.tordario.user.bean.viewmodel

import androidx.lifecycle.ViewModel
import com.tordario.basic.bean.response.UserModel
import androidx.lifecycle.MutableLiveData
import com.tordario.user.bean.datamodel.PhotoDataModel

class UserSpaceViewModel : ViewModel() {
    var uid: Long = 0L
    var user = MutableLiveData<UserModel>()
    var photoList = MutableLiveData<MutableList<PhotoDataModel>>()
    var subscriptionType = MutableLiveData<String>()
}
