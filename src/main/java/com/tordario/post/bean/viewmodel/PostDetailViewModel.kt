/*
 * ViewModel that holds the state of a post detail screen: the post data, its ids, a comment count,
 * and LiveData for comments, likes and the chosen @-mention user.
 */
package com.tordario.post.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.livedata.UnFlowLiveData
import com.tordario.post.bean.datamodel.PostDataTextBean
import com.tordario.post.bean.response.PostLikeItemResponse

class PostDetailViewModel : ViewModel() {
    /**
     * Stays null until a caller assigns the post.
     */
    var data: PostDataTextBean? = null
    //直播id
    var liveId = 0L
    //用户id
    var uid = 0L

    //评论数
    var commentCount = 0
    var commentDataLiveData = MutableLiveData<Long>()

    //点赞列表
    var likeDataLiveData = MutableLiveData<List<PostLikeItemResponse>>()

    //选择的@用户
    var mentionUser = UnFlowLiveData<UserModel?>()
    /**
     * Returns the mentionUser object itself rather than a copy.
     */
    val mentionLiveData: UnFlowLiveData<UserModel?>
        get() = mentionUser
}
