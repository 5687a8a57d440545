/*
 * Observer for the question-show fragment: type 0 loads the emitted string as a URL in its web
 * view, and any other type tells the loaded page through a script that an answer was posted.
 */
package com.mivalin.meldevel.feature.concierge

class ConciergeQuestionShowWebViewCallback(
    private val fragment: ConciergeQuestionShowWebViewFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (type) {
            0 -> {
                val url = event as String
                fragment.loadPage(url)
            }
            else -> {
                // Notifies the page that an answer was posted
                val script = String.format(
                    "window.mamariq.action({\"type\":\"concierge_answer_posted\",\"payload\":{\"conciergeAnswerId\":%s}})",
                    event as Int?,
                )
                // The script's result is ignored; an id of 42 gives the payload
                // {"conciergeAnswerId":42}, and a null event writes null there.
                fragment.binding.webView.evaluateJavascript(script) { }
            }
        }
    }
}
