package com.tordario.user.bean.viewmodel

import androidx.lifecycle.ViewModel
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.livedata.MutableFyLiveData
import com.tordario.user.bean.datamodel.PhotoDataModel

/**
 * uid stays 0L until a caller assigns one.
 */
class UserSpaceViewModel : ViewModel() {
    var uid: Long = 0L
    var user = MutableFyLiveData<UserModel>()
    var photoList = MutableFyLiveData<MutableList<PhotoDataModel>>()
    var subscriptionType = MutableFyLiveData<String>()
}
