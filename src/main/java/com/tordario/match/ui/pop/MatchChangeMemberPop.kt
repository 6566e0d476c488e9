/*
 * Shows members in a bottom popup list, reports the tapped row's position and then closes. The
 * position indexes list, so a caller can read list[position] to get the chosen member.
 */
package com.tordario.match.ui.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.match.R
import com.tordario.match.bean.response.VenueListResponse
import com.tordario.match.databinding.MatchSignInTypePopBinding
import com.tordario.match.ui.adapter.MatchChangeMemberListAdapter

/**
 * 计分详情记录选择-赛员列表.
 */
class MatchChangeMemberPop(
    context: Context,
    val list: MutableList<VenueListResponse.MemberBean>
) : BottomPopupBindingView<MatchSignInTypePopBinding>(context) {

    val adapter = MatchChangeMemberListAdapter(list)
    /**
     * Read only at tap time, so it can be assigned any time before the user taps; when it is null
     * a tap just closes the popup.
     */
    var onSelectNumListener: ((Int) -> Unit)? = null

    override fun initView() {
        super.initView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter.setOnItemClickListener{ _, _, position ->
            onSelectNumListener?.invoke(position)
            dismiss()
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.itemAnimator = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.match_sign_in_type_pop
    }
}
