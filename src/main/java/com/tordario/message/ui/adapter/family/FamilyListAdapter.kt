/*
 * Lists families with their cover, name, member count, description and a join button. The button's
 * styling depends on the item's state. Each branch of the state check sets background, text and
 * colour together, so a recycled row never mixes the two styles.
 */
package com.tordario.message.ui.adapter.family

import android.content.Context
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.util.ResUtils
import com.tordario.message.R
import com.tordario.message.bean.response.FamilyItemResponse
import com.tordario.message.databinding.MessageItemFamilyListBinding
import com.tordario.resources.R as CR
import coil.transform.RoundedCornersTransformation

class FamilyListAdapter :
    BaseQuickAdapter<FamilyItemResponse, DataBindingHolder<MessageItemFamilyListBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<MessageItemFamilyListBinding>,
        position: Int,
        item: FamilyItemResponse?
    ) {
        item?.apply {
            holder.binding.ivIcon.load(cover) {
                // Corners are rounded by the dp_8 dimension resource, which ResUtils.getDimension
                // resolves.
                transformations(RoundedCornersTransformation(ResUtils.getDimension(CR.dimen.dp_8)))
                // The null is cast to Drawable? to pick that overload. No placeholder is drawn
                // while the cover loads.
                placeholder(null as android.graphics.drawable.Drawable?)
                // No error drawable is set, so a failed cover load leaves the view without a
                // fallback image.
                error(null as android.graphics.drawable.Drawable?)
            }
            holder.binding.tvName.text = name
            // The count is wrapped in full-width parentheses. For example, a memberTotal of 12
            // shows as "（12）".
            holder.binding.tvCount.text = "（$memberTotal）"
            holder.binding.tvContent.text = desc

            // Only state == 1 gets the applied style. Every other value, including 0 and unknown
            // codes, shows the apply-to-join style.
            if (state == 1) {
                holder.binding.tvButton.background = ResUtils.getDrawable(R.drawable.message_rect_gradient_family_applied_color)
                holder.binding.tvButton.text = ResUtils.getString(R.string.message_family_applied_join)
                holder.binding.tvButton.setTextColor(ResUtils.getColor(R.color.family_applied_text_color))
            } else {
                holder.binding.tvButton.background = ResUtils.getDrawable(R.drawable.message_rect_gradient_family_join_color)
                holder.binding.tvButton.text = ResUtils.getString(R.string.message_family_apply_to_join)
                holder.binding.tvButton.setTextColor(ResUtils.getColor(CR.color.main_text_color))
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MessageItemFamilyListBinding> {
        return DataBindingHolder(R.layout.message_item_family_list, parent)
    }
}
