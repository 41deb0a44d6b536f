// Stand-in for com.romandanylyk:pageindicatorview, which no registry here serves: one dot per page of app:piv_viewPager (or of count), the selected one in app:piv_selectedColor.
package com.rd

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val viewPagerId = context.attr(attrs, "piv_viewPager").run { getResourceId(0, NO_ID).also { recycle() } }
    private val selectedColor = context.attr(attrs, "piv_selectedColor").run { getColor(0, Color.WHITE).also { recycle() } }
    /**
     * The dot radius is fixed at 3dp in this stub, whereas the library reads it from
     * app:piv_radius.
     */
    private val radius = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selected = 0

    /** The pages of the bound ViewPager's adapter when there is one, otherwise the count set here. */
    var count: Int = 0
        get() = ((parent as? View)?.findViewById<View>(viewPagerId) as? ViewPager)?.adapter?.count ?: field
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * The selection changes only through this call, since the stub never listens to the bound
     * ViewPager; the library follows that ViewPager's page changes.
     */
    fun setSelection(position: Int) {
        selected = position
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (radius * (4 * count - 2)).toInt().coerceAtLeast(0) + paddingLeft + paddingRight
        val h = (radius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val n = count
        val x = (width - radius * (4 * n - 2)) / 2 + radius
        for (i in 0 until n) {
            paint.color = if (i == selected) selectedColor else Color.GRAY
            canvas.drawCircle(x + 4 * radius * i, height / 2f, radius, paint)
        }
    }
}

private fun Context.attr(attrs: AttributeSet?, name: String): TypedArray =
    obtainStyledAttributes(attrs, intArrayOf(resources.getIdentifier(name, "attr", packageName)))
