/*
 * Screen where the user sets up a plan for one sport by choosing up to two time slots, a play
 * duration and an odd total of games, then submitting them to the presenter. Time slots come from
 * a reused hour-minute popup. They are checked, stored in timeAdapter as "HH:MM~HH:MM" strings,
 * and split back into start and end when the request is built. The presenter fills the tab strip
 * through upData and closes the screen through createSuccess.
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
import com.tordario.match.databinding.MatchActivityCreatePlanNextBinding
import com.tordario.match.databinding.MatchScheduleIndicatorTabBigBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.MatchPlanTimeListAdapter
import com.tordario.match.ui.pop.MatchChooseHMTimePop
import com.tordario.match.ui.presenter.MatchCreatePlanPresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Route(
    path = "/match/MatchCreatePlanNextActivity",
    name = "创建下一轮比赛"
)
class MatchCreatePlanNextActivity :
    MActivity<MatchCreatePlanPresenter, MatchActivityCreatePlanNextBinding>(),
    MatchCreatePlanPresenter.View {


    companion object {
        /**
         * Passes sportId under "sport_id", the same key the autowiring code reads back into the
         * sportId field.
         */
        fun start(activity: Activity?, sportId: Long) {
            ARouter.getInstance().build("/match/MatchCreatePlanNextActivity")
                .withLong("sport_id", sportId)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(activity)
        }
    }

    /**
     * Kept as a plain public field so the generated syringe can assign it directly.
     */
    @JvmField
    @Autowired
    var sportId: Long = 0

    /**
     * Created on first use and reused for every later opening.
     */
    private var timePop: MatchChooseHMTimePop? = null

    /**
     * The four hour and minute fields start at 00:00 through 23:59, and each confirmed picker
     * choice overwrites them before addTimeSlot reads them.
     */
    private var startHour = 0

    private var startMinute = 0

    private var endHour = 23

    private var endMinute = 59

    private val timeAdapter = MatchPlanTimeListAdapter()

    private var timeList = ArrayList<Long>()


    private fun showTimePicker() {
        if (timePop == null) {
            timePop = MatchChooseHMTimePop(this)
        }
        // The listener is replaced on every call and expects "h:m~h:m". For example, "09:00~11:30"
        // gives 9, 0, 11 and 30. An empty string is ignored, and a part that is not a number makes
        // toInt throw.
        timePop?.popListener = object : MatchChooseHMTimePop.OnPopListener {
            override fun onConfirm(date: String) {
                if (date.isEmpty()) return
                val endTime = date.substringAfter("~")
                val starTime = date.substringBefore("~")
                val h1 = starTime.substringBefore(":")
                val m1 = starTime.substringAfter(":")
                val h2 = endTime.substringBefore(":")
                val m2 = endTime.substringAfter(":")
                startHour = h1.toInt()
                startMinute = m1.toInt()
                endHour = h2.toInt()
                endMinute = m2.toInt()

                addTimeSlot()
            }
        }

        XPopup.Builder(this)
            .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView?) {
                    timePop?.setTitle("比赛时段")
                }
            })
            .asCustom(timePop)
            .show()
    }


    private fun addTimeSlot() {
        // The end must be strictly later than the start, so 9:30~9:30 and 10:00~9:45 only show a
        // toast and add nothing.
        if (endHour > startHour || (endHour == startHour && endMinute > startMinute)) {
            // Zero-pads each part, so 9, 0, 11, 30 becomes "09:00~11:30", the form that the create
            // handler later splits at "~".
            val timeSlot = String.format(
                "%02d:%02d~%02d:%02d",
                startHour,
                startMinute,
                endHour,
                endMinute
            )

            timeAdapter.add(timeSlot)
        } else {
            showToast("结束时间必须晚于开始时间")
        }
    }

    // Games needed for a majority; the total has to be odd and positive
    fun calculateRoundSize(totalGames: Int): Int {
        // For example, 5 gives 5/2+1 = 3. A total of 4, 0 or less shows a toast and returns 0,
        // which callers treat as invalid.
        return if (totalGames > 0 && totalGames % 2 != 0) {
            totalGames / 2 + 1
        } else {
            showToast("输入的局数必须为单数并且大于0哦~")
            0
        }
    }

    override fun initData() {
        timeList.add(0)
        binding.rvTime.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvTime.adapter = timeAdapter
        binding.rvTime.itemAnimator = null

        // Removes the row at the clicked adapter position, which frees room under the two-slot
        // limit.
        timeAdapter.addOnItemChildClickListener(
            R.id.iv_delete_time
        ) { _, _, position ->
            timeAdapter.removeAt(position)

        }

        binding.llAddTime.setThrottledClick {
            // Only this button adds rows, so refusing at exactly two keeps the list at two slots
            // or fewer.
            if (timeAdapter.getItemCount() ==2){
                showToast("最多只能有两个时间段哦~")
                return@setThrottledClick
            }else{
                showTimePicker()
            }


        }
        binding.etRoundSize.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // The regex accepts only digits with no leading zero, and toIntOrNull rejects
                // values too large for Int. An odd value shows its majority, while an even one
                // shows 0 after the toast.
                if (s.matches(Regex("^[1-9]\\d*$")) && s.toString().toIntOrNull() != null) {
                    binding.tvWinGames.setText(calculateRoundSize(s.toString().toInt()).toString())
                } else {
                    // Text such as "", "0" or "007" is reset to "1". This re-enters the watcher
                    // with "1", which passes the check and shows 1, so the reset stops there.
                    binding.etRoundSize.setText("1")
                    binding.tvWinGames.setText("1")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.parentView.setThrottledClick {

            // Tapping the background hides the soft keyboard; when no view has focus, the token
            // passed is null.
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)


        }

        binding.cbCreate.setThrottledClick {
            // A value below 10 minutes, or an empty field, clears the field and aborts.
            if ((binding.etPlayDuration.text.toString().toIntOrNull() ?: 0) < 10) {
                binding.etPlayDuration.setText("")
                showToast("场次时长不可以少于10分钟哦~")
                return@setThrottledClick
            }
            // An empty, even or non-positive total stops submission, and calculateRoundSize shows
            // the toast.
            if (calculateRoundSize(binding.etRoundSize.text.toString().toIntOrNull() ?: 0) == 0) {
                return@setThrottledClick
            }

            val request = CreatePlanRequest()
            request.sportId = sportId
            // toInt cannot fail here, because the check above already parsed this text to a number
            // of at least 10.
            request.playDuration = binding.etPlayDuration.text.toString().toInt()
            // Each stored row becomes one TimeSlot holding its start and end text; with no rows,
            // timeBetween is an empty list.
            val startTime: List<CreatePlanRequest.TimeSlot> = timeAdapter.items.map {
                CreatePlanRequest.TimeSlot(
                    it.substringBefore("~"),
                    it.substringAfter("~")
                )
            }
            request.timeBetween = startTime
            // The request carries the total number of games that was typed, not the majority count
            // shown in tvWinGames.
            request.roundSize = binding.etRoundSize.text.toString().toIntOrNull() ?: 0
            presenter.createPlan(request)


        }
        // Requests the sport's schedule items, which arrive later through upData.
        presenter.loadProjects(sportId, true)

    }

    override fun getLayoutId(): Int {
        return R.layout.match_activity_create_plan_next
    }

    override fun setupActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Builds a new navigator on each call, with one tab per schedule item. With adjust mode off,
     * each tab keeps its own width instead of being spread across the indicator.
     */
    override fun upData(data: List<ScheduleItemResponse>) {
        val indicator = binding.magicIndicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(false)
        commonNavigator.setAdapter(TimeTabAdapter(data))
        indicator.navigator = commonNavigator

    }


    class TimeTabAdapter(private val data: List<ScheduleItemResponse>) :
        CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return data.size
        }

        /**
         * Each tab inflates its own layout and shows the item's name in a disabled text view,
         * wrapped in a CommonPagerTitleView.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = CommonPagerTitleView(context)
            val binding = MatchScheduleIndicatorTabBigBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            colorTransitionPagerTitleView.setContentView(binding.tabContainer)
            binding.tvName.text = data[index].name
            binding.tvName.isEnabled = false
            return colorTransitionPagerTitleView
        }

        /**
         * Returning null means no indicator is drawn under the tabs.
         */
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

    }

    /**
     * The returned rankings go unused; the screen only reports RESULT_OK to its caller and closes.
     */
    override fun createSuccess(data: List<ScheduleRankingAdminResponse>) {
        setResult(RESULT_OK)
        finish()
    }

}
