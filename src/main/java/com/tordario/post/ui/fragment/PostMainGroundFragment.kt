/*
 * Runs the community main screen, where a ViewPager2 of list pages is paired with a title
 * indicator, a message entry, a draggable post button and a location flow. initData builds two
 * parallel lists of titles and pages. Newest and nearby are added first, and following is added
 * only for a logged-in user. It also registers a page callback. Selecting the nearby page checks
 * the location permission, then creates a location helper. That helper's listener saves the
 * coordinates to SharedPreferences and posts them on EventBus. onDestroyView unregisters the
 * callback and releases the helper, so neither outlives the view.
 */
package com.tordario.post.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.SPUtils
import com.tordario.basic.expand.bindViewPager2
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.expand.setupDraggable
import com.tordario.basic.expand.setupMainTitles
import com.tordario.basic.listener.component.FragmentController
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.BaiduLocationHelper
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import com.tordario.post.R
import com.tordario.post.bean.event.PostGetLocationEvent
import com.tordario.post.databinding.PostFragmentMainGroundBinding
import com.tordario.post.inject.FragmentComponent
import com.tordario.post.inject.MFragment
import com.tordario.post.ui.activity.PostInteractionMessageActivity
import com.tordario.post.ui.activity.SendPostActivity
import com.tordario.post.ui.presenter.PostMainGroundPresenter
import org.greenrobot.eventbus.EventBus

/**
 * 社区主界面
 */
class PostMainGroundFragment : MFragment<PostMainGroundPresenter, PostFragmentMainGroundBinding>(), PostMainGroundPresenter.View, FragmentController {

    /**
     * Each page is built lazily on first access. The number passed to newInstance is not its pager
     * position: nearby sits at position 1, and following at 2 when present.
     */
    private val newestFragment by lazy { PostGroundListFragment.newInstance(0) }  // 最新
    private val followingFragment by lazy { PostGroundListFragment.newInstance(1) }  // 关注
    private val nearbyFragment by lazy { PostGroundListFragment.newInstance(2) }    // 附近
    
    /**
     * Holds the current location helper. It is nulled after a successful fix or when the view is
     * destroyed, and startLocating releases any previous one before replacing it.
     */
    var locationClient: BaiduLocationHelper? = null

    /**
     * Kept in a field so the same instance can be unregistered in onDestroyView.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            handlePageSelected(position)
        }
    }

    override fun inject(component: FragmentComponent){
        component.inject(this)
    }

    override fun checkSendPostFailed(message: String?) {
        showToast(message)
    }

    override fun checkSendPostSuccess() {
        val context = getContext()
        if (UserManager.isLoggedIn()) {
            SendPostActivity.launch(getContext())
        } else {
            AppRouter.openLogin(context)
        }
    }

    override fun onDestroyView() {
        // Runs before super so the binding and helper are still reachable while being cleaned up.
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        locationClient?.release()
        locationClient = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only every requested permission being granted counts as success, so fine denied with
        // coarse granted shows the toast. An empty grantResults, as from a cancelled dialog, also
        // shows the toast.
        if (requestCode == REQUEST_CODE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                binding?.topTipsView?.setVisibleOrGone(false)
                startLocating()
            } else {
                showToast("没有权限无法使用位置功能哦~")
            }
        }
    }

    /**
     * Following is refreshed only when logged in, matching initData, which adds that page only in
     * that case.
     */
    override fun refreshData() {
        newestFragment.refreshData()
        nearbyFragment.refreshData()
        if (UserManager.isLoggedIn()) {
            followingFragment.refreshData()
        }
    }

    override fun getLayoutId() = R.layout.post_fragment_main_ground

    override fun initData() {

        val titles = mutableListOf(
            ResUtils.getString(R.string.post_title_newest),
            ResUtils.getString(com.tordario.resources.R.string.basic_nearby)
        )
        // Titles and fragments must stay in the same order. Nearby at index 1 is what
        // LOCATION_PAGE_INDEX relies on.
        val fragments = mutableListOf<Fragment>(newestFragment, nearbyFragment)

        if (UserManager.isLoggedIn()) {
            titles.add(ResUtils.getString(com.tordario.resources.R.string.basic_following))
            fragments.add(followingFragment)
        }

        activityInstance.setupMainTitles(binding?.magicIndicator, titles, 17f, 17f, true) {
            binding?.viewPager?.currentItem = it
        }
        binding?.magicIndicator?.bindViewPager2(binding?.viewPager)
        // Keeps every page alive offscreen, for example 3 pages when logged in, so swiping does
        // not rebuild them.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        binding?.viewPager?.adapter = ViewPager2Adapter(this, fragments)
        binding?.viewPager?.registerOnPageChangeCallback(pageChangeListener)

        // 观察未读消息数
        ServerTimeManager.serverTimeLiveData.observe(viewLifecycleOwner) {
            // Shows each emitted value through toString. Observing with viewLifecycleOwner stops
            // updates once the view is destroyed.
            binding?.tvMessageUnread?.text = it.toString()
        }

        binding?.ivMessage?.setThrottledClick {
            val context = getContext()
            if (UserManager.isLoggedIn()) {
                PostInteractionMessageActivity.navigate(getContext())
            } else {
                AppRouter.openLogin(context)
            }
        }

        // The dp_84 dimension is passed to setupDraggable in pixels. The click does the same login
        // check as checkSendPostSuccess.
        binding?.llPost?.setupDraggable(resources.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_84)) {
            val context = getContext()
            if (UserManager.isLoggedIn()) {
                SendPostActivity.launch(getContext())
            } else {
                AppRouter.openLogin(context)
            }
        }

        // Hidden at start; only handlePageSelected shows it, when the nearby page is reached
        // without permission.
        binding?.topTipsView?.setVisibleOrGone(false)
        binding?.btnGetLocation?.setThrottledClick {
            // Without permission, hasLocationPermission fires the request, and locating resumes
            // from onRequestPermissionsResult on grant.
            if (hasLocationPermission()) {
                startLocating()
            }
        }
    }

    override fun onViewBound() {
        super.onViewBound()
        binding?.root?.run {
            // Only the top padding is replaced, with the status bar height, so content starts
            // below the status bar.
            setPadding(paddingLeft, com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(getContext()), paddingRight, paddingBottom)
        }
    }

    override fun lazyLoad() {}

    override fun onChildTabSelected(position: Int) {}

    companion object{
        private const val REQUEST_CODE_LOCATION = 1001
        /**
         * Pager position of the nearby page, given the order built in initData.
         */
        private const val LOCATION_PAGE_INDEX = 1

        fun newInstance(): PostMainGroundFragment {
            val fragment = PostMainGroundFragment()
            return fragment
        }
    }

    /**
     * Checks only fine location, so a coarse-only grant still triggers a new request. Calling it
     * has the side effect of opening the permission dialog, whose answer arrives under
     * REQUEST_CODE_LOCATION.
     */
    private fun hasLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            binding?.topTipsView?.setVisibleOrGone(false)
            return true
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_CODE_LOCATION
            )
        }
        return false
    }

    private fun startLocating() {
        // Releasing first means repeated selections of the nearby page never leave more than one
        // helper held here.
        locationClient?.release()
        locationClient = BaiduLocationHelper(context, locationListener)
    }

    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // Only network or GPS fixes are accepted. Any other type shows a toast and keeps
            // locationClient for a later callback.
            if (location.locType == BDLocation.TypeNetWorkLocation || location.locType == BDLocation.TypeGpsLocation) {
                val lat = location.latitude
                val lng = location.longitude
                // Both coordinates are saved as strings under separate keys, longitude first.
                SPUtils.getInstance().put("locations_lon_key", lng.toString())
                SPUtils.getInstance().put("locations_lat_key", lat.toString())
                // this.javaClass.name here is the anonymous listener's class name, not the
                // fragment's. The event carries longitude before latitude.
                EventBus.getDefault().post(PostGetLocationEvent(this.javaClass.name, lng, lat))
                // Dropping the helper after the first good fix makes each startLocating call
                // deliver one result.
                locationClient?.release()
                locationClient = null
            } else {
                showToast("定位失败")
            }
        }
    }

    private fun handlePageSelected(position: Int) {
        // Example: swiping to position 1 without permission shows the tip and fires the permission
        // request. Any other position hides the tip.
        if (position == LOCATION_PAGE_INDEX) {
            if (hasLocationPermission()) {
                binding?.topTipsView?.setVisibleOrGone(false)
                startLocating()
            } else {
                binding?.topTipsView?.setVisibleOrGone(true)
            }
        } else {
            binding?.topTipsView?.setVisibleOrGone(false)
        }
    }

}
