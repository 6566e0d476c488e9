package popup

import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * XPopup 回调的空实现，按需覆盖其中的回调。
 */
open class SimplePopupCallback : SimpleCallback()
