/*
 * Models the kinds of category a tab can show as a sealed hierarchy, each holding a mutable
 * display name, an optional drawable and a color int. Pickup, unanswered and region categories
 * always get a fixed id from the companion constants. Question, concierge and sumai categories
 * take their id from the caller. Code that needs a tab identifier should call getTabCategoryId
 * rather than read id, because the concierge subtype offsets its value.
 */
package com.mivalin.meldevel.entity

import android.graphics.drawable.Drawable

/**
 * タブに表示するカテゴリーの種類.
 */
sealed class TabCategory(
        val id: Int,
        var name: String,
        val image: Drawable?,
        val color: Int
) {
    /**
     * @return タブカテゴリーId
     */
    open fun getTabCategoryId() = this.id

    /**
     * ピックアップカテゴリー.
     */
    class Pickup(name: String, image: Drawable?, _color: Int) : TabCategory(
            id = PICKUP_CATEGORY_ID,
            name = name,
            image = image,
            color = _color
    )

    /**
     * 未回答カテゴリー.
     */
    class Unanswered(name: String, image: Drawable?, _color: Int) : TabCategory(
            id = UNANSWERED_CATEGORY_ID,
            name = name,
            image = image,
            color = _color
    )

    /**
     * 地域カテゴリー.
     */
    class Region(name: String, image: Drawable?, _color: Int) : TabCategory(
            id = REGION_CATEGORY_ID,
            name = name,
            image = image,
            color = _color
    )


    /**
     * お悩みカテゴリー.
     */
    class QuestionCategory(_id: Int, name: String, image: Drawable?, _color: Int) : TabCategory(
            id = _id,
            name = name,
            image = image,
            color = _color
    )

    /**
     * コンシェルジュカテゴリー.
     */
    class ConciergeCategory(_id: Int, name: String, image: Drawable?, _color: Int) : TabCategory(
            id = _id,
            name = name,
            image = image,
            color = _color
    ) {

        /**
         * The offset keeps a concierge tab id distinct from a question or sumai category with the
         * same raw id: for example, id 5 yields 20005 while the id property stays 5.
         */
        override fun getTabCategoryId() = CONCIERGE_CATEGORY_ID + this.id
    }

    /**
     * 住まいカテゴリー.
     */
    class SumaiCategory(_id: Int, name: String, image: Drawable?, _color: Int) : TabCategory(
            id = _id,
            name = name,
            image = image,
            color = _color
    )

    companion object {

        /**
         * Fixed ids passed to the super constructor by the three parameterless-id subtypes.
         */
        const val PICKUP_CATEGORY_ID = 10001
        const val UNANSWERED_CATEGORY_ID = 10002
        const val REGION_CATEGORY_ID = 10003
        /**
         * Base added to a concierge category's raw id in getTabCategoryId, not an id used on its
         * own.
         */
        const val CONCIERGE_CATEGORY_ID = 20000
    }

}
