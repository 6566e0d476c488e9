/*
 * Shows one user's photo album in a pull-to-refresh view, with the uid fixed at creation through
 * newInstance. initData copies the uid into userId. Every load, whether from lazyLoad, a pull or a
 * RefreshPhotoEvent, asks SpaceProfilePresenter for that uid's photos. Results come back through
 * onPhotoDataResult or onPhotoFailedResult, and both stop the refresh header.
 */
package com.tordario.user.ui.fragment

import android.os.Bundle
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.user.R
import com.tordario.user.bean.datamodel.PhotoDataModel
import com.tordario.user.bean.event.RefreshPhotoEvent
import com.tordario.user.databinding.UserFragmentSpaceProfileBinding
import com.tordario.user.inject.FragmentComponent
import com.tordario.user.inject.MFragment
import com.tordario.user.ui.presenter.SpaceProfilePresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe

/**
 * 相册墙 Tab 内容。
 */
class SpaceProfileFragment : MFragment<SpaceProfilePresenter, UserFragmentSpaceProfileBinding>(), SpaceProfilePresenter.View {

    companion object {
        private const val ARG_UID = "uid"

        fun newInstance(uid: Long): SpaceProfileFragment {
            return SpaceProfileFragment().apply {
                arguments = Bundle().apply { putLong(ARG_UID, uid) }
            }
        }
    }

    private var userId: Long = 0L

    override fun getLayoutId(): Int = R.layout.user_fragment_space_profile

    override fun initData() {
        // 读取参数
        userId = arguments?.getLong(ARG_UID) ?: 0L

        // 绑定下拉刷新
        binding?.refreshLayout?.setRefreshHeader(CustomRefreshHeader(context))
        binding?.refreshLayout?.setOnRefreshListener { onRefreshLayout(it) }

    }

    override fun needEventBus():Boolean{
        // Returning true opts this fragment into event delivery, which onRefreshPhoto below relies
        // on.
        return true
    }

    private fun onRefreshLayout(refreshLayout: RefreshLayout) {
        lazyLoad()
    }

    override fun lazyLoad() {
        // 拉取相册数据；下拉刷新与刷新事件也复用同一入口
        presenter.loadPhotoList(userId)
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    @Subscribe
    fun onRefreshPhoto(eventMsg: RefreshPhotoEvent) {
         lazyLoad()
    }

    /**
     * 保存当前 userId。
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // userId is stored under the same key used for the creation argument.
        outState.putLong(ARG_UID, userId)
    }

    // ---- SpaceProfilePresenter.View ----

    override fun onPhotoDataResult(dataList: List<PhotoDataModel>) {
        binding?.refreshLayout?.finishRefresh()
        binding?.albumView?.setData(data = dataList)
    }

    override fun onPhotoFailedResult() {
        // Only the spinner stops here; albumView keeps whatever data it was already showing.
        binding?.refreshLayout?.finishRefresh()
    }
}
