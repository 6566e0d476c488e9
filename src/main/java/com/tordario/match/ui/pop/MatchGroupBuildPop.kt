/*
 * Shows a bottom popup listing the group-build entries and checks every entry when the build
 * button is pressed. The first entry that fails a check shows a hint and leaves the popup open.
 * Only when all entries pass does it call onConfirmListener and then close.
 */
package com.tordario.match.ui.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchGroupBuildViewModel
import com.tordario.match.databinding.MatchPopGroupBuildBinding
import com.tordario.match.ui.adapter.MatchProjectGroupBuildItemAdapter

class MatchGroupBuildPop(
    context: Context,
    val list: List<MatchGroupBuildViewModel>,
    var onConfirmListener: () -> Unit
) : BottomPopupBindingView<MatchPopGroupBuildBinding>(context) {
    private val adapter = MatchProjectGroupBuildItemAdapter()

    override fun getImplLayoutId() = R.layout.match_pop_group_build

    override fun initView() {
        super.initView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The list passed to the constructor is shown as is, and the same objects are checked when
        // the button is pressed.
        mBinding.recyclerView.adapter = adapter.apply { submitList( list ) }
        // Turns off item animations, so rows change in place without them.
        mBinding.recyclerView.itemAnimator = null
        mBinding.btnBuild.setThrottledClick {
            list.forEach { v ->
                if (v.groupSize < 1) {
                    TopHintToast.showToast(R.string.match_grouping_7)
                    // Returning from the click lambda ends the whole check at the first bad entry,
                    // so later entries are not checked and the popup stays open.
                    return@setThrottledClick
                }
                if (v.groupOutSize < 1) {
                    TopHintToast.showToast(R.string.match_grouping_8)
                    return@setThrottledClick
                }
                // The product must stay below the team count. With groupSize 2 and groupOutSize 3
                // the product is 6, so 6 teams are rejected and 7 pass.
                if (v.groupOutSize * v.groupSize >= v.teams.size) {
                    TopHintToast.showToast(R.string.match_grouping_9)
                    return@setThrottledClick
                }
            }
            // The listener runs before dismiss, and only after every entry has passed.
            onConfirmListener()
            dismiss()
        }
    }


}
