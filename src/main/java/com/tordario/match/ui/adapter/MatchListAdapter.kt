/*
 * Binds SportInfoBean items into match list cards, taking the match type derived from each bean
 * for its type label and logo. Each card shows time, name, type, a status label and a logo loaded
 * with Coil.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.bean.response.SportInfoBean
import com.tordario.match.databinding.MatchItemMainMatchBinding
import com.tordario.match.ui.fromSportInfo
import com.tordario.match.ui.bindPresentation
import com.tordario.match.ui.setTextWithIcon
import com.tordario.match.ui.toPresentation
import com.tordario.resources.R
import constants.EventStatusLabels

class MatchListAdapter(list: ArrayList<SportInfoBean>) :
    BaseQuickAdapter<SportInfoBean, DataBindingHolder<MatchItemMainMatchBinding>>(list) {
    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemMainMatchBinding>,
        position: Int,
        item: SportInfoBean?
    ) {
        // A null item returns early, leaving whatever the recycled row last showed.
        val model = item ?: return
        val matchType = model.fromSportInfo()
        holder.binding.apply {
            tvMatchTime.bindPresentation(model.toPresentation())
            tvMatchName.text = model.name
            tvMatchType.setTextWithIcon(matchType.displayName, model.sportCode)
            // A status with no entry in the label table shows 未知状态.
            tvMatchStats.text = EventStatusLabels.labels.getOrElse(model.status) {
                "未知状态"
            }
            // The default icon is shown while loading and when loading fails.
            ivMatchLogo.load(matchType.iconUrlOrNull) {
                placeholder(R.drawable.basic_icon_default)
                error(R.drawable.basic_icon_default)
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemMainMatchBinding> {
        // The layout comes from the match module's R, the drawables above from the resources
        // module's R.
        return DataBindingHolder(com.tordario.match.R.layout.match_item_main_match, parent)
    }
}
