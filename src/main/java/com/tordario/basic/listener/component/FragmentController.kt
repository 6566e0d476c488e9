package com.tordario.basic.listener.component

/**
 * 子Fragment控制接口
 */
interface FragmentController {
    /**
     * 刷新数据
     */
    fun refreshData()

    /**
     * 子Tab被选中时触发
     * @param position Tab位置
     */
    fun onChildTabSelected(position: Int)
}
