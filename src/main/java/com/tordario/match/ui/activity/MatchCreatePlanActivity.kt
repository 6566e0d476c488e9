/*
 * Collects a match schedule plan and submits it through the presenter: a format (round robin or
 * knockout), a per-game duration, an odd game count and up to two daily time slots. initData wires
 * every input and then asks the presenter for projects, which come back through upData as a row of
 * indicator tabs. Confirmed popup ranges are validated in updateTimeRange and stored in the
 * adapter as "HH:mm~HH:mm" strings. On submit those strings are split back into TimeSlot pairs. On
 * success, createSuccess returns RESULT_OK to the caller and closes the screen.
 */
package com.tordario.match.ui.activity

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.match.R
import com.tordario.match.bean.request.CreatePlanRequest
import com.tordario.match.bean.response.ScheduleItemResponse
import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import com.tordario.match.databinding.MatchActivityCreatePlanBinding
import com.tordario.match.databinding.MatchScheduleIndicatorTabBigBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.MatchPlanTimeListAdapter
import com.tordario.match.ui.pop.MatchChooseHMTimePop
import com.tordario.match.ui.presenter.MatchCreatePlanPresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import constants.EventStatusLabels
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Route(path = "/match/MatchCreatePlanActivity", name = "创建赛程")
class MatchCreatePlanActivity :
    MActivity<MatchCreatePlanPresenter, MatchActivityCreatePlanBinding>(),
    MatchCreatePlanPresenter.View {

    @JvmField
    @Autowired(name = "sport_id")
    var sportId: Long = 0L

    companion object {
        /**
         * Builds the route with the sport id extra and a slide-in-from-right enter animation, then
         * starts it from the given activity.
         */
        fun navigate(context: Activity?, sport_id: Long) {
            val room = ARouter.getInstance().build("/match/MatchCreatePlanActivity")
                .withLong("sport_id", sport_id)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
            room.navigation(context)
        }
    }

    override fun getLayoutId(): Int = R.layout.match_activity_create_plan

    /**
     * These four fields hold the last range confirmed in the popup; onConfirm overwrites them
     * before validation, so a rejected range still replaces them.
     */
    private var startHour = 0
    private var startMinute = 0
    private var endHour = 23
    private var endMinute = 59
    private var planType : String = EventStatusLabels.PlanType.ROUND_ROBIN
    private val timeListAdapter = MatchPlanTimeListAdapter()
    private var timeSlotIds = ArrayList<Long>()

    override fun initData() {
        timeSlotIds.add(0L)
        mBinding.timeRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.timeRecycler.setAdapter(timeListAdapter)
        mBinding.timeRecycler.setItemAnimator(null)
        // Deleting a row frees room under the two-slot limit checked by the add button.
        timeListAdapter.addOnItemChildClickListener(R.id.iv_delete_time) { _, _, position ->
            timeListAdapter.removeAt(position)
        }
        mBinding.llAddTime.setThrottledClick {
            // Adding only happens through the popup, so this check keeps the list at two entries
            // at most.
            if (timeListAdapter.itemCount == 2) {
                showToast("最多只能有两个时间段哦~")
                return@setThrottledClick
            }
            showTimePopup()
        }
        mBinding.roundEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The regex accepts positive integers without a leading zero, and toIntOrNull
                // rejects ones too large for Int. Empty text, "0" or an overflowing value resets
                // the field to "1"; that setText re-enters this watcher with "1", which passes.
                // For "5" the label shows 5/2+1 = 3, and for "4" calcRoundSize toasts and the
                // label shows 0.
                if (s.matches(Regex("^[1-9]\\d*$")) && s.toString().toIntOrNull() != null) {
                    mBinding.winRoundLabel.text = calcRoundSize(Integer.parseInt(s.toString())).toString()
                } else {
                    mBinding.roundEdit.setText("1")
                    mBinding.winRoundLabel.text = "1"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Tapping the background dismisses the soft keyboard from whichever view has focus.
        mBinding.parentView.setThrottledClick {
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        mBinding.cbCreate.setThrottledClick {
            // Durations under 10, and an empty field, clear the field and stop the submission.
            if ((mBinding.gameTimeEdit.text.toString().toIntOrNull() ?: 0) < 10) {
                mBinding.gameTimeEdit.setText("")
                showToast("场次时长不可以少于10分钟哦~")
                return@setThrottledClick
            }
            // Even, zero or unparsable game counts make calcRoundSize return 0, and its toast
            // explains the rejection.
            if (calcRoundSize(mBinding.roundEdit.text.toString().toIntOrNull() ?: 0) == 0) {
                return@setThrottledClick
            }
            presenter.buildPlan(CreatePlanRequest().apply {
                this.sportId = this@MatchCreatePlanActivity.sportId
                this.planType = this@MatchCreatePlanActivity.planType
                // toInt cannot fail here because the check above already parsed this text as at
                // least 10.
                this.playDuration = mBinding.gameTimeEdit.text.toString().toInt()
                // Each stored "08:30~10:00" becomes TimeSlot("08:30", "10:00"); with no slots
                // added, an empty list is sent.
                this.timeBetween = timeListAdapter.items.map {
                    CreatePlanRequest.TimeSlot(
                        it.substringBefore("~"),
                        it.substringAfter("~")
                    )
                }
                this.roundSize = mBinding.roundEdit.text.toString().toIntOrNull() ?: 0
            })
        }
        // Any checked id other than rbtn1 maps to knockout.
        mBinding.typeGroup.setOnCheckedChangeListener { _, checkedId ->
            if(checkedId == R.id.rbtn1) {
                planType = EventStatusLabels.PlanType.ROUND_ROBIN
            } else {
                planType = EventStatusLabels.PlanType.KNOCKOUT
            }
        }
        // Checking rbtn1 after the listener is attached routes the initial selection through it.
        mBinding.typeGroup.check(R.id.rbtn1)
        presenter.loadProjects(sportId, false)
    }

    /**
     * A new navigator is built on every call, so tabs always reflect only the latest list; adjust
     * mode off lets tabs keep their own width instead of sharing the bar.
     */
    override fun upData(data: List<ScheduleItemResponse>) {
        val indicator = mBinding.indicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = TabTitleAdapter(data)
        indicator.navigator = commonNavigator
    }

    override fun setupActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * The returned rankings are not used here; the caller only receives RESULT_OK.
     */
    override fun createSuccess(data: List<ScheduleRankingAdminResponse>) {
        setResult(RESULT_OK)
        finish()
    }


    /**
     * One popup instance is created lazily and reused, but its listener is replaced on every show.
     */
    private fun showTimePopup() {
        if (timePop == null) timePop = MatchChooseHMTimePop(this)
        timePop?.popListener = object : MatchChooseHMTimePop.OnPopListener {
            override fun onConfirm(date: String) {
                if (date.isEmpty()) {
                    return
                }
                // "08:30~10:00" parses to start 8:30 and end 10:00.
                val strTimes = date.substringBefore("~")
                val endTimes = date.substringAfter("~")
                val sHours = strTimes.substringBefore(":")
                val sMinutes = strTimes.substringAfter(":")
                val eHours = endTimes.substringBefore(":")
                val eMinutes = endTimes.substringAfter(":")
                startHour = sHours.toInt()
                startMinute = sMinutes.toInt()
                endHour = eHours.toInt()
                endMinute = eMinutes.toInt()
                updateTimeRange()
            }
        }
        //弹窗对象
        val bulider =
            XPopup.Builder(this).shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                .setPopupCallback(object : SimpleCallback() {
                    // The title is reapplied just before each display of the shared popup.
                    override fun beforeShow(basePopupView: BasePopupView?) {
                        timePop?.setTitle("比赛时段")
                    }
                })
        bulider.asCustom(timePop).show()
    }


    private fun updateTimeRange() {
        // The end must be strictly later than the start: 10:00~09:30 and 09:30~09:30 are both
        // rejected and nothing is added.
        if (endHour < startHour || (endHour == startHour && endMinute <= startMinute)) {
            showToast("结束时间必须晚于开始时间")
            return
        }
        // Zero-padding keeps the "HH:mm~HH:mm" shape that the submit handler splits on "~".
        val timeRange = "%02d:%02d~%02d:%02d".format(startHour, startMinute, endHour, endMinute)
        timeListAdapter.add(timeRange)
    }

    private var timePop: MatchChooseHMTimePop? = null

    /**
     * Returns the number of wins that decides an odd-length series: 7 games gives 7/2+1 = 4. Any
     * other input shows a toast and returns 0, so the text watcher also toasts while an even
     * number is typed.
     */
    fun calcRoundSize(totalGames: Int): Int {
        if (totalGames > 0 && totalGames % 2 != 0) {
            return totalGames / 2 + 1
        } else {
            showToast("输入的局数必须为单数并且大于0哦~")
            return 0
        }
    }

    /**
     * Supplies one title tab per schedule item, built from a reusable tab layout.
     */
    private class TabTitleAdapter(
        private val items: List<ScheduleItemResponse>
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int = items.size

        override fun getTitleView(
            context: Context,
            index: Int
        ): IPagerTitleView {
            val view = CommonPagerTitleView(context)
            val binding =
                MatchScheduleIndicatorTabBigBinding.inflate(LayoutInflater.from(context), null, false)
            view.contentView = binding.tabLayout
            binding.nameText.text = items[index].name
            // The name text is created disabled, so it shows that state's appearance.
            binding.nameText.isEnabled = false
            return view
        }

        /**
         * Returning null means no indicator line is drawn beneath the tabs.
         */
        override fun getIndicator(context: Context): IPagerIndicator? = null
    }

}
