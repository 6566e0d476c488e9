/*
 * Shows a three-column photo grid, and swaps it for an empty-state layout when there is no data.
 * The adapter is built on the photos list itself, so setData clears and refills that same list and
 * then notifies the adapter instead of handing over a new one. A tap opens IPhotoService's
 * large-picture viewer with the URLs as they stand at tap time.
 */
package com.tordario.user.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.resources.R
import com.tordario.user.bean.datamodel.PhotoDataModel
import com.tordario.user.databinding.UserLayoutSpaceAlbumBinding
import com.tordario.user.ui.adapter.SpacePhotoAdapter

/**
 * 空间相册 View，用于展示个人空间中的照片列表。
 */
class UserSpaceAlbumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = UserLayoutSpaceAlbumBinding.inflate(LayoutInflater.from(context), this, true)

    // Adapter
    private val photos = arrayListOf<PhotoDataModel>()
    /**
     * Holds the same list instance as photos, which is why photos is only ever mutated in place.
     */
    private val adapter = SpacePhotoAdapter(photos)

    /**
     * Tapping a photo passes its position and a copy of all current URLs. Nothing happens if
     * IPhotoService.getService() returns null.
     */
    init {
        // Setup RecyclerView
        val paddingOffset = ResUtils.getDimensionPixelOffset(R.dimen.dp_8)
        val photoListLayoutManager = GridLayoutManager(context, 3)
        // The same 8dp offset goes into both of CommonItemDecoration's arguments.
        val itemDecoration = CommonItemDecoration(paddingOffset, paddingOffset)
        binding.rvPhoto.run {
            layoutManager = photoListLayoutManager
            addItemDecoration(itemDecoration)
            // Keeps the grid out of nested scrolling, so an enclosing scrolling parent handles the
            // scroll.
            isNestedScrollingEnabled = false
            adapter = this@UserSpaceAlbumView.adapter
        }

        // Setup click listener
        this.adapter.setOnItemClickListener { _, _, position ->
            IPhotoService.getService()?.loadBigPic(
                context,
                position,
                ArrayList(photos.map { it.url })
            )
        }
    }

    /**
     * 设置相册数据
     *
     * @param data 照片数据模型列表
     */
    fun setData(data: List<PhotoDataModel>) {
        this.photos.clear()
        this.photos.addAll(data)
        // Refreshes the whole list, since every element may have been replaced.
        adapter.notifyDataSetChanged()

        // 显示或隐藏空状态
        val isEmpty = data.isEmpty()
        // Exactly one of the two views is visible. An empty list shows the empty state and hides
        // the grid, and a single item reverses both.
        binding.emptyStateLayout.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        binding.rvPhoto.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
    }
}
