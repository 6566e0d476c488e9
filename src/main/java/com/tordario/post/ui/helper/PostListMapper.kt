/*
 * Converts post list responses from the API into display beans. An item with at least one picture
 * becomes a PostDataPicBean, and any other item becomes a plain PostDataTextBean. toDataBeans maps
 * each element through toDataBean in order, and toDataBean fills the shared text fields the same
 * way for both kinds.
 */
package com.tordario.post.ui.helper

import com.tordario.basic.bean.response.UserSimpleBean
import com.tordario.post.bean.datamodel.PostDataBaseBean
import com.tordario.post.bean.datamodel.PostDataPicBean
import com.tordario.post.bean.datamodel.PostDataTextBean
import com.tordario.post.bean.response.PostListItemResponse

/**
 * 帖子列表数据映射器。
 * 将 API 返回的列表模型转为 UI 展示模型。
 */
object PostListMapper {

    fun toDataBeans(data: List<PostListItemResponse>?): ArrayList<PostDataBaseBean> {
        val list = ArrayList<PostDataBaseBean>()
        // A null input gives an empty list, never null.
        data?.forEach { list.add(toDataBean(it)) }
        return list
    }

    fun toDataBean(item: PostListItemResponse): PostDataBaseBean {
        // PostDataPicBean is stored in a PostDataTextBean variable, so both branches share the
        // field assignments below; each picture becomes a pair with url first and thumbUrl second.
        val dataBean: PostDataTextBean = if (item.pictureList.isNullOrEmpty().not()) {
            PostDataPicBean().also { pic ->
                pic.picList = ArrayList<Pair<String, String>>().apply {
                    item.pictureList.forEach { add(Pair(it.url, it.thumbUrl)) }
                }
            }
        } else {
            PostDataTextBean()
        }
        dataBean.id = item.id
        dataBean.user = UserSimpleBean().apply {
            uid = item.uid
            avatar = item.avatar
            nickName = item.nickName
            sex = item.sex
        }
        dataBean.time = item.createTime
        dataBean.content = item.content
        dataBean.commentCount = item.commentTotal
        dataBean.likeCount = item.likeTotal
        dataBean.hasLike = item.hasLike
        dataBean.favor = item.favor
        // Nullable title, distance and poiName are replaced with an empty string or 0.0, so the
        // beans never hold null for these.
        dataBean.title = item.title ?: ""
        dataBean.distance = item.distance ?: 0.0
        dataBean.poiName = item.poiName ?: ""
        return dataBean
    }
}
