/*
 * Shows the ImageInfo list from its Intent in a ViewPager2, one page per picture, opening at the
 * requested index. Each page's holder registers a progress listener for its origin URL with
 * ProgressListenerFactory before starting the Glide load, so percentages show while the bytes
 * arrive. The holder removes that listener when it is rebound or recycled, and onDestroy removes
 * any left for the list's URLs. The save button passes the current page's URL to the photo
 * service.
 */
package com.tordario.basic_photo.bigimageview.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tordario.basic.photo.R
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic_photo.bigimageview.bean.ImageInfo
import com.tordario.basic_photo.bigimageview.glide.progress.ProgressListenerFactory

/**
 * The big-picture viewer: the pictures full-screen, one a page, with the page indicator, close and
 * save (IPhotoService.savePic) buttons. Each page shows its download progress until the picture
 * is in, its thumbnail first where it has one.
 */
class ImagePreviewActivity : AppCompatActivity() {

    private lateinit var imageInfos: List<ImageInfo>
    private lateinit var viewPager: ViewPager2
    private lateinit var indicator: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window and inflated views take this theme.
        setTheme(R.style.Theme_ImagePreview)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sh_layout_preview)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        imageInfos = (intent.getSerializableExtra(KEY_IMAGE_INFOS) as? ArrayList<ImageInfo>).orEmpty()
        if (imageInfos.isEmpty()) {
            // The views are never set up on this path, so only imageInfos may be touched
            // afterwards, as onDestroy does.
            finish()
            return
        }
        viewPager = ActivityCompat.requireViewById(this, R.id.viewPager)
        indicator = ActivityCompat.requireViewById(this, R.id.tv_indicator)
        viewPager.adapter = PreviewAdapter()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showIndicator(position)
            }
        })
        // Clamped again because the Intent may not come from start(), e.g. 5 on three pictures
        // gives 2.
        val position = intent.getIntExtra(KEY_POSITION, 0).coerceIn(0, imageInfos.size - 1)
        viewPager.setCurrentItem(position, false)
        // Set directly so the text is right before any page callback arrives.
        showIndicator(position)
        indicator.visibility = if (imageInfos.size > 1) View.VISIBLE else View.GONE
        ActivityCompat.requireViewById<View>(this, R.id.imgCloseButton).setOnClickListener { finish() }
        ActivityCompat.requireViewById<View>(this, R.id.img_download).setOnClickListener { saveCurrent() }
    }

    private fun showIndicator(position: Int) {
        // Position 0 of 3 is shown as 1 of 3.
        indicator.text = getString(R.string.photo_indicator, position + 1, imageInfos.size)
    }

    override fun onDestroy() {
        // Removal is by URL, so any listener for these URLs goes, whoever added it.
        imageInfos.forEach { info -> info.originUrl?.let { ProgressListenerFactory.removeListener(it) } }
        super.onDestroy()
    }

    private fun saveCurrent() {
        // A page with no URL saves nothing, and without a photo service the click does nothing.
        val url = imageInfos[viewPager.currentItem].originUrl ?: return
        IPhotoService.getService()?.savePic(this, url, object : IPhotoService.PhotoCallback {
            override fun onSave(succeed: Boolean) {
            }
        })
    }

    private inner class PreviewAdapter : RecyclerView.Adapter<PreviewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewHolder =
            PreviewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sh_item_photoview, parent, false))

        override fun getItemCount(): Int = imageInfos.size

        override fun onBindViewHolder(holder: PreviewHolder, position: Int) {
            holder.bind(imageInfos[position])
        }

        override fun onViewRecycled(holder: PreviewHolder) {
            // Drops the listener and Glide request of a page scrolled out of use.
            holder.unbind()
        }
    }

    private inner class PreviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val photoView: ImageView = ViewCompat.requireViewById(itemView, R.id.photo_view)
        private val progressContainer: View = ViewCompat.requireViewById(itemView, R.id.fm_center_progress_container)
        private val progressBar: ProgressBar = ViewCompat.requireViewById(itemView, R.id.sh_progress_view)
        private val progressText: TextView = ViewCompat.requireViewById(itemView, R.id.sh_progress_text)
        /**
         * The URL this holder shows now; the listener compares against it so late progress from an
         * earlier binding cannot overwrite the text.
         */
        private var url: String? = null

        init {
            photoView.setOnClickListener { finish() }
        }

        fun bind(info: ImageInfo) {
            // Clears the previous binding's listener and load before starting a new one.
            unbind()
            val origin = info.originUrl
            url = origin
            progressContainer.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            progressText.text = ""
            origin?.let { key ->
                ProgressListenerFactory.addListener(key) { _, percent, _ ->
                    if (url == key && percent >= 0) {
                        progressText.text = "$percent%"
                    }
                }
            }
            var request = Glide.with(photoView).load(origin)
            if (!info.thumbnailUrl.isNullOrEmpty()) {
                // The thumbnail loads alongside and is shown until the full picture is in.
                request = request.thumbnail(Glide.with(photoView).load(info.thumbnailUrl))
            }
            request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    // The container stays visible so the failure text shows in place of the bar.
                    progressBar.visibility = View.GONE
                    progressText.setText(R.string.photo_load_failure)
                    // Returning false lets Glide still deliver the result to the ImageView itself.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressContainer.visibility = View.GONE
                    return false
                }
            }).into(photoView)
        }

        fun unbind() {
            url?.let { ProgressListenerFactory.removeListener(it) }
            url = null
            // Cancels a pending load for this view and releases its picture.
            Glide.with(photoView).clear(photoView)
        }
    }

    companion object {
        private const val KEY_POSITION = "position"
        private const val KEY_IMAGE_INFOS = "imageInfos"

        fun start(context: Context, position: Int, imageInfos: ArrayList<ImageInfo>) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra(KEY_POSITION, position)
            intent.putExtra(KEY_IMAGE_INFOS, imageInfos)
            if (context !is android.app.Activity) {
                // Starting an activity from a non-Activity context needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
