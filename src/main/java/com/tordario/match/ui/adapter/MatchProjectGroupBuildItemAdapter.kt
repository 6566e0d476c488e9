/*
 * Edits group size and group out size for each project row, writing typed values straight back
 * into the bound MatchGroupBuildViewModel. Each bind calls bindEditText for both fields. It
 * removes the watcher from the previous item, shows the current value and attaches a fresh
 * SizeTextWatcher whose callback targets the current item.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchGroupBuildViewModel
import com.tordario.match.databinding.MatchItemProjectGroupSizeBinding

class MatchProjectGroupBuildItemAdapter :
    BaseQuickAdapter<MatchGroupBuildViewModel, DataBindingHolder<MatchItemProjectGroupSizeBinding>> {

    constructor() : super(arrayListOf())

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemProjectGroupSizeBinding> {
        return DataBindingHolder(R.layout.match_item_project_group_size, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemProjectGroupSizeBinding>,
        position: Int,
        item: MatchGroupBuildViewModel?) {
        item?.let {
            holder.binding.projectNameText.text=it.projectName
            // The lambda writes into the list's own model object, so edits live in the adapter
            // data rather than being returned through a callback.
            bindEditText(holder.binding.etGroupNum, it.groupSize){value->
                it.groupSize=value
            }
            bindEditText(holder.binding.etOutNum, it.groupOutSize){value->
                it.groupOutSize=value
            }
        }

    }

    // Swaps the watcher kept in the tag so a recycled field only updates its current item
    private fun bindEditText(text: EditText,
                             value: Int,
                             onChange: (Int) -> Unit){
        // The watcher is removed before setText, so showing the new value does not fire the old
        // item's callback and overwrite its size.
        val old=text.tag as? TextWatcher
        old?.let{
            text.removeTextChangedListener(it)
        }
        val display=value.toString()
        // setText is skipped when the field already shows this value, e.g. when the same row is
        // rebound.
        if(text.text.toString()!=display){
            text.setText(display)
        }
        // Moves the cursor to the end of the shown value.
        text.setSelection(text.text.length)
        val watcher= SizeTextWatcher(onChange=onChange)
        text.addTextChangedListener(watcher)
        // Stores the watcher in the tag so the next bind of this recycled field can find and
        // remove it.
        text.tag=watcher
    }

    class SizeTextWatcher(private val onChange: (Int)->Unit ): TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Empty, non-numeric or out-of-range text becomes 0, so clearing the field or typing
            // "99999999999" sets the size to 0.
            val value=s?.toString()?.toIntOrNull()?:0
            onChange(value)
        }

    }
}
