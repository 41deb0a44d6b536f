/*
 * Turns a horizontal ViewPager into a vertical stack of cards. Each touch event has its X and Y
 * swapped, scaled to the view's size, before the base pager sees it, so vertical drags change
 * pages. The page transformer cancels the base horizontal slide by shifting each page by width *
 * -position, then lays pages out vertically. The page above the current one slides up and fades,
 * while the pages below shrink and overlap. The pager's height is fixed to the measured height of
 * its first child.
 */
package com.ralrimex.mafia.ui.custom.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralrimex.mafia.R
import kotlin.math.abs

class VerticalViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    init {
        init()
    }

    private fun init() {
        setPageTransformer(true, VerticalPageTransformer(
                SCALE_FACTOR, context.resources.getDimensionPixelSize(R.dimen.general_16dp)
        ))
        // Keeps two pages on each side attached, so the shrunken pages below the current one exist
        // and are drawn in the stack.
        offscreenPageLimit = 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With no children, the base measurement stands; otherwise the pager is measured again at
        // exactly the first child's height, so every page shares that height.
        if (getChildAt(0) == null) return
        val firstView = getChildAt(0)
        firstView.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(firstView.measuredHeight, MeasureSpec.EXACTLY))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        swapXY(ev) // return touch coordinates to original reference frame for any child views
        return intercepted
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(swapXY(ev))
    }

    /**
     * Mutates and returns the same event, and a second call restores it. Example with width 1000
     * and height 2000: (100, 1500) becomes (750, 200), and applying it again gives (100, 1500).
     */
    private fun swapXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()
        val newX = ev.y / height * width
        val newY = ev.x / width * height
        ev.setLocation(newX, newY)
        return ev
    }

    private inner class VerticalPageTransformer(private val scaleFactor: Float,
                                                private val overlap: Int) : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            view.setLayerType(View.LAYER_TYPE_NONE, null)
            when {
                position <= 0 -> { // [-Infinity,0]
                    // This page is to the top of the center one.
                    transformTop(view, position)
                }

                position <= 1 -> { // (0,1]
                    transformBottom(view, position)
                }

                else -> {
                    transformNextItems(view, position)
                }
            }
        }

        private fun transformTop(view: View, position: Float) {
            // At position -0.5 the page moves up by half its height, gets Z 0.5 and alpha 0.5; at
            // -1 it is fully transparent.
            view.translationX = view.width * -position
            view.translationY = view.height * position
            view.translationZ = 1 + position
            view.scaleX = 1f
            view.scaleY = 1f
            view.alpha = 1 + position
        }

        private fun transformBottom(view: View, position: Float) {
            // Scale runs from 1 at position 0 down to scaleFactor at 1; position 0.5 gives 0.9 +
            // 0.1 * 0.5 = 0.95, offset overlap * 0.5.
            val scale = (scaleFactor
                    + (1 - scaleFactor) * (1 - abs(position)))
            view.translationX = view.width * -position
            view.translationY = overlap * position
            view.translationZ = 1 - position
            view.scaleX = scale
            view.scaleY = scale
        }

        private fun transformNextItems(view: View, position: Float) {
            // Beyond position 1 the scale keeps falling (position 2 gives 0.8) and the offset
            // becomes overlap / position, half of overlap at 2; lower Z keeps farther pages
            // underneath.
            val scale = (scaleFactor
                    + (1 - scaleFactor) * (1 - abs(position)))
            view.translationX = view.width * -position
            view.translationY = overlap / position
            view.translationZ = 1 - position
            view.scaleX = scale
            view.scaleY = scale
        }
    }

    companion object {
        private const val SCALE_FACTOR = .9f
    }
}
