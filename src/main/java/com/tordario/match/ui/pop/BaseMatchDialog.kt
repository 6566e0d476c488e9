/*
 * Builds a rounded, dimmed dialog in code: a title row with a close button, a subtitle, a
 * scrolling body, a divider and a footer. It also gives subclasses shared colours and small view
 * factories. Subclasses fill scrollContent and footer from their own init blocks. Those blocks run
 * after this class's init has attached both containers, so the views they add appear in the
 * finished layout. Sizes go through dp, ripple wraps a surface shape, and show resizes the window
 * each time the dialog appears.
 */
package com.tordario.match.ui.pop

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.tordario.match.R

open class BaseMatchDialog(
    context: Context,
    title: String,
    subtitle: String
) : Dialog(context, android.R.style.Theme_Material_Light_Dialog_NoActionBar) {

    protected val titleColor = Color.rgb(22, 36, 58)
    protected val subtitleColor = Color.rgb(104, 115, 134)
    protected val accentColor = Color.rgb(22, 118, 213)
    protected val warningColor = Color.rgb(197, 101, 0)
    protected val dangerColor = Color.rgb(206, 48, 57)
    protected val dividerColor = Color.rgb(225, 231, 239)
    /**
     * These containers come from property initialisers, so they exist before the init block below
     * places them; moving them after init would leave them uninitialised there.
     */
    protected val scrollContent = createColumn()
    protected val footer = createRow()

    private val content = MatchOperationContent(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dp(20), dp(14), dp(20), dp(16))
        background = surface(Color.WHITE, radius = 22)
        // Clipping to the outline keeps children inside the rounded white background drawn by
        // surface.
        clipToOutline = true
    }

    init {
        content.addView(createRow().apply {
            addView(label(title, 21, titleColor, bold = true), createWeightedParams())
            addView(ImageButton(context).apply {
                setImageResource(R.drawable.match_score_history_close)
                imageTintList = ColorStateList.valueOf(subtitleColor)
                background = ripple(Color.rgb(245, 247, 250), radius = 22)
                // The dialog title is added to the close button's spoken label so screen readers
                // say which dialog it closes.
                contentDescription = "关闭$title"
                setPadding(dp(12), dp(12), dp(12), dp(12))
                setOnClickListener { dismiss() }
            }, LinearLayout.LayoutParams(dp(44), dp(44)))
        })
        content.addView(label(subtitle, 13, subtitleColor).apply { setPadding(0, dp(6), 0, dp(16)) })
        // The weight of 1 lets the scroll area take the column's spare height and shrink when
        // space is short, so long content scrolls while the header and footer stay in place.
        content.addView(
            ScrollView(context).apply { addView(scrollContent); isFillViewport = false },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        )
        content.addView(View(context).apply { setBackgroundColor(dividerColor) }, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dp(1)
        ).apply {
            topMargin = dp(16)
            bottomMargin = dp(14)
        })
        content.addView(footer)
        setContentView(content)
        window?.apply {
            // A transparent window background lets the rounded corners of content show instead of
            // the theme's window background.
            setBackgroundDrawableResource(android.R.color.transparent)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.4f)
        }
    }

    protected fun action(
        value: String,
        color: Int = titleColor,
        fill: Int = Color.rgb(243, 246, 250),
        onClick: () -> Unit
    ): Button = Button(context).apply {
        text = value
        textSize = 15f
        setTextColor(color)
        isAllCaps = false
        // Passing the current typeface keeps the theme's font family and only adds bold.
        setTypeface(typeface, Typeface.BOLD)
        background = ripple(fill)
        // Clearing the animator removes the platform button's pressed elevation, so the button
        // sits flat on its ripple background.
        stateListAnimator = null
        // TextView's minHeight and View's minimumHeight are separate limits, so both are set;
        // zeroing both widths lets buttons be narrower than the theme default.
        minHeight = dp(48)
        minimumHeight = dp(48)
        minWidth = 0
        minimumWidth = 0
        setPadding(dp(10), dp(12), dp(10), dp(12))
        setOnClickListener { onClick() }
    }

    protected fun createColumn(): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Converts density-independent pixels to pixels, rounding to nearest: at density 2.75, dp(20)
     * is 55.5, which becomes 55.
     */
    protected fun dp(value: Int): Int =
        (value * context.resources.displayMetrics.density + 0.5f).toInt()

    protected fun label(value: String, size: Int, color: Int, bold: Boolean = false): TextView =
        TextView(context).apply {
            text = value
            textSize = size.toFloat()
            setTextColor(color)
            if (bold) setTypeface(typeface, Typeface.BOLD)
            includeFontPadding = false
        }

    /**
     * With no mask layer the ripple is clipped to the rounded surface; its colour is titleColor at
     * alpha 24 of 255.
     */
    protected fun ripple(color: Int, radius: Int = 12, border: Int? = null): RippleDrawable =
        RippleDrawable(
            ColorStateList.valueOf(Color.argb(24, 22, 36, 58)),
            surface(color, radius, border),
            null
        )

    override fun show() {
        super.show()
        // Width is the screen width minus 32dp, capped at 560dp: a 1080px screen at density 3
        // gives min(984, 1680) = 984px, and height wraps the content.
        window?.setLayout(
            minOf(context.resources.displayMetrics.widthPixels - dp(32), dp(560)),
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    protected fun createRow(): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    protected fun surface(color: Int, radius: Int = 12, border: Int? = null): GradientDrawable =
        GradientDrawable().apply {
            setColor(color)
            cornerRadius = dp(radius).toFloat()
            // A 1dp stroke is drawn only when a border colour is passed.
            border?.let { setStroke(dp(1), it) }
        }

    /**
     * Zero width with weight 1 makes a view take the horizontal space its fixed-size siblings
     * leave, as the title does beside the close button.
     */
    protected fun createWeightedParams() =
        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
}
