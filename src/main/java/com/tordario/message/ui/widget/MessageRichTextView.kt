/*
 * Builds one message row as a LinearLayout, with a child view for each supported content entry:
 * plain text, a fixed-size remote image, or rich text with spans. For rich text, each FIMRichSpan
 * is checked against the text and then becomes exactly one of four span kinds: a notice icon
 * chosen by type, a remote image, a clickable user mention, or a plain colour. Remote span images
 * are shown first as a placeholder icon; when a request finishes, the span is replaced on the same
 * builder and the text is set again. Those requests are held in requests so they are cancelled
 * when the view is detached or the contents are rebuilt.
 */
package com.tordario.message.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import coil.ImageLoader
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tordario.basic.scop.launchScope
import com.tordario.basic.serviceloader.im.message.FIMContent
import com.tordario.basic.serviceloader.im.message.FIMImageUrlContent
import com.tordario.basic.serviceloader.im.message.FIMRichSpan
import com.tordario.basic.serviceloader.im.message.FIMRichTextContent
import com.tordario.basic.serviceloader.im.message.FIMTextContent
import com.tordario.message.R

import span.CenterImageSpan

@SuppressLint("ViewConstructor")
class MessageRichTextView(
    contents: List<FIMContent>,
    context: Context,
    private val userClickListener: ((Long)->Unit)? = null
) : LinearLayout(context) {

    /**
     * Lookup memo for findCachedView, filled lazily by id and emptied only by clearViews.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Holds only the span-image requests started in the rich-text branch; the image requests for
     * FIMImageUrlContent are not tracked here.
     */
    private val requests = mutableListOf<Disposable>()

    init {
        setPadding(
            ConvertUtils.dp2px(16f),
            ConvertUtils.dp2px(7f),
            ConvertUtils.dp2px(13f),
            ConvertUtils.dp2px(7f)
        )
        addContents(contents)
    }

    /**
     * Disposes each request still pending and then empties the list, so calling it twice is
     * harmless.
     */
    private fun disposeRequests() {
        requests.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        requests.clear()
    }

    /**
     * Children are appended in content order; no LinearLayout orientation is set, so they line up
     * horizontally.
     */
    private fun addContents(list: List<FIMContent>) {
        setGravity(Gravity.CENTER_VERTICAL)
        // Cancels span-image requests from an earlier build so their callbacks cannot write into a
        // builder that is no longer shown.
        disposeRequests()
        list.forEach {
            when (it) {
                is FIMTextContent -> {
                    val textView = TextView(context)
                    textView.text = it.text
                    textView.setTextColor(Color.BLACK)
                    addView(textView)
                }
                is FIMImageUrlContent -> {
                    // The width and height are taken as dp values and converted to pixels for the
                    // layout params.
                    val imageView = ImageView(context)
                    addView(
                        imageView,
                        ConvertUtils.dp2px(it.w.toFloat()),
                        ConvertUtils.dp2px(it.h.toFloat())
                    )
                    val url = it.url
                    val imageLoader = imageView.context.imageLoader
                    imageLoader.enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(url)
                            .target(imageView)
                            .build()
                    )
                }
                is FIMRichTextContent -> {
                    val textView = TextView(context)
                    val text = it.text
                    val builder = SpannableStringBuilder(text)
                    // LinkMovementMethod is what delivers taps to ClickableSpan; a transparent
                    // highlight hides the tint on the pressed range.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.highlightColor = Color.TRANSPARENT
                    textView.setLineSpacing(ConvertUtils.dp2px(2f).toFloat(), 1f)
                    textView.setTextColor(Color.WHITE)
                    // Width 0 with weight 1 lets this text take the row's leftover width and wrap
                    // inside it.
                    textView.layoutParams =
                        LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F)

                    // A span is applied only if its content is non-empty, start is non-negative,
                    // start plus the content length fits within the text, and the content occurs
                    // somewhere at or after start; for example, with "Hi @Ann ok", start 3 and
                    // "@Ann" the end is 7 and the check passes.
                    it.spans?.forEach { span: FIMRichSpan ->
                        span.content?.let { spanContent ->
                            if (spanContent.isNotEmpty() && span.start >= 0 &&
                                span.start + spanContent.length <= it.text.length &&
                                it.text.indexOf(
                                    spanContent,
                                    span.start
                                ) >= 0
                            ) {
                                // The end is exclusive; with SPAN_INCLUSIVE_EXCLUSIVE, text
                                // inserted at start falls inside the span and text inserted at end
                                // does not.
                                val end = span.start + spanContent.length
                                // An unparsable colour string is logged and treated as no colour,
                                // so the mention or colour branches below still run as though none
                                // was given.
                                val color = span.color?.let {
                                    try {
                                        Color.parseColor(it)
                                    } catch (e: Exception) {
                                        LogUtils.e(e.message)
                                        null
                                    }
                                }
                                // Precedence is type, then imageUrl, then uid, then colour; the
                                // first one present decides and the rest are ignored.
                                if (span.type != null) {
                                    when (span.type) {
                                        "AllNotice" -> {
                                            // "AllNotice" and "Notice" pick their own drawables,
                                            // and any other non-null type falls back to the hint
                                            // icon.
                                            builder.setSpan(
                                                CenterImageSpan(
                                                    context,
                                                    R.drawable.message_icon_notice_all
                                                ), span.start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                        "Notice" -> {
                                            builder.setSpan(
                                                CenterImageSpan(
                                                    context,
                                                    R.drawable.message_icon_notice
                                                ), span.start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                        else -> {
                                            builder.setSpan(
                                                CenterImageSpan(
                                                    context,
                                                    R.drawable.message_icon_hint
                                                ), span.start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }
                                } else if (span.imageUrl != null) {
                                    // placeholder icon until the remote image is loaded
                                    builder.setSpan(
                                        CenterImageSpan(
                                            context,
                                            R.drawable.message_icon_default_24
                                        ), span.start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    // Each span image uses a newly built ImageLoader rather than
                                    // the shared context.imageLoader.
                                    requests.add(
                                        ImageLoader.Builder(context).build().enqueue(
                                            ImageRequest.Builder(context)
                                                .data(span.imageUrl)
                                                .target(object : Target {
                                                    override fun onStart(placeholder: Drawable?) {
                                                    }

                                                    // Runs only when the context is a LifecycleOwner;
                                                    // otherwise the loaded drawable is discarded and the
                                                    // placeholder stays.
                                                    override fun onSuccess(result: Drawable) {
                                                        if (context is LifecycleOwner) {
                                                            (context as LifecycleOwner).launchScope {
                                                                // Bounds come from the span's imageW and imageH in
                                                                // dp, so the loaded drawable is drawn at that size.
                                                                result.setBounds(
                                                                    0, 0,
                                                                    ConvertUtils.dp2px(span.imageW.toFloat()),
                                                                    ConvertUtils.dp2px(span.imageH.toFloat())
                                                                )
                                                                // A second span is set over the same range as the
                                                                // placeholder, and text is assigned again so the
                                                                // view shows the updated builder.
                                                                builder.setSpan(
                                                                    CenterImageSpan(result),
                                                                    span.start,
                                                                    end,
                                                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                                                )
                                                                textView.text = builder
                                                            }
                                                        }
                                                    }

                                                    override fun onError(error: Drawable?) {
                                                    }
                                                }).build()
                                        )
                                    )
                                } else if (span.uid>0) {
                                    // A positive uid makes the range tappable, passing the uid to
                                    // userClickListener, which may be null so that taps do
                                    // nothing.
                                    builder.setSpan(
                                        object : ClickableSpan() {
                                            override fun onClick(widget: View) {
                                                userClickListener?.invoke(span.uid)
                                            }

                                            // Keeps the link colour from the base class unless the
                                            // span gave its own colour, and always removes the
                                            // underline.
                                            override fun updateDrawState(ds: TextPaint) {
                                                super.updateDrawState(ds)
                                                color?.let {
                                                    ds.color = it
                                                }
                                                ds.isUnderlineText = false
                                            }
                                        },
                                        span.start,
                                        end,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                } else if (color != null) {
                                    // The fallback when nothing else applies: the colour only,
                                    // with no click handling.
                                    builder.setSpan(
                                        ForegroundColorSpan(color),
                                        span.start,
                                        end,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }

                            }
                        }
                    }
                    // Set after all spans are added; later image loads assign the text again from
                    // the same builder.
                    textView.text = builder
                    addView(textView)
                }
            }

        }
    }

    /**
     * Cancels any span-image loads still pending so they stop updating this view after it is
     * detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeRequests()
    }

    fun clearViews() {
        viewCache.clear()
    }

    /**
     * Returns the cached view or searches the hierarchy and caches a hit; misses are not cached,
     * so they are searched again on the next call.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }
}
