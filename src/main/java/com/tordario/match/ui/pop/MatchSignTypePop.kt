/*
 * Bottom sheet that lists list's project entries vertically through MatchTypePopListAdapter. A tap
 * passes the row's adapter position, not the item, to onSelectNumListener and then dismisses. The
 * caller has to map that index back into list. A null listener makes a tap only close the sheet.
 */
package com.tordario.match.ui.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.match.R
import com.tordario.match.bean.response.MatchDetailResponse
import com.tordario.match.databinding.MatchSignInTypePopBinding
import com.tordario.match.ui.adapter.MatchTypePopListAdapter

class MatchSignTypePop(context: Context, val list: List<MatchDetailResponse.ProjectInfoBean>?) : BottomPopupBindingView<MatchSignInTypePopBinding>(context) {
    var onSelectNumListener : ((num : Int) -> Unit)? = null
    val adapter = MatchTypePopListAdapter(list)

    override fun initView() {
        super.initView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        // The lambda's adapter and view parameters shadow the field and are unused. Only the
        // position is forwarded.
        adapter.setOnItemClickListener{ adapter, view, position ->
            onSelectNumListener?.invoke(position)
            dismiss()
        }
        mBinding.recyclerView.adapter = adapter
        // With no item animator, rows are not animated when they change.
        mBinding.recyclerView.itemAnimator = null
    }

    override fun getImplLayoutId() = R.layout.match_sign_in_type_pop


}
