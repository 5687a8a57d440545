/*
 * One shared marker instance, compared by identity.
 */
package com.mivalin.meldevel.feature.question.feed.childcare

/** 子育ての悩みフィードの読み込み中状態 */
internal object ChildcareStageVeltaZoLoading : ChildcareFeedMarker {
    /**
     * Prints as plain Loading.
     */
    override fun toString(): String = "Loading"
}
