/*
 * Pairs banner items with an ArticleTopHandler config; the companion holds a single
 * ChatDatabaseAccess used as the decoder.
 */
package io.karte.android.inappframe.model

data class SimpleBannerContent(
    val data: List<Any>,
    val config: ArticleTopHandler
) {
    companion object {
        val decoder = ChatDatabaseAccess()
    }
}
