package channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the distribution channel the package was built for: the "CHANNEL" meta-data of the
 * application, or null when the build names none.
 */
object ChannelReader {
    @JvmStatic
    fun getChannel(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL")
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
