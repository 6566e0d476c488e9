/*
 * Lets the user pick members from a two-column grid and hands the picks back to the caller as a
 * parcelable list under EXTRA_MEMBERS. The caller starts it through start, which passes sex, limit
 * and members already chosen. ARouter injects these into the Autowired fields by key. initData
 * builds the adapter first and then asks the presenter for members. The results come back through
 * the View callbacks onListData and onSub. Each tap toggles a member within limit and refreshes
 * the count in the title. Submit is refused while nothing is selected.
 */
package com.tordario.match.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.databinding.SportActivitySelectMemberBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.SportSelMemberListAdapter
import com.tordario.match.ui.pop.SportAddMemberPop
import com.tordario.match.ui.presenter.SportSelectMemberPresenter
import com.lxj.xpopup.XPopup

@Route(name = "选择队员", path = "/match/SportSelectMemberActivity")
class SportSelectMemberActivity :
    MActivity<SportSelectMemberPresenter, SportActivitySelectMemberBinding>(), SportSelectMemberPresenter.View {

    /**
     * Created in initData. Until then every ?. call on it does nothing.
     */
    private var adapter: SportSelMemberListAdapter? = null

    /**
     * A value of -1 turns off the filter in onListData. Any other value keeps only members whose
     * sex equals it.
     */
    @Autowired
    @JvmField
    var sex: Int = -1
    /**
     * A value of -1 leaves the title without a "/limit" part. The value is passed unchanged to
     * toggleMember on each tap.
     */
    @Autowired
    @JvmField
    var limit: Int = -1

    /**
     * Given to the adapter constructor. A null value falls back to an empty list.
     */
    @Autowired
    @JvmField
    var readyMembers: ArrayList<SportMemberDataModel>? = null
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(com.tordario.resources.R.color.navigation_background_color).init()
    }

    /**
     * For example, with sex = 1 only items with sex == 1 are submitted. The empty view then
     * follows the adapter's item count, and the !! requires initData to have created the adapter.
     */
    override fun onListData(data: List<SportMemberDataModel>) {
        if (sex>-1) {
            adapter?.submitList(data.filter { it.sex==sex })
        }else {
            adapter?.submitList(data)
        }
        mBinding.vEmpty.setVisibleOrGone(adapter?.itemCount!!<=0)
    }

    /**
     * Appends a member added through the popup. It is not checked against the sex filter.
     */
    override fun onSub(data: SportMemberDataModel) {
        adapter?.add(data)
    }

    override fun getLayoutId(): Int {
        return com.tordario.match.R.layout.sport_activity_select_member
    }

    override fun initData() {
        // Push the header below the status bar
        (mBinding.commonHeader.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The top margin becomes the status bar height plus the existing top margin. The other
            // margins are kept as they are.
            setMargins(
                (mBinding.commonHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this@SportSelectMemberActivity) + ((mBinding.commonHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                (mBinding.commonHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (mBinding.commonHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }
        mBinding.commonHeader.mBinding.subTitle.setThrottledClick {
            XPopup.Builder(context)
                .asCustom(SportAddMemberPop(context).apply {
                    // The popup only hands the entered data to the presenter. The new member shows
                    // up later through onSub.
                    onSelectNumListener = { data -> this@SportSelectMemberActivity.presenter.addMember(data) }
                }).show()
        }
        mBinding.btnSubmit.setThrottledClick {
            // With nothing selected, only a toast is shown and the screen stays open.
            if (adapter!!.selectedMembers.isEmpty()) {
                TopHintToast.showToast(com.tordario.match.R.string.match_add_member_empty_toast)
            }else {
                val intent = Intent()
                // The caller reads this list under EXTRA_MEMBERS in its result for REQUEST_CODE.
                intent.putParcelableArrayListExtra(EXTRA_MEMBERS, adapter!!.selectedMembers)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // Must run before loadMembers and updateTitle so that their callbacks find an adapter.
        adapter = SportSelMemberListAdapter(readyMembers?: ArrayList(), true)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(mBinding.recyclerView.context, 2)
        // With the animator removed, toggling an item redraws it without a change animation.
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.addItemDecoration(CommonItemDecoration(ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_5), ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_5)))
        adapter?.setOnItemClickListener{ _, _, position ->
            adapter?.toggleMember(position, limit)
            updateTitle()
        }

        // Only page 1 is requested. The list arrives in onListData.
        presenter.loadMembers(1, 1000)

        updateTitle()
    }

    private fun updateTitle() {
        // With 2 selected and limit 5, the count reads "(2/5)"; with limit -1 it reads "(2)". The
        // closing parenthesis sits inside each branch.
        mBinding.commonHeader.setTitle("${ResUtils.getString(com.tordario.match.R.string.match_add_member)}(${adapter?.selectedMembers?.size}${if (limit>-1) "/${limit})" else ")"}")
    }

    override fun setupActivityComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }
    companion object {
        const val REQUEST_CODE = 1001
        const val EXTRA_MEMBERS = "extra_members"

        /**
         * The keys match the Autowired field names so that ARouter can inject them. readyMembers
         * is copied into an ArrayList to be sent as a parcelable list.
         */
        fun start(context: Activity?, sex: Int = -1, limit: Int = -1, readyMembers: List<SportMemberDataModel> = arrayListOf()) {
            ARouter.getInstance().build("/match/SportSelectMemberActivity")
                .withInt("sex", sex)
                .withInt("limit", limit)
                .withParcelableArrayList("readyMembers", ArrayList(readyMembers))
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context, REQUEST_CODE)
        }
    }
}
