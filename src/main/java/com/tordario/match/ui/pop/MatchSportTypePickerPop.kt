/*
 * Bottom sheet listing sport types, with selectedCode handed to the adapter. A tap reports that
 * row's trimmed sportCode through onSelected. Rows whose code is missing or blank are ignored, and
 * the sheet stays open.
 */
package com.tordario.match.ui.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.match.R
import com.tordario.match.bean.response.SportTypeBean
import com.tordario.match.databinding.MatchPopSportTypeBinding
import com.tordario.match.ui.adapter.MatchSportTypePickerAdapter

/**
 * Sport-type picker sheet.
 */
class MatchSportTypePickerPop(
    context: Context,
    options: List<SportTypeBean>,
    selectedCode: String?,
    private val onSelected: (String) -> Unit,
) : BottomPopupBindingView<MatchPopSportTypeBinding>(context) {

    private val adapter = MatchSportTypePickerAdapter(options, selectedCode)

    override fun initView() {
        super.initView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.itemAnimator = null
        adapter.setOnItemClickListener{ _, _, position ->
            val sportCode = adapter.getItem(position)?.sportCode?.trim().orEmpty()
            if (sportCode.isEmpty()) return@setOnItemClickListener
            // onSelected is handed to dismissWith instead of being called directly, so when it
            // runs is decided by that method.
            dismissWith {
                onSelected(sportCode)
            }
        }
    }

    override fun getImplLayoutId() = R.layout.match_pop_sport_type
}
