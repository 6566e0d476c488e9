/*
 * Lets a long press drag a row out of a RecyclerView as a floating bitmap copy drawn over the
 * activity's window, while also starting a platform drag-and-drop and reporting the source list
 * and position to MatchScheduleRankingActivity. ItemTouchHelper calls onSelectedChanged when a
 * drag starts, onChildDraw on each frame to create and move the copy, and clearView at the end to
 * remove the copy and show the row again; draggedView is the state these share. Rows with view
 * type 0 or tagged -1 are skipped. onMove reorders nothing, so no adapter is changed by this
 * callback.
 */
package com.tordario.match.ui.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.match.ui.activity.MatchScheduleRankingActivity

class CrossContainerDragCallback(
    private val adapters: Map<Int, MatchScheduleAdminAdapter>,
    private val recyclerViews: Map<Int, RecyclerView>,
    private val activity: Activity,
) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
    0
) {

    /**
     * Floating copy of the held row. It is set on the first active frame and cleared in clearView,
     * and the null check in onChildDraw keeps it to one copy per drag.
     */
    private var draggedView: View? = null

    /**
     * Grid lists may drag in all four directions, linear lists only up and down; the swipe flags
     * are 0, so swiping is off.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(
            if (recyclerView.layoutManager is GridLayoutManager) {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }, 0
        )

    /**
     * Returns true without moving any item, so the lists keep their order while the row is held.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = true

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Not used
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Skipped rows get neither a copy nor ItemTouchHelper's default offset drawing, because
        // super is never called here.
        if (viewHolder.itemViewType == 0) {
            return
        }
        if (viewHolder.itemView.tag == -1) {
            return
        }
        // The copy is built only once, on the first frame where the user is still holding; the
        // real row is set to gone so only the copy shows.
        if (isCurrentlyActive && draggedView == null) {
            Log.d("onChildDraw", "onChildDraw: 1")
            val itemView = viewHolder.itemView
            draggedView = createDragView(itemView)
            itemView.setVisibleOrGone(false)
            val decoreView = activity.window?.decorView as? ViewGroup
            decoreView?.addView(draggedView)
        }
        // Places the held view at the list's on-screen origin plus the row's position and the
        // drag offset.
        draggedView?.let {
            // For a list whose on-screen origin is (0, 200), a row with top 150 dragged down by 40
            // ends up at y = 390.
            val loc = IntArray(2)
            recyclerView.getLocationOnScreen(loc)
            it.x = (loc[0] + viewHolder.itemView.left + dX)
            it.y = (loc[1] + viewHolder.itemView.top + dY)
        }

    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder?.itemViewType == 0) {
            return
        }
        val isProject = viewHolder?.itemView?.tag == -1
        if (isProject) {
            return
        }
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                viewHolder?.let {
                    // Starts a system drag with no clip data and the row as its shadow, next to
                    // ItemTouchHelper's own drag, then tells the activity which list and adapter
                    // position the row came from.
                    val shadow = View.DragShadowBuilder(viewHolder.itemView)
                    viewHolder.itemView.startDragAndDrop(null, shadow, null, 0)
                    (activity as MatchScheduleRankingActivity).setDragSource(viewHolder.itemView.parent as RecyclerView, viewHolder.adapterPosition)
                }
            }
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                viewHolder?.let {
                    viewHolder.itemView.cancelDragAndDrop()
                }
            }
        }
        // A null holder passes both checks above, so super still runs when the selection is
        // cleared.
        super.onSelectedChanged(viewHolder, actionState)
        Log.d("onSelectedChanged", actionState.toString())
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Only acts if a copy was made, so skipped rows keep their visibility; the copy is taken
        // off whatever parent holds it.
        draggedView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            draggedView = null
            viewHolder.itemView.setVisibleOrGone(true)
        }
        super.clearView(recyclerView, viewHolder)
    }

    /**
     * The copy is an ImageView holding a snapshot of the row at the row's current size.
     */
    private fun createDragView(source: View): View {
        return ImageView(source.context).apply {
            setImageBitmap(source.captureBitmap())
            layoutParams = ViewGroup.LayoutParams(source.width, source.height)
        }
    }

    fun View.captureBitmap(): Bitmap {
        // A view whose width or height is 0 cannot be captured, because createBitmap rejects a
        // zero size.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            draw(Canvas(it))
        }
    }

    /**
     * Dragging starts on a long press anywhere on the row; no drag handle is needed.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }
}
