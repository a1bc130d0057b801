/*
 * Records touches into one Path drawn in a 6-pixel round black stroke: down starts a subpath, each
 * move extends it, and up or cancel releases the scroll view set through setParentScrollView.
 * clearSignature empties the path and resets modified; signature renders the current view into a
 * fresh bitmap.
 */
package com.jaldatra.fitbutler.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

/**
 * A signature pad: draws the path of the finger. While a finger is down, the scroll view around
 * it is kept from taking the touches.
 */
class SignatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 6f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private var parentScrollView: ScrollView? = null
    private var modified = false

    /** The pad as drawn, background included. */
    val signature: Bitmap
        get() {
            // Before layout, width and height are 0, which createBitmap rejects, so each side is
            // at least 1 pixel.
            val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            return bitmap
        }

    fun setParentScrollView(scrollView: ScrollView) {
        parentScrollView = scrollView
    }

    fun clearSignature() {
        path.reset()
        modified = false
        invalidate()
    }

    fun isModified(): Boolean = modified

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parentScrollView?.requestDisallowInterceptTouchEvent(true)
                // moveTo starts a separate subpath, so a new stroke is not joined to the end of
                // the last one.
                path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                // Only movement marks the pad modified; a tap that never moves leaves isModified
                // false.
                modified = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parentScrollView?.requestDisallowInterceptTouchEvent(false)
        }
        invalidate()
        // Claiming the down event keeps the later move and up events coming to this view.
        return true
    }
}
