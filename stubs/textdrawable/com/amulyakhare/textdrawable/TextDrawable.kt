// Stand-in for the com.amulyakhare.textdrawable library, which no registry here serves: the round
// initials drawable the app builds, with only the builder calls the app makes.
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

/**
 * A circle filled with one colour and the text centred on it, sized to the drawable's bounds.
 */
class TextDrawable private constructor(
    private val text: String,
    color: Int,
    textColor: Int,
    bold: Boolean
) : ShapeDrawable(OvalShape()) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = textColor
        textAlign = Paint.Align.CENTER
        // Bold here switches to the platform's default bold typeface, whereas the library keeps
        // its light sans-serif font and only turns on fake bold on the text paint.
        typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    init {
        paint.color = color
        // No size of its own, as the library's round drawable: an ImageView skips a drawable whose size is 0
        // and fills its bounds with one of size -1.
        intrinsicWidth = -1
        intrinsicHeight = -1
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r = bounds
        textPaint.textSize = minOf(r.width(), r.height()) / 2f
        // The baseline sits so that the glyphs' ascent and descent are centred on the circle.
        val baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, r.exactCenterX(), baseline, textPaint)
    }

    /**
     * Collects the text settings between beginConfig and endConfig, then builds the shape.
     */
    class Builder internal constructor() {
        private var textColor = Color.WHITE
        private var bold = false
        private var upperCase = false

        fun beginConfig() = this

        fun toUpperCase() = apply { upperCase = true }

        fun bold() = apply { bold = true }

        fun textColor(color: Int) = apply { textColor = color }

        fun endConfig() = this

        /** A circle of [color] with [text] on it. */
        fun buildRound(text: String, color: Int) =
            TextDrawable(if (upperCase) text.uppercase() else text, color, textColor, bold)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
