/*
 * Describes the second city filter tag: its label, whether it is shown and whether it is selected,
 * with equality taken over all three values.
 */
package com.mivalin.meldevel.feature.question.feed.region

internal class SecondCityItem(
    override val text: String,
    override val isVisible: Boolean,
    val isSelected: Boolean
) : CityTagState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondCityItem) return false

        if (text != other.text) return false
        if (isVisible != other.isVisible) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * Folds text, visibility and selection into one hash with the factor 31, over the same fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    /**
     * The printed name is SecondCity rather than the class name, so logs show that label.
     */
    override fun toString(): String = "SecondCity(text=$text, isVisible=$isVisible, isSelected=$isSelected)"
}
