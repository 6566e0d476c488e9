/*
 * Implements IPostService by handing each call to the post screens. The fragment getters build a
 * new fragment through newInstance on every call, and the navigation methods delegate to each
 * activity's launch or navigate. @AutoService registers the class as a provider of IPostService,
 * so a ServiceLoader lookup can find it without a direct reference.
 */
package app.service

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.google.auto.service.AutoService
import com.tordario.basic.serviceloader.component.post.IPostService
import com.tordario.post.ui.activity.MyPostListActivity
import com.tordario.post.ui.activity.PostMapActivity
import com.tordario.post.ui.activity.SendPostActivity
import com.tordario.post.ui.fragment.PostMainGroundFragment
import com.tordario.post.ui.fragment.PostUserSpaceFragment

@AutoService(IPostService::class)
class PostServiceImpl : IPostService {
    override fun getPostMainFragment(): Fragment {
        return PostMainGroundFragment.newInstance()
    }

    override fun getPostUserSpaceFragment(uid: Long): Fragment {
        return PostUserSpaceFragment.newInstance(uid)
    }

    override fun toMapActivity(
        context: Activity, type: Int, locationName: String?, latitude: Double, longitude: Double
    ) {
        // Coordinates are passed as the named arguments lng and lat, so the interface's
        // latitude/longitude order does not have to match the parameter order of launch.
        PostMapActivity.launch(context, type, locationName, lng = longitude, lat = latitude)
    }

    override fun toMyPostListActivity(context: Context?) {
        MyPostListActivity.navigate(context)
    }

    override fun toSendPostActivity(context: Context?) {
        SendPostActivity.launch(context)
    }
}
