/*
 * Binds editable project rows for the game edit screen and writes each change straight into the
 * Project objects of the list passed in, so the caller reads results from that list. Text fields
 * cache their last typed text in editTextValues and age fields cache raw min/max strings in
 * ageRangeValues, so partial or invalid input survives rebinding while only valid ages reach the
 * project. onBindViewHolder sets bindingProjectId before calling bindEditText, which reads it for
 * its cache keys. Text edits and count button changes end by invoking onDataChanged.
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
import com.tordario.match.bean.request.MatchGameEditRequest
import com.tordario.match.databinding.MatchItemGameEditProjectBinding
import com.tordario.match.ui.FormValidator

/**
 * 编辑赛事页项目 Adapter：行绑定、男女名额增减、文本输入；直接修改传入的项目数据。
 */
internal class MatchGameEditProjectAdapter(
    private val projects: MutableList<MatchGameEditRequest.Project>
) : BaseQuickAdapter<MatchGameEditRequest.Project, DataBindingHolder<MatchItemGameEditProjectBinding>>(projects) {

    /**
     * Read when a row is bound and on each count click; changing it alone does not rebind rows
     * already shown.
     */
    var editable: Boolean = false
    var onDataChanged: (() -> Unit)? = null


    /**
     * Last typed text, keyed by projectId and the EditText's view id. On binding it is shown in
     * preference to the project value.
     */
    private val editTextValues = mutableMapOf<Pair<Long, Int>, String>()
    /**
     * projectId of the row currently being bound, used to key editTextValues.
     */
    private var bindingProjectId = 0L
    /**
     * Raw min/max strings per projectId, including values that fail validation.
     */
    private val ageRangeValues = mutableMapOf<Long, Pair<String, String>>()

    /**
     * 替换全部项目数据，并清空编辑缓存。
     */
    fun replaceItems(reloaded: List<MatchGameEditRequest.Project>, notify: Boolean = true) {
        // Caches are cleared so text typed for old items is not shown over reloaded items with the
        // same projectId and view id.
        editTextValues.clear()
        ageRangeValues.clear()
        // Refilled in place, keeping the list object passed to the constructor.
        projects.clear()
        projects.addAll(reloaded)
        if (notify) notifyDataSetChanged()
    }

    /**
     * 缓存某个项目的年龄范围。
     */
    fun putAgeRange(projectId: Long, min: String, max: String) {
        ageRangeValues[projectId] = min to max
    }

    /**
     * 依次校验缓存的年龄范围，返回第一个非空的校验结果，无则返回 null。
     */
    fun findFirstValidAge(): String? {
        // Checks min before max of each cached range in insertion order; projects whose ages were
        // never edited are not checked.
        ageRangeValues.values.forEach { (minV, maxV) ->
            FormValidator.validateAge(minV)?.let { return it }
            FormValidator.validateAge(maxV)?.let { return it }
        }
        return null
    }

    /**
     * 读取某个项目当前缓存的年龄范围，没有缓存时回退到原始数据。
     */
    fun getAgeRange(projectId: Long): Pair<String, String> {
        ageRangeValues[projectId]?.let { return it }
        // An unknown projectId gives two empty strings, and a null bound becomes an empty string.
        val p = projects.firstOrNull { it.projectId == projectId } ?: return "" to ""
        return (p.ageMin?.toString() ?: "") to (p.ageMax?.toString() ?: "")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemGameEditProjectBinding> {
        return DataBindingHolder(R.layout.match_item_game_edit_project, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemGameEditProjectBinding>,
        position: Int,
        item: MatchGameEditRequest.Project?
    ) {
        val project = item ?: return
        val binding = holder.binding
        // Must be set before the bindEditText calls below, which read it to build their cache
        // keys.
        bindingProjectId = project.projectId

        // 项目序号标题 "项目 N"
        binding.tvProjectTitle.text = "项目 ${position + 1}"

        // 启用/禁用
        listOf(binding.etProjectName, binding.etLimitTeam, binding.etAgeMin, binding.etAgeMax).forEach {
            it.isEnabled = editable
        }

        // 项目名称输入
        bindEditText(binding.etProjectName, project.projectName) {
            project.projectName = it.trim()
        }
        // 每队人数输入
        val limitTeamStr = if (project.limitTeam > 0) project.limitTeam.toString() else ""
        // Zero or negative team size shows an empty field; clearing it or typing non-numeric text
        // stores 0.
        bindEditText(binding.etLimitTeam, limitTeamStr) {
            project.limitTeam = it.toIntOrNull() ?: 0
        }

        // 数量增减按钮（男+/-、女+/-）
        binding.ivMaleMinus.setOnClickListener { adjustLimit(project, holder, isMale = true, delta = -1) }
        binding.ivMalePlus.setOnClickListener { adjustLimit(project, holder, isMale = true, delta = +1) }
        binding.ivFemaleMinus.setOnClickListener { adjustLimit(project, holder, isMale = false, delta = -1) }
        binding.ivFemalePlus.setOnClickListener { adjustLimit(project, holder, isMale = false, delta = +1) }

        bindLimits(holder, project)

        // 年龄范围
        val (ageMin, ageMax) = getAgeRange(project.projectId)
        bindEditText(binding.etAgeMin, ageMin) { v ->
            updateAgeRange(project, v, ageMax, isMinChanged = true)
        }
        bindEditText(binding.etAgeMax, ageMax) { v ->
            updateAgeRange(project, ageMin, v, isMinChanged = false)
        }
    }

    // ── 年龄范围 ──────────────────────────────────────────────────────────────

    /**
     * 未变化的一端取缓存中的最新值（无缓存时取原始数据），写入缓存；
     * 校验通过的值写回项目数据。
     */
    private fun updateAgeRange(
        project: MatchGameEditRequest.Project,
        min: String,
        max: String,
        isMinChanged: Boolean
    ) {
        val cached = ageRangeValues[project.projectId]
            ?: ((project.ageMin?.toString() ?: "") to (project.ageMax?.toString() ?: ""))
        // Example: cache ("18","60") and max typed as "65" gives ("18","65"); the passed min is
        // ignored.
        val (newMin, newMax) = if (isMinChanged) min to cached.second else cached.first to max
        putAgeRange(project.projectId, newMin, newMax)
        // Each end is written on its own, so an invalid max leaves project.ageMax unchanged while
        // the cache keeps the typed text.
        if (FormValidator.validateAge(newMin) == null) project.ageMin = newMin.toIntOrNull()
        if (FormValidator.validateAge(newMax) == null) project.ageMax = newMax.toIntOrNull()
    }

    // ── 数量增减 ──────────────────────────────────────────────────────────────

    private fun adjustLimit(
        project: MatchGameEditRequest.Project,
        holder: DataBindingHolder<MatchItemGameEditProjectBinding>,
        isMale: Boolean,
        delta: Int
    ) {
        // Clicks are rejected here as well as by the disabled buttons.
        if (!editable) return
        if (isMale) {
            // The sum is taken in Long and clamped to 0..Int.MAX_VALUE, so minus at 0 stays 0 and
            // plus at the maximum cannot overflow.
            val v = (project.limitMale.toLong() + delta).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
            project.limitMale = v
        } else {
            val v = (project.limitFemale.toLong() + delta).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
            project.limitFemale = v
        }
        // Only this row's counts and button states are refreshed, directly through the holder
        // rather than by a notify call.
        bindLimits(holder, project)
        onDataChanged?.invoke()
    }

    private fun bindLimits(
        holder: DataBindingHolder<MatchItemGameEditProjectBinding>,
        project: MatchGameEditRequest.Project
    ) {
        val binding = holder.binding
        binding.tvMaleCount.text = project.limitMale.toString()
        binding.tvFemaleCount.text = project.limitFemale.toString()
        // 减按钮：只要值>0就启用；加按钮：只要值未到上限就启用
        binding.ivMaleMinus.isEnabled = editable && project.limitMale > 0
        binding.ivFemaleMinus.isEnabled = editable && project.limitFemale > 0
        binding.ivMalePlus.isEnabled = editable && project.limitMale < Int.MAX_VALUE
        binding.ivFemalePlus.isEnabled = editable && project.limitFemale < Int.MAX_VALUE
    }

    // ── EditText 双向绑定 ────────────────────────────────────────────────────

    /**
     * 给 EditText 绑定双向数据：
     *  - 显示时优先用 editTextValues 缓存
     *  - 文本变化时，通过 onChange 实时写回 Project 数据，并通知 onDataChanged
     */
    private fun bindEditText(editText: EditText, text: String, onChange: (String) -> Unit) {
        // 取消旧的文本观察者，避免重复触发
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        // Pairs the row's projectId with the field's view id, so each field of each project has
        // its own cache entry.
        val key = bindingProjectId to editText.id
        val displayText = editTextValues[key] ?: text
        // Runs after the old watcher is removed and before the new one is added, so rebinding is
        // not taken as an edit.
        if (editText.text.toString() != displayText) editText.setText(displayText)

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val v = s?.toString().orEmpty()
                // Cached before onChange so a rebind shows the typed text even when onChange does
                // not accept it, as with invalid ages.
                editTextValues[key] = v
                onChange(v)
                onDataChanged?.invoke()
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        editText.addTextChangedListener(watcher)
        // Stored in the view's tag so the next bind of this EditText can remove it.
        editText.tag = watcher
    }
}
