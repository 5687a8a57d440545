/*
 * Returns false from both touch hooks, so the pager never takes a swipe; pages change only through
 * calls on the pager such as setCurrentItem.
 */
package com.mivalin.meldevel.feature.question.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class NonSwipeableViewPager(context: Context, attrs: AttributeSet?) : androidx.viewpager.widget.ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
