/*
 * A city tag's label text and whether it is visible.
 */
package com.mivalin.meldevel.feature.question.feed.region

interface CityTagState {
    val text: String

    val isVisible: Boolean
}
