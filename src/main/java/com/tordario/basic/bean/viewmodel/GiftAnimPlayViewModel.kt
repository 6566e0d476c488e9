/*
 * Keeps one UnFlowLiveData of GiftAnimDataModel in a ViewModel, which outlives its owner's
 * configuration changes.
 */
package com.tordario.basic.bean.viewmodel

import androidx.lifecycle.ViewModel

import com.tordario.basic.bean.datemodel.message.GiftAnimDataModel
import com.tordario.basic.livedata.UnFlowLiveData

class GiftAnimPlayViewModel : ViewModel(){
    var chatAnimViewModel: UnFlowLiveData<GiftAnimDataModel> = UnFlowLiveData()
}
