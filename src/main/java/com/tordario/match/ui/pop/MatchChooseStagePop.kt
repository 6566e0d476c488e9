/*
 * Shows a bottom popup with a vertical, divider-separated list of stage items, one of them
 * selected, and reports the selected item to onChangeListener. setData selects the last entry and
 * reports it at once. Row clicks, wired in initView, then move the selection and report it again.
 */
package com.tordario.match.ui.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchJudgeStageItemViewModel
import com.tordario.match.databinding.MatchPopChooseStageBinding
import com.tordario.match.ui.adapter.MatchChooseStageAdapter

class MatchChooseStagePop(
    context: Context,
    val onChangeListener: (MatchJudgeStageItemViewModel) -> Unit
): BottomPopupBindingView<MatchPopChooseStageBinding>(context) {
    var adapter = MatchChooseStageAdapter()

    private fun onItemSelected(
        adapter: BaseQuickAdapter<*, *>,
        v: View,
        pos: Int
    ) {
        // Clicking the row that is already selected does nothing, so the list is not redrawn and
        // the listener is not called twice for the same item.
        if (this.adapter.selectedIndex != pos) {
            this.adapter.selectedIndex = pos
            // A full refresh redraws both the old and the new selected rows.
            this.adapter.notifyDataSetChanged()
            this.adapter.getSelectedItem()?.let(onChangeListener)
        }
    }

    override fun initView() {
        super.initView()
        adapter.setOnItemClickListener( this::onItemSelected )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    fun setData(list: List<MatchJudgeStageItemViewModel>) {
        // Selects the last entry by default; an empty list sets the index to -1.
        adapter.selectedIndex = list.size - 1
        adapter.submitList(list)
        // Reports the first selection without waiting for a click; the listener is skipped when
        // getSelectedItem yields null.
        adapter.getSelectedItem()?.let(onChangeListener)
    }

    override fun getImplLayoutId() = R.layout.match_pop_choose_stage
}
