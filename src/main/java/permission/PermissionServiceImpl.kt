/*
 * Implements the permission service registered with AutoService. It checks grants through
 * PermissionHelper and asks the user through its dialog while a top hint toast is shown. Two
 * in-memory lists count denials: the first denial of a permission puts it in seenPermissions, and
 * a later one puts it in rejectedPermissions. A rejected permission that is still not granted gets
 * an immediate false with no dialog. Dialogs open only on a FragmentActivity that is neither
 * destroyed nor finishing; otherwise no callback runs.
 */
package permission

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.auto.service.AutoService
import com.tordario.basic.serviceloader.permission.IPermissionService
import com.tordario.basic.util.TopHintToast
import permissions.PermissionHelper

@AutoService(IPermissionService::class)
class PermissionServiceImpl : IPermissionService {

    /**
     * 记录被拒绝两次及以上的权限，避免重复弹窗
     */
    private val rejectedPermissions = mutableListOf<String>()

    /**
     * 记录被拒绝过一次的权限，如果没记录，说明是第一次被拒绝
     */
    private val seenPermissions = mutableListOf<String>()

    /**
     * 将已拒绝的权限加入缓存
     */
    private fun List<String>.recordDenied() {
        // A permission moves into rejectedPermissions on its second recorded denial and also stays
        // in seenPermissions.
        forEach { permission ->
            if (seenPermissions.contains(permission)) {
                rejectedPermissions.add(permission)
            } else {
                seenPermissions.add(permission)
            }
        }
    }

    override fun hasPermission(context: Context, permission: String): Boolean {
        return PermissionHelper.isGranted(context, permission)
    }

    /**
     * An empty list gives true, since all holds when there are no elements, so no dialog is shown.
     */
    override fun hasPermissions(context: Context, permissions: List<String>): Boolean {
        return permissions.all { PermissionHelper.isGranted(context, it) }
    }

    override fun requestPermission(
        context: Context,
        permission: String,
        hint: String,
        granted: (granted: Boolean) -> Unit
    ) {
        // The isGranted check lets a permission granted later, for example in system settings,
        // pass despite its rejected record.
        if (rejectedPermissions.contains(permission) && !PermissionHelper.isGranted(context, permission)) {
            granted.invoke(false)
            return
        }

        if (hasPermission(context, permission)) {
            granted.invoke(true)
            return
        }

        if (context is FragmentActivity && !context.isDestroyed && !context.isFinishing) {

            val easyWindow = TopHintToast.createTopHint(context, hint)
            easyWindow?.show()

            // The hint toast stays visible while the dialog is open and is cancelled when its
            // result arrives.
            PermissionHelper.init(context)
                .permission(permission)
                .request { allGranted, _, deniedList ->
                    easyWindow?.cancel()
                    granted.invoke(allGranted)
                    // Denials from this dialog count toward the twice-denied cutoff for later
                    // calls.
                    deniedList.recordDenied()
                }
        }
    }

    override fun requestPermissions(
        context: Context,
        hint: String,
        permissions: List<String>,
        isGranted: (granted: Boolean) -> Unit,
        deniedPermissions: (deniedPermissions: List<String>) -> Unit,
        permanentDeniedPermissions: (permanentDeniedPermissions: List<String>) -> Unit
    ) {
        // This return leaves requestPermissions, not just the loop, so one twice-denied permission
        // fails the whole batch. In that case deniedPermissions and permanentDeniedPermissions are never
        // called.
        permissions.forEach {
            if (rejectedPermissions.contains(it) && !PermissionHelper.isGranted(context, it)) {
                isGranted.invoke(false)
                return
            }
        }

        if (hasPermissions(context, permissions)) {
            isGranted.invoke(true)
            return
        }

        if (context is FragmentActivity && !context.isDestroyed && !context.isFinishing) {

            val easyWindow = TopHintToast.createTopHint(context, hint)
            easyWindow?.show()

            PermissionHelper.init(context)
                .permissions(permissions)
                .request { allGranted, _, deniedList ->
                    easyWindow?.cancel()
                    // A dialog result records this round's denials, then fires all three
                    // callbacks: the denied list, and those of it denied twice or more.
                    deniedList.recordDenied()
                    isGranted.invoke(allGranted)
                    deniedPermissions.invoke(deniedList)
                    // Because recordDenied ran first, a permission denied for the second time in
                    // this very dialog is already rejected and is reported here.
                    permanentDeniedPermissions.invoke(deniedList.filter { rejectedPermissions.contains(it) })
                }
        }
    }
}
