/*
 * Shows a bottom sheet list of strings with a cancel button. setData passes strings to the
 * adapter, and tapping a row dismisses the sheet, then reports that row's index to popListener.
 */
package com.tordario.basic.widget.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordario.basic.databinding.BasicPopListBottomBinding
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.widget.adapter.ListBottomAdapter
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView

/**
 * @description 底部列表
 */
class ListBottomPop(context: Context) : BottomPopupBindingView<BasicPopListBottomBinding>(context) {

    internal var adapter : ListBottomAdapter = ListBottomAdapter()

    /**
     * When this is null, a row tap only closes the sheet.
     */
    var popListener: PopListener? = null

    override fun initView() {
        super.initView()
        // The adapter exists from construction, so setData works before or after mBinding.
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The position is reported from the dismissWith callback, not at the moment of the tap.
        adapter.setOnItemClickListener { _, _, position ->
            dismissWith {
                popListener?.onItemSelected(position = position)
            }
        }
        mBinding.btnCancel.setThrottledClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.tordario.basic.R.layout.basic_pop_list_bottom
    }

    /**
     * The positions that popListener receives are indexes into this list.
     */
    fun setData(list: ArrayList<String>) {
        adapter.submitList(list)
    }

    interface PopListener {
        fun onItemSelected(position: Int)
    }
}
