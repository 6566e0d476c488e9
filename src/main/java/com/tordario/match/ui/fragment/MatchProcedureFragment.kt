/*
 * Shows a competition's procedure document as a PDF rendered on the device. initData asks the
 * presenter for the document URL of the fragment's sportId, and the presenter answers through
 * upData or showRuleError. On a single background thread the URL is downloaded into the cache dir,
 * checked, and opened with PdfRenderer. The renderer is then handed, with that same thread, to
 * MatchPdfPageAdapter. Each load takes a number from activeRequestId, and results that come back
 * to the UI thread are dropped once a newer load or onDestroy has moved that number on.
 * showLoading and showMessage switch between the loading, message and page-list states.
 */
package com.tordario.match.ui.fragment

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordario.match.R
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.databinding.MatchFragmentProcedureBinding
import com.tordario.match.ui.adapter.MatchPdfPageAdapter
import com.tordario.match.ui.presenter.MatchProcedurePresenter
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 赛事规程：使用 Android 官方 [PdfRenderer] 在本地渲染 PDF。
 */
class MatchProcedureFragment : MFragment<MatchProcedurePresenter, MatchFragmentProcedureBinding>(),
    MatchProcedurePresenter.View {

    /** Kept in the arguments, which the framework restores when it recreates the fragment. */
    private val sportId: Long
        get() = arguments?.getLong(ARG_SPORT_ID) ?: 0

    /**
     * The renderer and its descriptor are set together in openPdfInBackground and cleared together
     * by closePdfRenderer, both on the executor thread.
     */
    private var pdfRenderer: PdfRenderer? = null
    private var parcelFileDescriptor: ParcelFileDescriptor? = null
    private var currentPdfUrl: String? = null
    /**
     * Loads bump this counter, so when upData moves it from 1 to 2, a slower first download still
     * reporting with id 1 is ignored.
     */
    private var activeRequestId = 0
    /**
     * A single thread runs downloads, opens and closes one at a time in submission order, and the
     * page adapter gets the same executor.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun setupFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onDestroy() {
        // Moving the id on turns every UI callback already posted by a load into a no-op.
        activeRequestId++
        executor.execute { closePdfRenderer() }
        executor.shutdown()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.match_fragment_procedure

    /**
     * A null or blank message falls back to the default text, and retry is offered either way.
     */
    override fun showRuleError(message: String?) {
        val text = if (message.isNullOrBlank()) {
            "规程加载失败，请重试"
        } else {
            message
        }
        showMessage(text, showRetry = true)
    }

    /**
     * An empty or all-whitespace URL shows the no-procedure message without retry and starts no
     * download.
     */
    override fun upData(data: String?) {
        val pdfUrl = data?.trim().orEmpty()
        currentPdfUrl = pdfUrl
        if (pdfUrl.isEmpty()) {
            showMessage("暂无赛事规程", showRetry = false)
            return
        }
        loadPdf(pdfUrl)
    }

    override fun initData() {
        binding?.rvPdfPages?.layoutManager = LinearLayoutManager(context)
        // Retry repeats the whole sequence: it fetches the URL from the presenter again, then
        // loads the PDF.
        binding?.btnRetry?.setOnClickListener { fetchProcedure() }
        fetchProcedure()
    }

    override fun lazyLoad() = Unit

    private fun fetchProcedure() {
        showLoading("正在获取赛事规程…")
        getPresenter().loadGameRule(sportId)
    }

    private fun loadPdf(pdfUrl: String) {
        // The pre-increment makes this load the latest one before its task is queued.
        val requestId = ++activeRequestId
        showLoading("正在加载 PDF…")
        executor.execute { openPdfInBackground(pdfUrl, requestId) }
    }

    private fun openPdfInBackground(pdfUrl: String, requestId: Int) {
        try {
            // Any document left open by an earlier load is closed first, on the same thread that
            // opened it.
            closePdfRenderer()
            val file = getPdfFile(pdfUrl)
            // The download may be slow, so a newer load may already own the UI. This one then
            // stops quietly before opening anything.
            if (requestId != activeRequestId) return
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val renderer = PdfRenderer(descriptor)
            // A document with no pages goes to the catch block and shows the load error.
            if (renderer.pageCount <= 0) {
                throw IllegalStateException("PDF 没有可显示页面")
            }
            parcelFileDescriptor = descriptor
            pdfRenderer = renderer
            // If the fragment is no longer attached to an activity, nothing is posted.
            activity?.runOnUiThread { showRenderedDocument(requestId, renderer) }
        } catch (e: Exception) {
            activity?.runOnUiThread { showLoadError(requestId) }
        }
    }

    private fun closePdfRenderer() {
        // The renderer is closed before the descriptor it reads. When both are null, the call does
        // nothing.
        pdfRenderer?.close()
        parcelFileDescriptor?.close()
        pdfRenderer = null
        parcelFileDescriptor = null
    }

    private fun showRenderedDocument(requestId: Int, renderer: PdfRenderer) {
        if (!isAdded || requestId != activeRequestId) return
        binding?.apply {
            rvPdfPages.adapter = MatchPdfPageAdapter(renderer, executor)
            progressBar.visibility = View.GONE
            tvState.visibility = View.GONE
            btnRetry.visibility = View.GONE
            rvPdfPages.visibility = View.VISIBLE
        }
    }

    private fun showLoadError(requestId: Int) {
        if (!isAdded || requestId != activeRequestId) return
        showMessage("PDF 加载失败，请重试", showRetry = true)
    }

    private fun getPdfFile(pdfUrl: String): File {
        // The cache name joins sportId and the URL's hashCode, so sportId 7 gives
        // "rule_7_<hash>.pdf". A non-empty file with that name is reused without any network
        // access.
        val file = File(requireContext().cacheDir, "rule_${sportId}_${pdfUrl.hashCode()}.pdf")
        if (file.isFile && file.length() > 0) {
            return file
        }

        // The body goes to a ".download" file first, so a cut-off download never carries the name
        // that the cache check looks for.
        val tempFile = File(file.parentFile, "${file.name}.download")
        val conn = URL(pdfUrl).openConnection() as HttpURLConnection
        conn.connectTimeout = 15_000
        conn.readTimeout = 30_000
        conn.instanceFollowRedirects = true
        conn.connect()
        // Any status outside 200..299 throws, and the caller shows the load error.
        if (conn.responseCode !in 200..299) {
            conn.disconnect()
            throw IllegalStateException("HTTP ${conn.responseCode}")
        }

        conn.inputStream.use { input ->
            FileOutputStream(tempFile).use { output ->
                input.copyTo(output)
            }
        }
        conn.disconnect()
        if (!isPdfFile(tempFile)) {
            tempFile.delete()
            throw IllegalArgumentException("文件不是 PDF")
        }
        if (file.exists()) {
            file.delete()
        }
        // If the rename fails, the file is copied over the target instead and the temp file is
        // removed.
        if (!tempFile.renameTo(file)) {
            tempFile.copyTo(file, overwrite = true)
            tempFile.delete()
        }
        return file
    }

    private fun isPdfFile(file: File): Boolean {
        val header = "%PDF".toByteArray()
        return file.inputStream().use { input ->
            val buffer = ByteArray(header.size)
            // The file passes only when one read returns exactly four bytes equal to "%PDF", so a
            // shorter file fails.
            input.read(buffer) == header.size && buffer.contentEquals(header)
        }
    }

    private fun showLoading(text: String) {
        binding?.apply {
            progressBar.visibility = View.VISIBLE
            tvState.text = text
            tvState.visibility = View.VISIBLE
            btnRetry.visibility = View.GONE
            rvPdfPages.visibility = View.GONE
        }
    }

    /**
     * Uses the same four views as showLoading, but here the spinner is hidden and retry is
     * optional.
     */
    private fun showMessage(text: String, showRetry: Boolean) {
        binding?.apply {
            progressBar.visibility = View.GONE
            tvState.text = text
            tvState.visibility = View.VISIBLE
            btnRetry.visibility = if (showRetry) View.VISIBLE else View.GONE
            rvPdfPages.visibility = View.GONE
        }
    }

    companion object {
        private const val ARG_SPORT_ID = "sportId"

        fun newInstance(sportId: Long): MatchProcedureFragment {
            return MatchProcedureFragment().apply {
                // The id is stored in arguments, where the sportId getter reads it back.
                arguments = Bundle().apply { putLong(ARG_SPORT_ID, sportId) }
            }
        }
    }
}
