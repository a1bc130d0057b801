/*
 * Builds a strip of equal-width tabs, one per page of the pager's adapter, each inflated from a
 * custom layout or made as a centred TextView. setViewPager builds the strip only once, so the
 * pager needs its adapter first, and setCustomTabView must come before it to take effect. Later
 * page changes re-mark the tabs through a listener, and dispatchDraw paints the underline under
 * the current tab.
 */
package com.jaldatra.fitbutler.common.viewpager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs for a ViewPager: one tab per page titled by the adapter's getPageTitle. Tapping a
 * tab selects its page; the selected tab is marked selected and underlined.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private val tabStrip = LinearLayout(context)
    private val indicatorPaint = Paint()
    /**
     * 3 dp in pixels, truncated: a density of 2.75 gives 8.25, so 8.
     */
    private val indicatorThickness = (3 * resources.displayMetrics.density).toInt()
    private var indicatorColors = intArrayOf(Color.BLACK)
    private var tabViewLayoutId = 0
    private var tabViewTextViewId = 0
    private var viewPager: ViewPager? = null

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        addView(tabStrip, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Indicator colour per tab position, repeating when there are fewer colours than tabs. */
    fun setSelectedIndicatorColors(vararg colors: Int) {
        indicatorColors = colors
        invalidate()
    }

    /**
     * Tabs are inflated from [layoutResId], titled in [textViewId]. The adapter gives no icons, so
     * the view [iconViewId] stays as the layout has it.
     */
    fun setCustomTabView(@LayoutRes layoutResId: Int, @IdRes textViewId: Int, @Suppress("UNUSED_PARAMETER") @IdRes iconViewId: Int) {
        tabViewLayoutId = layoutResId
        tabViewTextViewId = textViewId
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = markSelectedTab()
        })
        populateTabStrip()
    }

    private fun populateTabStrip() {
        // With no pager or adapter, the strip is left empty.
        tabStrip.removeAllViews()
        val pager = viewPager ?: return
        val adapter = pager.adapter ?: return
        for (position in 0 until adapter.count) {
            val tabView: View
            val titleView: TextView?
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(context).inflate(tabViewLayoutId, tabStrip, false)
                // Null when the layout has no view with textViewId, which leaves that tab
                // untitled.
                titleView = tabView.findViewById(tabViewTextViewId)
            } else {
                titleView = TextView(context).apply { gravity = Gravity.CENTER }
                tabView = titleView
            }
            titleView?.text = adapter.getPageTitle(position)
            // Each tab captures its own position, so tapping the third tab sets currentItem to 2.
            tabView.setOnClickListener { pager.currentItem = position }
            // Width 0 with weight 1 shares the strip evenly: four tabs on 400 px get 100 px each.
            tabStrip.addView(tabView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        markSelectedTab()
    }

    private fun markSelectedTab() {
        val selected = viewPager?.currentItem ?: return
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).isSelected = i == selected
        }
        // Redraws so that dispatchDraw moves the underline to the newly current tab.
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val selected = viewPager?.currentItem ?: return
        // Null when the current item has no tab, as before the strip is built; then no underline
        // is drawn.
        val tab = tabStrip.getChildAt(selected) ?: return
        // Colours cycle by position: with two colours, tab 3 takes colours[1].
        indicatorPaint.color = indicatorColors[selected % indicatorColors.size]
        // tab.left and tab.right are relative to the strip, so the strip's left offset is added;
        // the bar fills the bottom indicatorThickness pixels.
        canvas.drawRect(
            (tabStrip.left + tab.left).toFloat(), (height - indicatorThickness).toFloat(),
            (tabStrip.left + tab.right).toFloat(), height.toFloat(), indicatorPaint
        )
    }
}
