/*
 * One child entry in a review add request; its sex is a raw Int rather than the SexType used when
 * reading reviews.
 */
package com.mivalin.meldevel.entity

data class SpotReviewAddChild(
    val birthday: String,
    val sex: Int
)
