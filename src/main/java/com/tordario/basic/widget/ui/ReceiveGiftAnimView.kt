/*
 * Shows one received-gift banner. The init block inflates the item binding into this layout, and
 * setData copies a ReceiveGiftAnimDataModel's sender, gift, receiver and message fields into the
 * bound views. A separate per-id view cache, filled by findCachedView and emptied by clearViews,
 * sits beside the binding.
 */
package com.tordario.basic.widget.ui

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load

import com.tordario.basic.bean.datemodel.message.ReceiveGiftAnimDataModel
import com.tordario.basic.databinding.BasicWidgetReceiveGiftBinding
import com.tordario.basic.expand.applyScaleType
import com.tordario.basic.expand.setVisibleOrGone

class ReceiveGiftAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()
    
    private lateinit var binding: BasicWidgetReceiveGiftBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = BasicWidgetReceiveGiftBinding.inflate(inflater, this, true)
    }

    /**
     * Setting this swaps the reference only; nothing is re-inflated, and views already cached by
     * findCachedView stay until clearViews runs.
     */
    var mBinding: BasicWidgetReceiveGiftBinding
        get() = binding
        set(value) {
            binding = value
        }

    fun setData(data: ReceiveGiftAnimDataModel) {
        binding.senderName.text = data.senderName
        binding.senderAvatar.setData(data.senderAvatar ?: "")
        // The gender value is converted with toInt and used directly as a drawable resource id;
        // when it is null the icon keeps its previous image.
        data.senderGender?.toInt()
            ?.let { binding.senderGender.setImageResource(it) }

        binding.giftName.text = data.giftName
        binding.ivGiftIcon.load(data.giftIcon)

        binding.receiverName.text = data.receiverName
        binding.receiverAvatar.setData(data.receiverAvatar ?: "")
        data.receiverGender?.toInt()
            ?.let { binding.receiverGender.setImageResource(it) }

        // Null and empty text both hide the description; fromHtml then reduces markup to plain
        // text, so null text still sets an empty string.
        binding.tvLoveDesc.setVisibleOrGone(!data.text.isNullOrEmpty())
        val html = Html.fromHtml(data.text.orEmpty()).toString()
        binding.tvLoveDesc.text = html

        binding.lvBg.applyScaleType(data.animType)
    }

    fun clearViews() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // Only hits are stored, so an id that is not found is looked up again with findViewById on
        // every call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
