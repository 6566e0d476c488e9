/*
 * Binds one editable form row for each entry in a create-event team list and writes the user's
 * edits straight back into that list. Each row shows its number, the male and female limits, a
 * project-name field with a preset dropdown, and fields for entry fee, project limit and ages.
 * Each field's watcher looks up the row's current adapter position at edit time and changes the
 * matching list entry, so edits reach the right entry even after views are recycled. Picking a
 * preset only reports the row index and the preset to presetSelectedListener; it does not change
 * the entry here.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.bean.request.MatchCreateEventRequest
import com.tordario.match.databinding.MatchItemCreateTypeItemBinding
import com.tordario.match.ui.fragment.MatchProjectPreset

internal class MatchCreateEventTeamAdapter(dataList: ArrayList<MatchCreateEventRequest.CreateTeamBean>) :
    BaseQuickAdapter<MatchCreateEventRequest.CreateTeamBean, DataBindingHolder<MatchItemCreateTypeItemBinding>>(
        dataList
    ) {
    /**
     * This is the same list object that is handed to the base adapter, so entries changed through
     * it are the adapter's own data.
     */
    private val teamList = dataList
    /**
     * Read only when a row is bound, so a new list affects only rows bound after the assignment.
     */
    var presets: List<MatchProjectPreset> = emptyList()
    var presetSelectedListener: ((Int, MatchProjectPreset) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemCreateTypeItemBinding> {
        return DataBindingHolder(R.layout.match_item_create_type_item, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemCreateTypeItemBinding>,
        position: Int,
        item: MatchCreateEventRequest.CreateTeamBean?
    ) {
        val current = item ?: return
        // Numbering starts at 1, so position 0 shows "项目 1".
        holder.binding.tvProjectTitle.text = "项目 ${position + 1}"

        val lineV = holder.binding.ivLine
        // The divider is hidden above the first row only.
        lineV.visibility = if (position == 0) View.GONE else View.VISIBLE

        holder.binding.tvLimitMale.text = current.limitMale.toString()
        holder.binding.tvLimitFemale.text = current.limitFemale.toString()

        setupPresetDropdown(holder, current.projectName.orEmpty()) { value ->
            invokeWithItem(holder) { it.projectName = value.trim() }
        }

        // A fee of 0 shows as an empty field. Empty or non-numeric input is stored back as 0, so
        // typing "12a" stores 0.
        bindTextWatcher(holder.binding.etBzj, current.entryFee.takeIf { it > 0 }?.toString().orEmpty()) { value ->
            invokeWithItem(holder) { it.entryFee = value.toIntOrNull() ?: 0 }
        }

        bindTextWatcher(holder.binding.etLimite, current.limitProject.takeIf { it > 0 }?.toString().orEmpty()) { value ->
            invokeWithItem(holder) { it.limitProject = value.toIntOrNull() ?: 0 }
        }

        // Ages are nullable, so here empty or non-numeric input stores null instead of 0.
        bindTextWatcher(holder.binding.etAgeMin, current.ageMin?.toString().orEmpty()) { value ->
            invokeWithItem(holder) { it.ageMin = value.toIntOrNull() }
        }

        bindTextWatcher(holder.binding.etAgeMax, current.ageMax?.toString().orEmpty()) { value ->
            invokeWithItem(holder) { it.ageMax = value.toIntOrNull() }
        }
    }

    private fun setupPresetDropdown(
        holder: DataBindingHolder<MatchItemCreateTypeItemBinding>,
        initialText: String,
        onTextChanged: (String) -> Unit
    ) {
        val dropdown = holder.binding.tvEventTypeName
        // Captured once per bind, so the dropdown items, the focus and click handlers and the name
        // lookup all use the same presets.
        val presetSnapshot = presets
        val presetNames = presetSnapshot.map { it.projectName }
        dropdown.setAdapter(
            ArrayAdapter(
                dropdown.context,
                android.R.layout.simple_dropdown_item_1line,
                presetNames
            )
        )
        dropdown.threshold = 0
        bindTextWatcher(dropdown, initialText, onTextChanged)
        dropdown.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDropDownDelayed(dropdown, presetSnapshot.isNotEmpty())
            } else {
                dropdown.dismissDropDown()
            }
        }
        // Clicking covers a field that already has focus, where no focus change would open the
        // list.
        dropdown.setOnClickListener {
            showDropDownDelayed(dropdown, presetSnapshot.isNotEmpty())
        }
        // Reports only when the row still maps to a list entry. The chosen name is matched to the
        // first preset with that name, so duplicate names resolve to the earliest one.
        dropdown.setOnItemClickListener { parent, _, position, _ ->
            val index = holder.bindingAdapterPosition
            if (index in teamList.indices) {
                val selectedName = parent.getItemAtPosition(position) as? String
                val preset = presetSnapshot.firstOrNull { it.projectName == selectedName }
                    ?: return@setOnItemClickListener
                presetSelectedListener?.invoke(index, preset)
            }
        }
    }

    /**
     * Does nothing when there are no presets. Posting lets the current focus or click event finish
     * first, and the focus check skips showing if focus moved away in the meantime.
     */
    private fun showDropDownDelayed(editText: AutoCompleteTextView, allowed: Boolean) {
        if (!allowed) return
        editText.post {
            if (editText.hasFocus()) {
                editText.showDropDown()
            }
        }
    }

    private fun invokeWithItem(
        holder: DataBindingHolder<MatchItemCreateTypeItemBinding>,
        action: (MatchCreateEventRequest.CreateTeamBean) -> Unit
    ) {
        val index = holder.bindingAdapterPosition
        // bindingAdapterPosition is NO_POSITION (-1) while the holder is not bound, and this guard
        // drops such edits.
        if (index !in teamList.indices) return
        action(teamList[index])
    }

    private fun bindTextWatcher(
        editText: EditText,
        initialValue: String,
        onTextChanged: (String) -> Unit
    ) {
        // The previous watcher is kept in the view's tag. Removing it before setText stops a
        // recycled view from writing the new row's text into the old row's entry.
        val oldWatcher = editText.tag as? TextWatcher
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher)
        }
        // Text is set only when it differs, which leaves unchanged fields alone. The dropdown
        // field uses setText with false so the new text does not trigger filtering.
        if (editText.text.toString() != initialValue) {
            when (editText) {
                is AutoCompleteTextView -> editText.setText(initialValue, false)
                else -> editText.setText(initialValue)
            }
        }
        val watcher = TextChangeListener(onTextChanged)
        editText.addTextChangedListener(watcher)
        // Stored so the next bind of this view can find it and remove it.
        editText.tag = watcher
    }

    private class TextChangeListener(
        private val onTextChanged: (String) -> Unit
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Reports the whole current text on every change, using an empty string for null.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s?.toString().orEmpty())
        }

        override fun afterTextChanged(s: android.text.Editable?) {}
    }


}
