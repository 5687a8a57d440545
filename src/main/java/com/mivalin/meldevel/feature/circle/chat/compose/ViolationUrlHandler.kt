/*
 * Acts as a URL-to-Boolean function that maps a WebView address to a cancel or completion event,
 * forwards it to animationSpec and reports whether one was sent.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

/**
 * WebView の URL 監視でキャンセル・通報完了イベントをディスパッチする。
 * イベントをディスパッチした場合は true を返す。
 */
internal class ViolationUrlHandler(
    private val circleId: Int,
    private val messageId: String,
    private val userId: Int,
    private val reasonText: String,
    private val animationSpec: (Any) -> Unit
) : (String) -> Boolean {
    override operator fun invoke(url: String): Boolean {
        val event = when {
            // Cancel is checked first, so an address containing both markers yields
            // ViolationCancel.
            url.contains("/violation/cancel") -> ViolationCancel
            url.contains("/violation/complete") -> Complete(
                circleId = circleId,
                messageId = messageId,
                authorId = userId,
                threadId = reasonText
            )

            else -> null
        }
        return event?.also(animationSpec)?.let { true } ?: false
    }
}
