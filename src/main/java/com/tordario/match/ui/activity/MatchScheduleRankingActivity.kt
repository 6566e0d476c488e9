/*
 * Shows a parsed list of match slots in a three-column grid and lets games be dragged between that
 * grid and a horizontal storage strip, then uploads the result. The schedule JSON from the route
 * extras is parsed off the main thread, flagged for card clashes per start time, and has a header
 * inserted before each run of one start time. Drag sources are recorded by setDragSource, and
 * drops go through dragListener to handleDrop, which either copies a game to storage or calls
 * moveItem. After every change, groupedItems is rebuilt and the clash flags of the affected day
 * are recomputed. The upload button sends cleaned copies through the presenter, whose callbacks
 * close the loading dialog.
 */
package com.tordario.match.ui.activity

import android.content.Context
import android.util.Log
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.expand.setThrottledClick
import com.tordario.match.bean.request.ScheduleAdminRequest
import com.tordario.match.bean.response.ScheduleHeadItemBean
import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import com.tordario.match.databinding.MatchActivityScheduleRankingBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.CrossContainerDragCallback
import com.tordario.match.ui.adapter.MatchScheduleAdminAdapter
import com.tordario.match.ui.adapter.MatchScheduleAdminStorageAdapter
import com.tordario.match.ui.presenter.MatchScheduleUploadPresenter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 赛程排序页面
 * 赛程列表与暂存区之间可拖动交换，同一天内卡牌重复的赛程会被标记
 */
@Route(path = "/match/MatchScheduleRankingActivity", name = "赛程排序页面")
class MatchScheduleRankingActivity : MActivity<MatchScheduleUploadPresenter, MatchActivityScheduleRankingBinding>(), MatchScheduleUploadPresenter.View {


    /**
     * Filled from the "sport_id" extra, not from the field name. It stays -1 when the extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "sport_id")
    var sportId: Long = -1
    /***几轮的比赛*/
    @JvmField
    @Autowired
    var roundNum: Int = -1

    /***赛程安排适用的方案，循环赛，淘汰赛*/
    @JvmField
    @Autowired
    var gameType: String = ""

    /***赛程安排的列表数据*/
    @JvmField
    @Autowired
    var jsonString:String = ""

    private var cachedList: List<Any>? = null

    /**
     * Holds ScheduleHeadItemBean headers mixed with ScheduleRankingAdminResponse slots, in display
     * order. The drag code uses indices into this list.
     */
    private var scheduleItems: ArrayList<Any> = ArrayList()  // 数据列表
    /**
     * Maps each startTime to the items with that time. Headers fall under the null key. It is
     * rebuilt from scheduleItems after every drag change.
     */
    private var groupedItems :Map<String?, List<Any>>? = emptyMap()

    /**
     * Tags set on the RecyclerViews in initData. handleDrop checks storageTag to spot the storage
     * strip, and moveItem copies the target tag into containerId.
     */
    val gridTag = 1         // 列表标签
    val secondTag = 2
    val thirdTag = 3
    val storageTag = 4

    private val storageItems: ArrayList<Any> = ArrayList()  // 暂存区数据源
    /**
     * Property initializers run in declaration order, so scheduleItems and storageItems already
     * exist when the adapters are built here.
     */
    private var adapter: MatchScheduleAdminAdapter = MatchScheduleAdminAdapter(scheduleItems)   // 主列表适配器
    private var storageAdapter: MatchScheduleAdminStorageAdapter = MatchScheduleAdminStorageAdapter(storageItems) // 暂存区适配器

    private var loadingDialog: QMUITipDialog? = null

    private var recyclerView: RecyclerView? = null   //当前拖动对象所在RecyclerView
    private var dragPosition: Int = -1               //当前拖动对象所在位置

    /**
     * Records the list and position a drag started from. handleDrop reads both values and clears
     * them only after a successful moveItem.
     */
    fun setDragSource(view: RecyclerView, position: Int) {
        recyclerView = view
        dragPosition = position
    }

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    fun getScheduleItemsList(): ArrayList<Any> {
        return scheduleItems
    }
    fun setScheduleItemsList(list: ArrayList<Any>) {
        scheduleItems = list
    }
    fun getGroupedItemsMap(): Map<String?, List<Any>>? {
        return groupedItems
    }
    fun setGroupedItemsMap(map: Map<String?, List<Any>>?) {
        groupedItems = map
    }
    fun getStorageItemsList(): ArrayList<Any> {
        return storageItems
    }
    /**
     * 将给定JSON字符串解析为ScheduleRankingAdminResponse对象列表
     * @param jsonString 需要解析的JSON字符串
     * @return 解析后的ScheduleRankingAdminResponse对象列表，若解析失败则返回空
     */
    private fun parseSchedules(jsonString: String?): List<ScheduleRankingAdminResponse>? {
        // 如果字符串为空或null，直接返回null
        if (jsonString.isNullOrEmpty()) return null
        // 尝试解析符合ScheduleRankingAdminResponse类型的列表，捕报错误时打印异常信息
        return try {
            // The TypeToken keeps the generic element type, so Gson builds
            // ScheduleRankingAdminResponse objects and not plain maps. Any parse error falls to
            // the catch and gives null.
            Gson().fromJson(jsonString, object : TypeToken<List<ScheduleRankingAdminResponse>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            // 异常时直接返回null
            null
        }
    }
    /**
     * 加载赛程表数据的挂起函数
     * @return 返回包含赛程表数据的列表
     */
    private suspend fun loadSchedules(): List<Any> {
        // 使用IO调度器进行异步操作
        val resultList: ArrayList<Any> = withContext(Dispatchers.IO) {
            // 根据jsonString解析出赛程列表
            val list = parseSchedules(jsonString)
            // 将解析出的列表转换为ArrayList
            val data = ArrayList<Any>(list.orEmpty())
            // 对列表中的赛程进行分组处理
            regroupItems(data)
            // Empty or unreadable schedule text gives an empty page.
            if (data.isEmpty()) return@withContext data
            // The first header uses the first slot's time. Because lastItem starts equal to that
            // time, the loop below adds no second header before the first run.
            var lastItem: String? = (data[0] as ScheduleRankingAdminResponse).startTime
            // 添加头部项到列表首位
            data.add(0, ScheduleHeadItemBean(lastItem.toString(),gameType))
            // 对列表进行遍历，当遇到赛程项且startTime变化时，插入分割项
            val iterator = data.listIterator()
            // Headers are inserted on each change of startTime. For times A, A, B the list becomes
            // H(A), A, A, H(B), B. After previous() and add(), the next call to next() returns the
            // same slot again, and that slot now matches lastItem. A time that reappears after
            // another time gets one more header.
            while (iterator.hasNext()) {
                val current = iterator.next()
                if (current is ScheduleRankingAdminResponse) {
                    val currentStartTime = current.startTime
                    // 若当前项的startTime与前一项不同，则插入分割项
                    if (lastItem != currentStartTime) {
                        lastItem = currentStartTime
                        // 需要先将iterator向前移动一个位置
                        iterator.previous()
                        // 插入分割项
                        iterator.add(ScheduleHeadItemBean(lastItem.toString(),gameType))
                    }
                }
            }
            // 返回处理后的列表
            data
        }
        // 返回处理后的赛程表数据
        return resultList
    }

    /**
     * Sets repeat on every slot that shares a card id with another slot of the same startTime. It
     * runs before the headers are added, so the indices point into the header-free list. Flags are
     * only set true here, never cleared.
     */
    private fun regroupItems(data: ArrayList<Any>) {
        // 按照赛程的比赛时间，对比赛赛程进行分组
        val grouped = data.groupBy { (it as? ScheduleRankingAdminResponse)?.startTime }
        groupedItems = grouped
        for((_, groupList) in grouped){
            val cardRepeat: MutableMap<Int, ArrayList<Int>> = mutableMapOf()
            for(item in groupList){
                // indexOf returns the first element equal to the item, and that index is what gets
                // recorded for each of its cards.
                val index = data.indexOf(item)
                (item as? ScheduleRankingAdminResponse)?.cardIdList?.forEach { cardId ->
                    cardRepeat.getOrPut(cardId){ArrayList()}.add(index)
                }
            }
            // Example: in one time group, the slots at indices 0 and 2 both list card 7.
            // cardRepeat then holds 7 → [0, 2], and both slots get repeat = true. A card seen only
            // once changes nothing.
            for((_, cardIdList) in cardRepeat){
                if (cardIdList.size > 1){ // 存在重复的卡牌，设置全部的repeat
                    for(cardId in cardIdList){
                        (data[cardId] as? ScheduleRankingAdminResponse)?.repeat = true
                    }
                }
            }
        }
    }

    // 投放到列表或根布局时处理拖动数据
    private val dragListener = View.OnDragListener { v, event ->
        if (event.action == DragEvent.ACTION_DROP) {
            // 投放在根布局时按暂存区处理
            if (v.tag ==999){
                // A drop on the root layout (tag 999) counts as a drop on the storage strip, and
                // the root view is passed in as the drop frame.
                val targetRv = mBinding.recyclerViewStorage
                handleDrop(targetRv,event, v)
            }else{
                // Any other view that has this listener is a RecyclerView, so the drop is handled
                // against that list.
                handleDrop(v as RecyclerView, event)
            }
        }
        true  // 告知系统：我们已处理完这个事件
    }
    /**
     * 根据拖动事件的坐标,找到在 RecyclerView 中的目标位置
     * @param targetRv 目标 RecyclerView
     * @param x 拖动事件的 x 坐标, in the frame of [from]
     * @param y 拖动事件的 y 坐标
     * @param from the view that got the drop
     * @return 计算出的位置索引，如果无法确定位置则返回 -1
     */
    private fun findDropPosition(targetRv: RecyclerView, x: Float, y: Float, from: View): Int {
        // 获取目标 RecyclerView 在屏幕上的位置, less that of the view that got the drop
        val targetLocation = IntArray(2)
        // Only the horizontal offset between the two views is removed. With the shown callers, the
        // regular path always passes the target list itself, so that offset is 0. Example: a drop
        // at x 150 on a list scrolled 0 gives localX 150, clamped to the list width.
        targetRv.getLocationOnScreen(targetLocation)
        val fromLocation = IntArray(2)
        from.getLocationOnScreen(fromLocation)
        val targetX = targetLocation[0] - fromLocation[0]
        val localX = (x - targetX + targetRv.scrollX).coerceIn(0f, targetRv.width.toFloat())
        val localY = y + targetRv.scrollY

        // Returns -1 when no child lies under the point, for example in a gap or below the last
        // row.
        val itemView = targetRv.findChildViewUnder(localX, localY)
        return itemView?.let { targetRv.getChildAdapterPosition(it) } ?: -1
    }

    /**
     * 处理拖放事件，决定是否执行跨容器移动操作
     * @param targetRv 目标 RecyclerView
     * @param event 拖动事件数据
     * @return 操作是否成功
     */
    private fun handleDrop(targetRv: RecyclerView, event: DragEvent, from: View = targetRv): Boolean {
        Log.d("handleDrop", "handleDrop: ${recyclerView}")
        // A drop is handled only when a source list and a non-negative position were recorded
        // first.
        val sourceRv = recyclerView ?: return false
        // 数据合法性校验
        val fromPos = dragPosition.takeIf { it >= 0 } ?: return false
        // Returns false when a storage item is dropped back onto the storage strip.
        if (sourceRv == mBinding.recyclerViewStorage && targetRv == mBinding.recyclerViewStorage) return false // 暂存区内部不处理拖动
        // 处理目标为暂存区的情况
        if (targetRv.tag == storageTag) { // 走回到暂存区
            // This branch assumes the source is the grid, since a storage source with a storage
            // target has already returned.
            val sourceAdapter = (sourceRv.adapter as MatchScheduleAdminAdapter)
            val originalData = sourceAdapter.getScheduleList()[fromPos] as ScheduleRankingAdminResponse // 获取拖动的原始数据
            // 同步原始数据到暂存区
            val copy = originalData.copy()
            val storageAdapter = (targetRv.adapter as MatchScheduleAdminStorageAdapter)
            storageAdapter.getStorageList().also {
                it.add(copy)
                storageAdapter.notifyItemInserted(storageAdapter.itemCount - 1) // 直接通知最后位置插入
            }
            // 重置原数据状态
            sourceAdapter.getScheduleList().also {
                val position = fromPos
                originalData.projectGroupId = null
                originalData.repeat = false
                originalData.cardIdList = ArrayList()
                it[position] = originalData
            }
            // 重新分组，并重新计算原数据所在天的重复标记
            groupedItems = scheduleItems.groupBy { (it as? ScheduleRankingAdminResponse)?.startTime }
            // Only the day of the blanked slot is rechecked. Each of its items is reset to false
            // first, so removing the cards can clear clashes that no longer hold.
            val movedDayItems = groupedItems!![originalData.startTime]
            val cardRepeat: MutableMap<Int, ArrayList<Int>> = mutableMapOf()
            movedDayItems?.forEach { item ->
                val index = scheduleItems.indexOf(item)
                (item as? ScheduleRankingAdminResponse)?.repeat = false
                (item as? ScheduleRankingAdminResponse)?.cardIdList?.forEach { cardId ->
                    cardRepeat.getOrPut(cardId) { ArrayList() }.add(index)
                }
            }
            for ((_, indices) in cardRepeat) {
                if (indices.size > 1) { // 存在重复的卡牌，设置全部的repeat
                    for (index in indices) {
                        (scheduleItems[index] as? ScheduleRankingAdminResponse)?.repeat = true
                    }
                }
            }
            // Refreshes a range starting at the first item of that day, sized to the day's item
            // count. Drag state is not reset, and the result is false even after the copy.
            sourceAdapter.notifyItemRangeChanged(scheduleItems.indexOf(movedDayItems?.get(0)), movedDayItems?.size!!)
            return false
        }
        // 常规跨容器移动处理
        val targetPos = findDropPosition(targetRv, event.x, event.y, from)
            .takeIf { it != -1 } ?: return false

        // Reached only for non-storage targets with a child under the drop point.
        Log.d("handleDrop", "handleDrop: $targetPos")
        // 执行有效的移动操作
        moveItem(
            fromRv = sourceRv,
            fromPos = fromPos,
            toRv = targetRv,
            toPos = targetPos
        )
        // 重置拖动状态
        this.recyclerView = null
        // Clearing the recorded source means a later drop without a new setDragSource is ignored.
        dragPosition = -1
        return true
 }

    // 按纵坐标估算网格列表中的位置
    private fun calculateGridPosition(rv: RecyclerView, relativeX: Float, relativeY: Float): Int {
        // Estimates the row from the height split into equal rows. Example: 12 items, 3 spans and
        // height 400 give rows 100 high, so y 250 is row 2 and position 6, capped at itemCount.
        val manager = rv.layoutManager as GridLayoutManager
        val spanCount = manager.spanCount
        return ((relativeY / (rv.height / (manager.itemCount / spanCount))).toInt() * spanCount)
            .coerceAtMost(manager.itemCount)
    }

    // 按纵坐标估算线性列表中的位置
    private fun calculateLinearPosition(rv: RecyclerView, relativeY: Float): Int {
        // Linear estimate. Example: y 150 on a list 300 high holding 10 items gives position 5,
        // clamped to 0..itemCount.
        val itemCount = rv.adapter?.itemCount ?: 0
        return (relativeY / rv.height * itemCount).toInt().coerceIn(0, itemCount)
    }

    /**
     * 移动项目到目标RecyclerView
     * @param fromRv 源RecyclerView
     * @param fromPos 源位置索引
     * @param toRv 目标RecyclerView
     * @param toPos 目标位置索引
     */
    private fun moveItem(fromRv: RecyclerView, fromPos: Int, toRv: RecyclerView, toPos: Int) {
        // 获取源RecyclerView的适配器
        val from = fromRv.adapter
        // The source may be either adapter, but the target must be the grid adapter; any other
        // target returns without changing anything.
        val fromAdapter = when (from) {
            is MatchScheduleAdminAdapter -> from
            is MatchScheduleAdminStorageAdapter -> from
            else -> throw IllegalStateException("Unknown adapter type: ${from?.javaClass}")
        }
        val sourceList = when (fromRv.adapter) {
            is MatchScheduleAdminAdapter -> (fromRv.adapter as MatchScheduleAdminAdapter).getScheduleList()
            is MatchScheduleAdminStorageAdapter -> (fromRv.adapter as MatchScheduleAdminStorageAdapter).getStorageList()
            else -> throw IllegalStateException("Unknown adapter type")
        }
        val toAdapter = toRv.adapter as? MatchScheduleAdminAdapter ?: return
        // 检查位置是否有效
        if (fromPos !in 0..< fromAdapter.itemCount || toPos !in 0..toAdapter.itemCount) return
        // 检查目标位置是否包含ScheduleHeadItemBean
        if (toPos < toAdapter.getScheduleList().size && toAdapter.getScheduleList()[toPos] is ScheduleHeadItemBean) return
        if (toPos < sourceList.size && sourceList[toPos] is ScheduleHeadItemBean) return
        // Within one list, the games trade places while each slot keeps its site and time. The
        // game from toPos is placed at fromPos carrying fromPos's site and time, and the reverse
        // at toPos. Copies are used, so the old objects are not mutated.
        if (fromRv == toRv) {  // 如果是在同一个RecyclerView中移动
            // 复制要移动和目标位置的数据
            val fromData = (sourceList[fromPos] as ScheduleRankingAdminResponse).copy()
            val toData = (sourceList[toPos] as ScheduleRankingAdminResponse).copy()
           // 交换数据
            swapScheduleData(fromData, toData)
            // 重置目标位置的repeat状态，返回之前移动项
            toData.repeat = false
            sourceList[fromPos] = toData

            // 重置原始位置的repeat状态，放入目标项
            fromData.repeat = false
            sourceList[toPos] = fromData
            // 重新分组所有数据
            groupedItems = scheduleItems.groupBy { (it as? ScheduleRankingAdminResponse)?.startTime }
            // 重新计算交换后原位置所在天的重复标记
            val groupList = groupedItems!![toData.startTime]
            val cardRepeatFrom: MutableMap<Int, ArrayList<Int>> = mutableMapOf()
            groupList?.forEach { item ->
                val index = scheduleItems.indexOf(item)
                (item as? ScheduleRankingAdminResponse)?.repeat = false
                (item as? ScheduleRankingAdminResponse)?.cardIdList?.forEach { cardId ->
                    cardRepeatFrom.getOrPut(cardId) { ArrayList() }.add(index)
                }
            }
            for ((_, indices) in cardRepeatFrom) {
                if (indices.size > 1) { // 存在重复的卡牌，设置全部的repeat
                    for (index in indices) {
                        (scheduleItems[index] as? ScheduleRankingAdminResponse)?.repeat = true
                    }
                }
            }
            // 通知该组数据变动
            fromAdapter.notifyItemRangeChanged(scheduleItems.indexOf(groupList?.get(0)), groupList?.size!!)
            // 重新计算交换后目标位置所在天的重复标记
            val groupList2 = groupedItems!![fromData.startTime]
            val cardRepeatTo: MutableMap<Int, ArrayList<Int>> = mutableMapOf()
            groupList2?.forEach { item ->
                val index = scheduleItems.indexOf(item)
                (item as? ScheduleRankingAdminResponse)?.repeat = false
                (item as? ScheduleRankingAdminResponse)?.cardIdList?.forEach { cardId ->
                    cardRepeatTo.getOrPut(cardId) { ArrayList() }.add(index)
                }
            }
            for ((_, indices) in cardRepeatTo) {
                if (indices.size > 1) { // 存在重复的卡牌，设置全部的repeat
                    for (index in indices) {
                        (scheduleItems[index] as? ScheduleRankingAdminResponse)?.repeat = true
                    }
                }
            }
            // 通知该组数据变动
            fromAdapter.notifyItemRangeChanged(scheduleItems.indexOf(groupList2?.get(0)), groupList2?.size!!)
        } else {  // 如果是在不同RecyclerView中移动
            // 从目标位置移除数据
            val toData = toAdapter.getScheduleList().removeAt(toPos) as ScheduleRankingAdminResponse
            // 目标项已安排赛事且源适配器是暂存区适配器时不允许放入
            if (toData.projectGroupId != null && fromAdapter is MatchScheduleAdminStorageAdapter) {
                // 放回数据并显示警告
                toAdapter.getScheduleList().add(toPos, toData)
                showToast("只能放在未安排赛事的场地哦~")
                return
            }
            // 从源中移除项目并获取其引用
            val middleNRemove = sourceList.removeAt(fromPos) as ScheduleRankingAdminResponse
            // 检查源适配器是否为存储适配器
            val isStorage = fromAdapter is MatchScheduleAdminStorageAdapter
            // Only the storage source is notified of the removal here. A grid source gets the
            // target item reinserted at the same position just below.
            if (isStorage) fromAdapter.notifyItemRemoved(fromPos) // 通知适配器更新UI
            // The moved game takes the target slot's site and time. Example: a storage game
            // dropped on the empty 10:00 slot at site 2 ends up at 10:00, site 2. When the source
            // is storage, that empty slot object is dropped from the lists.
            swapScheduleData(middleNRemove, toData) // 交换数据
            // 如果源不是存储适配器，目标项放回源列表
            if (!isStorage) {
                toData.containerId = toRv.tag as? Int ?: 0  // 根据目标RecyclerView的标签设置容器ID
                sourceList.add(fromPos, toData)  // 将项目插入到源列表指定位置
                fromAdapter.notifyItemInserted(fromPos)  // 通知适配器更新UI
            }
            // 将源数据插入到目标适配器
            middleNRemove.containerId = toRv.tag as? Int ?: 0  // 根据目标RecyclerView的标签设置容器ID
            middleNRemove.repeat = false // 重置重复标志
            toAdapter.getScheduleList().add(toPos, middleNRemove)
            // 重新分组所有数据
            groupedItems = scheduleItems.groupBy { (it as? ScheduleRankingAdminResponse)?.startTime }
            // 重新计算移动项所在天的重复标记
            val firstIndexFrom = groupedItems!![middleNRemove.startTime]
            val cardRepeat: MutableMap<Int, ArrayList<Int>> = mutableMapOf()
            firstIndexFrom?.forEach { item ->
                val index = scheduleItems.indexOf(item)
                (item as? ScheduleRankingAdminResponse)?.repeat = false
                (item as? ScheduleRankingAdminResponse)?.cardIdList?.forEach { cardId ->
                    cardRepeat.getOrPut(cardId) { ArrayList() }.add(index)
                }
            }
            for ((_, indices) in cardRepeat) {
                if (indices.size > 1) { // 存在重复的卡牌，设置全部的repeat
                    for (index in indices) {
                        (scheduleItems[index] as? ScheduleRankingAdminResponse)?.repeat = true
                    }
                }
            }
            // 通知该组数据变动
            toAdapter.notifyItemRangeChanged(scheduleItems.indexOf(firstIndexFrom?.get(0)), firstIndexFrom?.size!!)
        }
    }

    // 辅助方法：交换两个赛程的场地和时间
    private fun swapScheduleData(data1: ScheduleRankingAdminResponse, data2: ScheduleRankingAdminResponse) {
        // 临时变量存储交换值
        val tempName = data1.siteName
        val tempId = data1.siteId
        val tempTime = data1.startTime
        // 将data2的字段赋给data1
        data1.siteName = data2.siteName
        data1.siteId = data2.siteId
        data1.startTime = data2.startTime
        // 将临时变量的值赋给data2
        data2.siteName = tempName
        data2.siteId = tempId
        data2.startTime = tempTime
    }

    /**
     * Shows the presenter's error and closes the loading dialog. The page stays open with the list
     * unchanged.
     */
    override fun onFailed(error: String?) {
        showToast(error)
        onLoading(false)
    }
    /**
     * On a successful upload, the page closes after a toast.
     */
    override fun success() {
        onLoading(false)
        showToast("赛程上传成功")
        finish()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false,0.2f).fitsSystemWindows(true).navigationBarColor(com.tordario.resources.R.color.navigation_background_color).init()
    }

    override fun initData() {
        // Pushes the header below the status bar by adding the status bar height to its existing
        // top margin.
        val layoutParams = mBinding.headerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin?:0,
            ImmersionBar.getStatusBarHeight(this) + ((mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?:0),
            (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin?:0,
            (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?:0
        )
        // Loading runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed. Parsing runs on IO inside loadSchedules, and the list is filled back on the
        // main thread.
        lifecycleScope.launch(){
            onLoading(true)
            val data = loadSchedules()
            scheduleItems.addAll(data)
            adapter.notifyDataSetChanged()
            onLoading(false)
        }
        // The tags must be set before any drop, because handleDrop and moveItem read them.
        mBinding.timeRecyclerView.tag = gridTag
        mBinding.recyclerViewStorage.tag = storageTag

        mBinding.timeRecyclerView.adapter = adapter
        val layoutManager = GridLayoutManager(this@MatchScheduleRankingActivity, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View type 0 is treated as a header and spans all three columns. Every other item
            // takes one column.
            override fun getSpanSize(position: Int): Int {
                // 如果是头布局，返回3（占满一行），否则返回1
                return if (adapter.getItemViewType(position) == 0) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
        mBinding.timeRecyclerView.layoutManager = layoutManager
        mBinding.timeRecyclerView.itemAnimator = null
        adapter.notifyDataSetChanged()

        // 初始化暂存区
        mBinding.recyclerViewStorage.adapter = storageAdapter
        mBinding.recyclerViewStorage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewStorage.itemAnimator = null
        storageAdapter.notifyDataSetChanged()

        // 两个列表各自挂一个 ItemTouchHelper
        val callback = CrossContainerDragCallback(mapOf(gridTag to adapter),
            mapOf(gridTag to mBinding.timeRecyclerView, storageTag to mBinding.recyclerViewStorage),this@MatchScheduleRankingActivity)
        ItemTouchHelper(callback).attachToRecyclerView(mBinding.timeRecyclerView)
        ItemTouchHelper(callback).attachToRecyclerView(mBinding.recyclerViewStorage)

        // Both lists and the root layout share one listener. The 999 tag on the root is what sends
        // root drops to storage.
        mBinding.timeRecyclerView.setOnDragListener(dragListener)
        mBinding.recyclerViewStorage.setOnDragListener(dragListener)

        mBinding.rootLayout.setOnDragListener(dragListener)
        mBinding.rootLayout.tag = 999
        mBinding.ivUpload.setThrottledClick {
            onLoading(true)
            // The upload is built from copies, so a failed upload leaves the shown list as it was.
            val uploadItems = ArrayList(scheduleItems.map { (it as? ScheduleRankingAdminResponse)?.copy() ?: it })
            // Headers are removed first so the cast in the next removeAll never sees a
            // ScheduleHeadItemBean. Items without projectGroupId are empty slots (as the list
            // shows them, a game moved to storage included) and are not uploaded.
            uploadItems.removeAll { it is ScheduleHeadItemBean }
            // No header is left by this point, so the cast cannot fail.
            uploadItems.removeAll { (it as ScheduleRankingAdminResponse).projectGroupId == null }
            // Fields are cleared on the copies. siteId, startTime and uqID are kept.
            for (obj in uploadItems){
                (obj as ScheduleRankingAdminResponse).also {
                    it.cardIdList = null
                    it.siteName = null
                    it.containerId = null
                    it.projectGroupId = null
                    it.projectId = null
                    it.projectName = null
                    it.teamIdR = null
                    it.teamIdB = null
                    it.teamNameR = null
                    it.teamNameB = null
                    Log.d("uqID", "initEventAndData: ${it.uqID}")
                }
            }
            // A round-robin plan is sent with planType "Loop" through uploadScheduleList. Every
            // other gameType is sent with roundSize through uploadNext. Both get the same cleaned
            // matchList.
            if (gameType=="循环赛"){
                val requestData = ScheduleAdminRequest()
                requestData.sportId = sportId
                requestData.planType = "Loop"

                // Every remaining item is a ScheduleRankingAdminResponse, so this only gives the
                // list its typed element class.
                val matchList = uploadItems.mapNotNull { item ->
                    if (item is ScheduleRankingAdminResponse) {
                        item
                    } else {
                        null
                    }
                }
                requestData.matchList = matchList
                presenter.uploadScheduleList(requestData)
            }
            else{
                val requestData = ScheduleAdminRequest()
                requestData.sportId = sportId
                requestData.roundSize = roundNum

                val matchList = uploadItems.mapNotNull { item ->
                    if (item is ScheduleRankingAdminResponse) {
                        item
                    } else {
                        null
                    }
                }
                requestData.matchList = matchList
                presenter.uploadNext(requestData)
            }
        }
    }

    /**
     * The dialog is created on first use and reused after that. Hiding it before it exists does
     * nothing.
     */
    fun onLoading(loading:Boolean){
        if (loading){
            if (loadingDialog == null){
             loadingDialog = createTipDialog(this,"",QMUITipDialog.Builder.ICON_TYPE_LOADING)
            }
            loadingDialog?.show()
        }else{
            loadingDialog?.dismiss()
        }
    }

    override fun setupActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return com.tordario.match.R.layout.match_activity_schedule_ranking
    }


    companion object{
        fun start(context: Context, sportId: Long, jsonString: String,gameType:String, roundNum:Int){
            ARouter.getInstance().build("/match/MatchScheduleRankingActivity")
                .withLong("sport_id",sportId)
                .withInt("roundNum",roundNum)
                .withString("jsonString",jsonString)
                .withString("gameType",gameType)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }
}
