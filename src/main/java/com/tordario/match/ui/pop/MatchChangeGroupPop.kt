/*
 * Shows a bottom popup that lists group names, marks and scrolls to the current group, and reports
 * the tapped group back as an index. The incoming selectedGroupId and the outgoing value are both
 * positions in GroupNames.map(), while the adapter works on positions in list, so the names link
 * the two.
 */
package com.tordario.match.ui.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.match.R
import com.tordario.match.databinding.MatchGroupChangePopBinding
import com.tordario.match.ui.adapter.MatchChangeGroupAdapter
import constants.GroupNames

/**
 * 切换小组选择弹窗.
 */
class MatchChangeGroupPop(
    context: Context,
    private val list: List<String>,
    selectedGroupId: Int = 0,
    private val onSelectListener: ((Int) -> Unit)? = null
) : BottomPopupBindingView<MatchGroupChangePopBinding>(context) {

    //选中的position
    private val selectedIndex: Int =
        list.indexOf(GroupNames.map().getOrNull(selectedGroupId))
    /**
     * If the id is outside GroupNames.map() or its name is absent from list, selectedIndex is -1,
     * getOrNull yields null and no row is marked.
     */
    private val adapter =
        MatchChangeGroupAdapter(
            list,
            list.getOrNull(selectedIndex)
        )

    override fun initView() {
        super.initView()
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        // The reported value is the tapped name's index in GroupNames.map(), not its row, and a
        // name missing there gives -1; the popup closes after every tap.
        adapter.setOnItemClickListener { _, _, position ->
            onSelectListener?.invoke(GroupNames.map().indexOf(adapter.getItem(position)))
            dismiss()
        }
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.adapter = adapter
        if (selectedIndex >= 0) {
            // Posting defers the scroll until the list has been laid out, and offset 0 puts the
            // selected row at the top.
            mBinding.recyclerView.post {
                linearLayoutManager.scrollToPositionWithOffset(selectedIndex, 0)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.match_group_change_pop
    }

    fun setTitle(title: String) {
        mBinding?.matchNameView?.text = title
    }
}
