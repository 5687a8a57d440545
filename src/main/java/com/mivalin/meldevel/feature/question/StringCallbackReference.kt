/*
 * Forwards each clicked URL to the handler's photo viewer.
 */
package com.mivalin.meldevel.feature.question

internal class StringCallbackReference(private val receiver: BestAnswerHandler) : ClickCallback {
    override fun invoke(url: String) {
        receiver.showPhotoViewer(url)
    }
}
