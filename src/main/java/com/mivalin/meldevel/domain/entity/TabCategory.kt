/*
 * Models the tabs of a category strip, each with an id, a mutable display name, an optional image
 * and a color. Fixed tabs take their id from the companion constants, while QuestionCategory and
 * SumaiCategory tabs take whatever id the caller passes. Concierges and Recommend never have an
 * image.
 */
package com.mivalin.meldevel.domain.entity

import android.graphics.drawable.Drawable
import com.mivalin.meldevel.domain.model.time.Date

sealed class TabCategory(
    val id: Int,
    var name: String,
    val image: Drawable?,
    val color: Int
) {
    /**
     * Only Recommend overrides this, so every other tab reports false.
     */
    open fun isInNewPeriod(): Boolean = false
    /**
     * No subclass overrides this, so it returns the constructor id unchanged.
     */
    open fun getTabCategoryId() = id

    class Pickup(name: String, image: Drawable?, color: Int) : TabCategory(
        id = PICKUP_CATEGORY_ID,
        name = name,
        image = image,
        color = color
    )

    class Unanswered(name: String, image: Drawable?, color: Int) : TabCategory(
        id = UNANSWERED_CATEGORY_ID,
        name = name,
        image = image,
        color = color
    )

    class Region(name: String, image: Drawable?, color: Int) : TabCategory(
        id = REGION_CATEGORY_ID,
        name = name,
        image = image,
        color = color
    )

    class QuestionCategory(id: Int, name: String, image: Drawable?, color: Int) : TabCategory(
        id = id,
        name = name,
        image = image,
        color = color
    )

    class SumaiCategory(id: Int, name: String, image: Drawable?, color: Int) : TabCategory(
        id = id,
        name = name,
        image = image,
        color = color
    )

    class Concierges(name: String, color: Int) : TabCategory(
        id = CONCIERGES_ID,
        name = name,
        image = null,
        color = color
    )

    class Recommend(name: String, color: Int) : TabCategory(
        id = RECOMMEND_ID,
        name = name,
        image = null,
        color = color
    ) {
        override fun isInNewPeriod(): Boolean {
            // True only strictly before the end day; on that day and after, the tab is no longer
            // new.
            return Date.today() < END_NEW_PERIOD
        }

        companion object {
            /**
             * Created once for the class, so every call compares against the same calendar day.
             */
            private val END_NEW_PERIOD = Date.of(2024, 6, 20)
        }
    }

    companion object {
        const val PICKUP_CATEGORY_ID = 10001
        const val UNANSWERED_CATEGORY_ID = 10002
        const val REGION_CATEGORY_ID = 10003
        const val CONCIERGE_CATEGORY_ID = 20000
        const val CONCIERGES_ID = 30000
        const val RECOMMEND_ID = 40001
    }
}
