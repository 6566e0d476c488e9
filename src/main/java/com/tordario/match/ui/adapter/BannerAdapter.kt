/*
 * Shows ad banners in a list that looks endless: the item count is Int.MAX_VALUE and each bound
 * position is folded back onto the real list with a modulo. Each row loads coverUrl into its image
 * through Coil and gets a throttled click handler. For the four detail goType values, the click
 * parses a numeric id from goPath or data and opens MatchDetailActivity. Any other goType opens
 * goPath with its title in NormalWebActivity.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.webview.NormalWebActivity
import com.tordario.match.R
import com.tordario.match.bean.response.AdBannerBean
import com.tordario.match.ui.activity.MatchDetailActivity
import kotlin.text.Regex
import kotlin.text.RegexOption

class BannerAdapter(
    dataList: List<AdBannerBean>,
    private val context: Context
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    private val items = dataList


    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_banner)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.match_item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // With no items nothing is bound, and the modulo below never divides by zero.
        if (items.isNotEmpty()) {
            // For example, with 3 banners, position 7 maps to index 1.
            val realPosition = position % items.size
            val item = items[realPosition]
            holder.imageView.load(item.coverUrl)
            holder.imageView.setThrottledClick {
                when (item.goType) {
                    "GameDetail", "Native", "SportGameDetail", "SportGame" -> {
                        val sportId = extractId(item.goPath, item.data)
                        // If no id can be parsed, the click does nothing.
                        if (sportId != null) {
                            MatchDetailActivity.start(context, sportId)
                        }
                    }
                    else -> NormalWebActivity.launch(context, item.goPath, item.title, false, true)
                }
            }
        }
    }

    // Effectively endless so the banner can loop
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    // Tries a plain number first, then an "id"/"sportId" pattern, then the first run of digits
    private fun extractId(vararg values: Any?): Long? {
        // Values are tried in argument order, so goPath wins over data, and the first value that
        // yields a number is returned.
        for (raw in values) {
            val value = raw?.toString()?.trim().orEmpty()
            if (value.isEmpty()) continue
            value.toLongOrNull()?.let { return it }
            // For example, "sportId=42" and "id: 7" give 42 and 7. A digit run too long for a Long
            // gives null, and the next step is tried.
            Regex("""(?:sportId|id)\D*(\d+)""", RegexOption.IGNORE_CASE)
                .find(value)
                ?.groupValues
                ?.getOrNull(1)
                ?.toLongOrNull()
                ?.let { return it }
            // This is the last resort: "match/123/x" gives 123.
            Regex("""\d+""")
                .find(value)
                ?.value
                ?.toLongOrNull()
                ?.let { return it }
        }
        return null
    }
}
