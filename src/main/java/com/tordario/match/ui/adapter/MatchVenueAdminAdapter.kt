/*
 * Shows an editable list of venues plus an "add" row in a RecyclerView, built on
 * BaseMultiItemAdapter. Each SiteInfoBean gets the venue layout and every other item gets the add
 * layout; the init block picks the type for each position. When a venue name is edited, a
 * TextWatcher kept in the EditText's tag writes the text straight back into that bean. The list
 * passed in therefore holds the edited names for whoever reads it later.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.match.bean.response.SiteInfoBean
import com.tordario.match.databinding.MatchItemAddVenueBinding
import com.tordario.match.databinding.MatchItemVenueBinding

/**
 * The item list is a mixed ArrayList<Any>, and name edits change the SiteInfoBean objects inside
 * it directly.
 */
class MatchVenueAdminAdapter(list: ArrayList<Any>) : BaseMultiItemAdapter<Any>(list) {

    companion object {
        private const val TYPE_ADD = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * Registers one listener per view type and maps each position to a type: a SiteInfoBean
     * becomes TYPE_ITEM, and anything else, including null, becomes TYPE_ADD.
     */
    init {
        addItemType(TYPE_ADD, AddVenueListener()).addItemType(TYPE_ITEM, ItemVenueListener())
            .onItemViewType { position, list ->
                when (items[position]) {
                    is SiteInfoBean -> TYPE_ITEM
                    else -> TYPE_ADD
                }
            }
    }

    class ItemVH(val viewBinding: MatchItemVenueBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class AddVH(val viewBinding: MatchItemAddVenueBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class AddVenueListener : OnMultiItemAdapterListener<Any, AddVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AddVH {
            return AddVH(MatchItemAddVenueBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        /**
         * Nothing is bound for the add row.
         */
        override fun onBind(holder: AddVH, position: Int, item: Any?) {

        }

    }

    class ItemVenueListener : OnMultiItemAdapterListener<Any, ItemVH> {

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
            return ItemVH(MatchItemVenueBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        /**
         * Holders are recycled, so the watcher from an earlier bind is read from the tag and
         * removed before setText; otherwise setText would fire it and overwrite the previous
         * bean's siteName with this bean's name.
         */
        override fun onBind(holder: ItemVH, position: Int, item: Any?) {
            // Items that are not SiteInfoBean are skipped without binding anything.
            val siteInfoBean = item as? SiteInfoBean
            siteInfoBean?.let {
                (holder.viewBinding.etSiteName.tag as? TextWatcher)?.let { old ->
                    holder.viewBinding.etSiteName.removeTextChangedListener(old)
                }
                holder.viewBinding.etSiteName.setText(it.siteName.toString())
                // A new watcher tied to this item is stored in the tag so the next bind of this
                // holder can detach it.
                val watcher = SiteNameWatcher(item)
                holder.viewBinding.etSiteName.addTextChangedListener(watcher)
                holder.viewBinding.etSiteName.tag = watcher
            }


        }

        /**
         * Copies the full text into the bean's siteName on every change; item has to be a
         * SiteInfoBean, or the cast in onTextChanged throws ClassCastException.
         */
        class SiteNameWatcher(private val item: Any?) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence is stored as an empty name.
                val siteName = s?.toString() ?: ""
                (item as SiteInfoBean).siteName = siteName
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
    }
}
