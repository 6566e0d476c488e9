/*
 * Shows a match event's details: upData takes a DetailInfoBean, fills the bound text and image
 * views through small string formatters, and wires the map and dial buttons to system intents.
 * Blank text becomes the match_event_none string, and missing dates become "--". The registration
 * status comes from comparing today's date string with the registration window. Views found by
 * findCachedView are kept in a cache that onDestroyView clears.
 */
package com.tordario.match.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import coil.load
import com.tordario.match.R
import com.tordario.match.bean.response.DetailInfoBean
import com.tordario.match.databinding.MatchFragmentEventV2Binding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.fromDetailInfo
import com.tordario.match.ui.iconOrDefault
import com.tordario.match.ui.presenter.MatchEventPresenter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MatchFragment : MFragment<MatchEventPresenter, MatchFragmentEventV2Binding>(),
    MatchEventPresenter.View {

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap<Int, View>()


    override fun getLayoutId() = R.layout.match_fragment_event_v2

    override fun setupFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun initData() { }

    override fun upData(data: DetailInfoBean) {
        // When there is no binding, nothing is updated.
        val b = binding ?: return
        val sport = data.fromDetailInfo()

        b.s.text = trimOrNone(sport.displayName)
        b.g.load(sport.iconOrDefault(R.drawable.match_detail_icon_sport)) {
            placeholder(R.drawable.match_detail_icon_sport)
            error(R.drawable.match_detail_icon_sport)
            fallback(R.drawable.match_detail_icon_sport)
        }
        b.q.text = registrationStatus(data.registrationStart, data.registrationEnd)

        b.j.text = trimOrNone(data.poiName)
        b.p.text = formatDateDots(data.registrationStart)
        b.o.text = formatDateDots(data.registrationEnd)
        b.n.text = formatDateRange(data.sportStart, data.sportEnd)
        b.i.text = trimOrNone(data.organizer)
        b.r.text = trimOrNone(data.sponsor)

        // Null, empty and whitespace-only numbers are dropped and the rest are trimmed, so [" 123
        // ", null, " "] becomes ["123"].
        val phones = data.phones.orEmpty()
            .mapNotNull { it?.trim()?.takeIf { value -> value.isNotEmpty() } }
        val primaryPhone = phones.firstOrNull()
        // Joining an empty list gives "", which ifBlank replaces with the none text.
        val allPhones = phones.joinToString(" / ").ifBlank { getString(R.string.match_event_none) }
        b.k.text = allPhones

        val poiLabel = data.poiName?.trim().orEmpty()
        b.l.isEnabled = poiLabel.isNotEmpty()
        b.l.alpha = if (poiLabel.isNotEmpty()) 1f else 0.45f
        // The listener captures this call's poiLabel; the check repeats the enabled rule so a
        // blank name never opens the map.
        b.l.setOnClickListener {
            if (poiLabel.isNotEmpty()) openMap(poiLabel)
        }

        b.b.isEnabled = primaryPhone != null
        b.e.alpha = if (primaryPhone != null) 1f else 0.35f
        // Only the first remaining number is dialled; any others are only shown in b.k.
        b.b.setOnClickListener {
            primaryPhone?.let { dialPhone(it) }
        }
    }

    private fun trimOrNone(raw: String?): String {
        val trimmed = raw?.trim().orEmpty()
        return trimmed.ifBlank { getString(R.string.match_event_none) }
    }

    /**
     * Keeps the text before the first space, so a value shaped like "yyyy-MM-dd HH:mm" gives
     * "yyyy-MM-dd"; null gives "".
     */
    private fun firstToken(raw: String?): String =
        raw?.substringBefore(' ')?.trim().orEmpty()

    private fun formatDateDots(raw: String?): String {
        val date = firstToken(raw)
        // Dashes become dots, so yyyy-MM-dd is shown as yyyy.MM.dd; an empty token gives "--".
        return date.takeIf { it.isNotEmpty() }
            ?.replace('-', '.')
            ?: EMPTY_PLACEHOLDER
    }

    // The end date is shown without its leading year part.
    private fun formatDateRange(start: String?, end: String?): String {
        val startDate = formatDateDots(start)
        val endDate = formatDateDots(end)
        // Both ends must be present, or the whole range is "--". substringAfter returns endDate
        // unchanged when it has no dot, so "yyyy.MM.dd" and "yyyy.MM.dd" give "yyyy.MM.dd—MM.dd".
        return if (startDate != EMPTY_PLACEHOLDER && endDate != EMPTY_PLACEHOLDER) {
            "$startDate—${endDate.substringAfter('.', endDate)}"
        } else {
            EMPTY_PLACEHOLDER
        }
    }

    private fun registrationStatus(start: String?, end: String?): String {
        val startDate = firstToken(start)
        val endDate = firstToken(end)
        // If either bound is missing, the event counts as not started.
        if (startDate.isEmpty() || endDate.isEmpty()) {
            return getString(R.string.match_event_status_not_started)
        }
        // The dates are compared as strings, which matches date order only when both sides use
        // zero-padded yyyy-MM-dd. A today equal to endDate still falls in the registration branch.
        val today = SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(Date())
        return when {
            today < startDate -> getString(R.string.match_event_status_not_started)
            today > endDate -> getString(R.string.match_event_status_ended)
            else -> getString(R.string.match_event_status_registration)
        }
    }

    private fun dialPhone(phone: String) {
        // Uri.encode escapes characters such as spaces in the number before it is placed in the
        // tel: URI.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(phone)}"))
        launchOrToast(intent, R.string.match_event_no_phone_app)
    }

    private fun openMap(location: String) {
        // The geo:0,0?q= form asks a map app to search for the place name instead of using a
        // coordinate.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(location)}"))
        launchOrToast(intent, R.string.match_event_no_map_app)
    }

    private fun launchOrToast(intent: Intent, fallbackMessage: Int) {
        // resolveActivity returns null when no installed app handles the intent, and then a short
        // toast shows the given message instead. context!! throws if the fragment is detached.
        if (intent.resolveActivity(context!!.packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(context, fallbackMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun lazyLoad() { }

    override fun findCachedView(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        }
        val root = view ?: return null
        // Only found views are cached, so a miss is looked up again on the next call.
        return root.findViewById<View?>(id)?.also { viewCache[id] = it }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {

        private const val SPORT_ID_KEY = "sport_id"
        private const val DATE_PATTERN = "yyyy-MM-dd"
        private const val EMPTY_PLACEHOLDER = "--"

        /**
         * Stores sportId under SPORT_ID_KEY in the arguments bundle, which the fragment keeps when
         * it is recreated.
         */
        fun newInstance(sportId: Long): MatchFragment {
            val fragment = MatchFragment()
            val args = Bundle()
            args.putLong(SPORT_ID_KEY, sportId)
            fragment.arguments = args
            return fragment
        }
    }
}
