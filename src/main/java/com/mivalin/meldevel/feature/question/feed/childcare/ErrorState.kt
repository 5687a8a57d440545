/*
 * Feed failure state carrying the thrown cause; toString labels it Error.
 */
package com.mivalin.meldevel.feature.question.feed.childcare

/** 子育ての悩みフィードの読み込みエラー状態 */
internal data class ErrorState(
    val throwable: Throwable,
) : ChildcareFeedMarker {
    override fun toString(): String = "Error(throwable=$throwable)"
}
