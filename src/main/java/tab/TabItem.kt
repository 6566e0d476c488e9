package tab

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * One page of the main screen's bottom bar: its title, icon, key (for selecting it by name) and
 * the fragment it shows.
 */
data class TabItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val key: String,
    val fragment: Fragment
)
