/*
 * Wraps runtime permission requests in a fluent chain: init picks the activity, permission or
 * permissions fixes the list, and request either answers at once from the current grants or hands
 * the list to a headless PermissionFragment. The fragment holds one pending callback, launches the
 * system dialog through its ActivityResult launcher, splits the answer into granted and denied
 * lists, removes itself and then calls back.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 运行时权限申请：init(activity).permission(s)(...).request { allGranted, grantedList, deniedList -> }
 * 通过无界面的 Fragment 发起系统申请并接收结果
 */
object PermissionHelper {

    fun init(activity: FragmentActivity): PermissionMediator {
        return PermissionMediator(activity)
    }

    fun isGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    class PermissionMediator(private val activity: FragmentActivity) {
        fun permission(vararg permissions: String): PermissionBuilder {
            return PermissionBuilder(activity, permissions.toList())
        }

        fun permissions(permissions: List<String>): PermissionBuilder {
            return PermissionBuilder(activity, permissions)
        }
    }

    class PermissionBuilder(
        private val activity: FragmentActivity,
        private val permissions: List<String>
    ) {
        /**
         * 已全部授权时直接回调，否则向系统申请，结果回调一次
         */
        fun request(callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit) {
            val grantedList = permissions.filter { isGranted(activity, it) }
            // An empty permission list also counts as all granted, so the callback gets true with
            // two empty lists.
            if (grantedList.size == permissions.size) {
                callback(true, grantedList, emptyList())
                return
            }
            val fragmentManager = activity.supportFragmentManager
            // A fragment already added under TAG is reused instead of adding a second one.
            val fragment = fragmentManager.findFragmentByTag(PermissionFragment.TAG) as? PermissionFragment
                ?: PermissionFragment().also {
                    // commitNow adds and creates the fragment before request runs, since its
                    // launcher cannot launch on a fragment that is not yet created.
                    fragmentManager.beginTransaction().add(it, PermissionFragment.TAG).commitNowAllowingStateLoss()
                }
            fragment.request(permissions, callback)
        }
    }

    /**
     * 无界面的 Fragment：申请权限并接收结果，回调后移除自己
     */
    class PermissionFragment : Fragment() {

        companion object {
            const val TAG = "PermissionHelperFragment"
        }

        private var permissions: List<String> = emptyList()

        private var callback: ((allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit)? = null

        /**
         * Registered as a field initializer, because ActivityResult launchers must be registered
         * before the fragment is created.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val grantedList = permissions.filter { result[it] == true || isGranted(requireContext(), it) }
            val deniedList = permissions.filterNot { grantedList.contains(it) }
            val call = callback
            // The callback is cleared before it runs, so a request is answered only once.
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            call?.invoke(deniedList.isEmpty(), grantedList, deniedList)
        }

        fun request(
            permissions: List<String>,
            callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
        ) {
            this.permissions = permissions
            this.callback = callback
            launcher.launch(permissions.toTypedArray())
        }
    }
}
