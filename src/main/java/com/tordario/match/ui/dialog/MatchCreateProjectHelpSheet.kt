/*
 * Shows a help panel as a bottom sheet, inflated from a view binding, with a close icon that
 * dismisses it. The companion `show` does nothing if the fragment manager has already saved its
 * state or already holds a sheet under the same tag. `onStart` runs once the dialog exists, so it
 * can size the sheet to 86% of the screen height, clear its background and open it fully expanded.
 * A small id-to-view cache finds views under the current root and is emptied in `onDestroyView`.
 */
package com.tordario.match.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tordario.match.databinding.MatchDialogCreateProjectHelpBinding

import java.util.LinkedHashMap

class MatchCreateProjectHelpSheet : BottomSheetDialogFragment() {
    /**
     * Only `findCachedView` fills this map, and its entries belong to a single view tree, so they
     * must be cleared whenever that tree is destroyed.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    private var binding: MatchDialogCreateProjectHelpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MatchDialogCreateProjectHelpBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the destroyed view tree until
        // it is recreated.
        binding = null
        super.onDestroyView()
        clearViewCache()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.let { dialog ->
            val sheetView = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            sheetView?.let { view ->
                val desiredHeight = (resources.displayMetrics.heightPixels * 0.86f).toInt()
                view.layoutParams.height = desiredHeight
                view.setBackgroundColor(Color.TRANSPARENT)
                val behavior = BottomSheetBehavior.from(view)
                // With the collapsed state skipped, a downward drag goes from expanded straight to
                // hidden.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivClose?.setOnClickListener { dismiss() }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view when there is one, otherwise searches the current root. If there is
     * no root or no match, it returns null and caches nothing.
     */
    fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            // 如果缓存中没有，尝试重新查找
            val view = view
            if (view != null) {
                cachedView = view.findViewById(id)
                if (cachedView != null) viewCache[id] = cachedView
            }
        }
        return cachedView
    }

    companion object {
        private const val TAG = "MatchCreateProjectHelpSheet"

        fun show(fragmentManager: FragmentManager) {
            // 检查FragmentManager状态，避免在状态已保存后显示
            if (fragmentManager.isStateSaved) {
                return
            }

            // 检查是否已经显示，避免重复显示
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }

            // The tag passed here is the one `findFragmentByTag` checks above, so a second call is
            // ignored while this sheet is attached.
            MatchCreateProjectHelpSheet().show(fragmentManager, TAG)
        }
    }
}
