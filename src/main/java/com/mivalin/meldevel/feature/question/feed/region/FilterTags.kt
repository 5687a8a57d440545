/*
 * Groups the four tag states shown above the region feed and gives them value equality by hand, so
 * two instances holding equal tags compare and hash alike.
 */
package com.mivalin.meldevel.feature.question.feed.region

internal class FilterTags(
    val prefectureTag: PrefectureItem,
    val firstCityTag: FirstCityItem,
    val secondCityTag: SecondCityItem,
    val addCityTag: AddCityTag
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterTags) return false

        if (prefectureTag != other.prefectureTag) return false
        if (firstCityTag != other.firstCityTag) return false
        if (secondCityTag != other.secondCityTag) return false
        if (addCityTag != other.addCityTag) return false

        return true
    }

    /**
     * Starts from the prefecture tag's hash and, for each later tag, multiplies by 31 and adds its
     * hash, in the same order that equals compares the tags.
     */
    override fun hashCode(): Int {
        var result = prefectureTag.hashCode()
        result = 31 * result + firstCityTag.hashCode()
        result = 31 * result + secondCityTag.hashCode()
        result = 31 * result + addCityTag.hashCode()
        return result
    }

    override fun toString(): String =
        "FilterTags(prefectureTag=$prefectureTag, firstCityTag=$firstCityTag, secondCityTag=$secondCityTag, addCityTag=$addCityTag)"
}
