/*
 * Loads one user's album photos and uploads an edited photo list through the user API.
 * loadPhotoList fetches the PhotoBean list for a uid and, inside its map step, first hands the raw
 * beans to the View through setOriginData, then converts them into UserAlbumDataModel items that
 * subscribe delivers through onPhotoList. A failed response is thrown as a FanException in map, so
 * both server failures and call errors reach onPhotoListError, which clears the View with nulls.
 * uploadPhotos sends the whole list and reports either onUploadSuccess or onUploadFailed.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.manager.UserManager
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.user.bean.response.PhotoBean
import com.tordario.user.export.bean.datamodel.UserAlbumDataModel
import java.util.ArrayList
import javax.inject.Inject

class UserAlbumPresenter @Inject constructor(): BasePresenterImpl<UserAlbumPresenter.View>() {


    interface View: IView {
        fun onUploadFailed(errMsg: String?)
        fun onPhotoList(albumList: ArrayList<UserAlbumDataModel>?)
        fun onUploadSuccess()
        fun setOriginData(data: List<PhotoBean>?)
    }

    fun loadPhotoList(uid: Long) {
        UserModuleApiHolder.getProduction()?.let { userApi ->
            val request = UserIdRequest()
            request.uid = uid
            userApi.getPhotoList(request)?.subscribeOnIo()?.withLoadingDialog(mView)?.map {
                mapPhotoResponse(uid, it)
            }?.observeOnMain()?.subscribe({
                showPhotoList(it)
            },{ onPhotoListError(it) })?.addTo(mCompositeDisposable)
        }
    }

    /**
     * Because setOriginData runs here and onPhotoList runs later in subscribe, the View always
     * receives the raw beans before the converted list on success.
     */
    private fun mapPhotoResponse(uid: Long, response: Response<List<PhotoBean>>): ArrayList<UserAlbumDataModel> {
        return if (response.isSuccess) {
            mView?.setOriginData(response.data)
            convertPhotos(uid, response.data)
        } else {
            // Throwing inside map turns a failed Response into an error signal, so subscribe's
            // error handler, not showPhotoList, handles it.
            throw FanException(response.code, response.message)
        }
    }

    private fun showPhotoList(albumList: ArrayList<UserAlbumDataModel>?) {
        mView?.onPhotoList(albumList)
    }

    /**
     * A null photoList yields an empty list, not null. Two beans give two items in the same order,
     * each taking id, both URLs and uuid from its bean.
     */
    private fun convertPhotos(uid: Long, photoList: List<PhotoBean>?): ArrayList<UserAlbumDataModel> {
        val itemList = ArrayList<UserAlbumDataModel>()
        photoList?.forEach { bean ->
            val albumItem = UserAlbumDataModel()
            albumItem.photoId = bean.id.toLong()
            albumItem.path = bean.photoUrl
            albumItem.remotePath = bean.photoUrlThumb
            // showDelete is the same for every item. It is true only when the album owner's uid equals
            // the logged-in uid.
            albumItem.showDelete = uid == UserManager.uid
            albumItem.id = bean.uuid
            itemList.add(albumItem)
        }
        return itemList
    }

    private fun onPhotoListError(e: Throwable) {
        e.printStackTrace()
        // Sending null, rather than an empty list, lets the View tell a failed load from a
        // successful load with no photos, which yields an empty list.
        mView?.setOriginData(null)
        mView?.onPhotoList(null)
    }

    fun uploadPhotos(photoList: ArrayList<PhotoBean>) {
        UserModuleApiHolder.getProduction()?.let { userApi ->
            userApi.updatePhotoList(photoList)?.ioToMain()?.withLoadingDialog(mView)?.subscribe({
                onUploadResponse(it)
            }, { onUploadError(it) })?.addTo(mCompositeDisposable)
        }
    }

    /**
     * The early return keeps onUploadSuccess from being called after a failure has been reported.
     */
    private fun onUploadResponse(response: Response<*>) {
        if (!response.isSuccess) {
            mView?.onUploadFailed(response.message)
            return
        }
        mView?.onUploadSuccess()
    }


    private fun onUploadError(e: Throwable) {
        e.printStackTrace()
        mView?.onUploadFailed(e.message)
    }
}
