/*
 * Lets a (String) -> Unit callback open the photo viewer on a BestAnswerHandler with the given
 * string.
 */
package com.mivalin.meldevel.feature.question

class StringForwardFunction(private val receiver: BestAnswerHandler) : (String) -> Unit {
    override fun invoke(value: String) {
        receiver.showPhotoViewer(value)
    }
}
