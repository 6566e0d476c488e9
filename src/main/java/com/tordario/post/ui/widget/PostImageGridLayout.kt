/*
 * Lays out post images as either one freely sized image or a grid of equal square cells. onMeasure
 * and onLayout pick the same column count from the child count, so the reported size and the
 * positions agree: 2 or 4 children use two columns, and any other count above one uses three. Cell
 * size and spacing come from dimension resources each time they are read.
 */
package com.tordario.post.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordario.resources.R
import kotlin.math.ceil

class PostImageGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private fun toMeasureSpec(
        size: Int
    ) =
        View.MeasureSpec.makeMeasureSpec(
            size,
            View.MeasureSpec.EXACTLY
        )

    private val gridItemSize: Int
        get() {
            return resources.getDimensionPixelSize(R.dimen.dp_100)
        }
    private val gridSpacing: Int
        get() {
            return resources.getDimensionPixelSize(R.dimen.dp_4)
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 1) {
            // A single child fills this view's whole measured size, which onMeasure set from that
            // child's own layout params.
            getChildAt(0).layout(0, 0, measuredWidth, measuredHeight)
        } else {
            val columnCount = if (childCount == 2 || childCount == 4) {
                2
            } else {
                3
            }
            for (i in 0 until childCount) {
                // Children fill rows left to right, starting from this view's top-left corner.
                // With 5 children and 3 columns, index 4 lands at row 1, column 1.
                val row = i / columnCount
                val column = i % columnCount
                val columnLeft = (gridItemSize + gridSpacing) * column
                val columnTop = (gridItemSize + gridSpacing) * row
                getChildAt(i).layout(
                    columnLeft,
                    columnTop,
                    columnLeft + gridItemSize,
                    columnTop + gridItemSize
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            setMeasuredDimension(
                0, 0
            )
        } else if (childCount == 1) {
            getChildAt(0).let {
                val defaultMeasureSize = resources.getDimensionPixelSize(R.dimen.dp_200)
                // Only a positive explicit size is used. MATCH_PARENT and WRAP_CONTENT are
                // negative, so they fall back to the dp_200 dimension.
                val measuredWidth =
                    if (it.layoutParams.width > 0) it.layoutParams.width else defaultMeasureSize
                val measuredHeight =
                    if (it.layoutParams.height > 0) it.layoutParams.height else defaultMeasureSize
                it.measure(
                    toMeasureSpec(measuredWidth),
                    toMeasureSpec(measuredHeight)
                )
                //设置自身大小
                setMeasuredDimension(measuredWidth, measuredHeight)
            }
        } else {
            val columnCount = if (childCount == 2 || childCount == 4) {
                2
            } else {
                3
            }
            // The row count rounds up. For example, 5 children in 3 columns give 2 rows, so the
            // view measures 3 cells plus 2 gaps wide and 2 cells plus 1 gap high.
            val rowCount = ceil(childCount.toDouble() / columnCount).toInt()
            //测量每个子view的宽高
            for (i in 0 until childCount) {
                getChildAt(i).measure(
                    toMeasureSpec(gridItemSize),
                    toMeasureSpec(gridItemSize)
                )
            }
            //设置自身大小
            setMeasuredDimension(
                gridItemSize * columnCount + gridSpacing * (columnCount - 1),
                gridItemSize * rowCount + gridSpacing * (rowCount - 1)
            )
        }
    }
}
