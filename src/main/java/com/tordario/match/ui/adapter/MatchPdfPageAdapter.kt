/*
 * Shows each page of a PdfRenderer document as a RecyclerView row, rendering pages into bitmaps on
 * the supplied executor. A bind first clears the row and shows progress, then uses a bitmap from
 * the small LRU cache or queues a render. The worker renders at screen width, caches the result
 * and posts it to the main thread, where showBitmap drops it if the holder now shows another page.
 */
package com.tordario.match.ui.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tordario.match.databinding.MatchItemPdfPageBinding
import java.util.concurrent.ExecutorService

 class MatchPdfPageAdapter(private val renderer:PdfRenderer
                , private val executor: ExecutorService
)
    : RecyclerView.Adapter<MatchPdfPageAdapter.PageHolder>(){
    class PageHolder(val binding: MatchItemPdfPageBinding): RecyclerView.ViewHolder(binding.root)

    // Keeps the last three rendered pages
    class BitmapCache : LruCache<Int, Bitmap>(3)

    /**
     * Posts work back to the main thread, since renderPage runs on the executor and must not touch
     * views.
     */
    private val mainHandler= Handler(Looper.getMainLooper())
    private val bitmapCache=BitmapCache()

    override fun getItemCount(): Int {

        /**
         * One row per PDF page, read straight from the renderer.
         */
        return renderer.pageCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding = MatchItemPdfPageBinding.inflate(LayoutInflater.from(parent.context),
            parent,false)
        return PageHolder(binding)
    }


    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // Clears any bitmap left from the holder's previous page so a stale page is not shown
        // while this one renders.
        holder.binding.pageImage.setImageDrawable(null)
        holder.binding.pageProgress.isVisible=true

        val cached= bitmapCache.get(position)
        if (cached != null){
            showBitmap(holder,position,cached)
            return
        }

        // Target width is the screen width minus 32dp; for example 1080px at density 3 gives 1080
        // - 96 = 984px.
        val pageWidth=holder.itemView.resources.displayMetrics.widthPixels-
                (32*holder.itemView.resources.displayMetrics.density).toInt()

        // Rendering runs off the main thread; the holder is passed along so the result can be
        // checked against its position later.
        executor.execute{renderPage(position,pageWidth,holder)}
    }

    private fun renderPage(position: Int, pageWidth: Int, holder: PageHolder) {
        try {
            // use closes the page after rendering, including when render throws.
            val bitmap=renderer.openPage(position).use { page->
                val width=pageWidth
                // Height keeps the page's aspect ratio, e.g. a 612x792 page at width 984 gives 984
                // * 792 / 612 = 1273; coerceAtLeast(1) keeps createBitmap from getting a zero
                // height.
                val height=(width*page.height.toFloat()/page.width )
                    .toInt()
                    .coerceAtLeast(1)

                Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888)
                    .apply {
                        // Fills the bitmap with white before rendering, so areas the page does not
                        // paint show white rather than transparent.
                        eraseColor(Color.WHITE)
                        page.render(this,
                            null,
                            null,
                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }

            }
            // Caching before posting lets a later rebind of this page skip rendering even if this
            // holder has moved on.
            bitmapCache.put(position,bitmap)
            mainHandler.post{
                showRenderedPage(holder,position,bitmap)
            }

        } catch (e: Exception) {
            // On any failure only the progress indicator is hidden, leaving the row blank with no
            // error shown.
            mainHandler.post {
                hidePlaceholder(holder, position)
            }
        }

    }

    private fun showRenderedPage(holder: PageHolder, position: Int, bitmap: Bitmap) {
        showBitmap(holder,position, bitmap)
    }

    // Ignores results for holders that were rebound to another page
    private fun showBitmap(holder: PageHolder, position: Int, bitmap: Bitmap) {
        if(holder.bindingAdapterPosition != position){
            return
        }
        holder.binding.pageImage.setImageBitmap(bitmap)
        holder.binding.pageProgress.isVisible=false
    }
    /**
     * Same position check as showBitmap, so a failed render cannot hide progress on a holder now
     * loading another page.
     */
    private fun hidePlaceholder(holder: PageHolder, position: Int) {
        if (holder.bindingAdapterPosition == position) {
            holder.binding.pageProgress.isVisible = false
        }
    }
}
