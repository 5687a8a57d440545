// Out of the build: ArticleTopActionFunction's kind 28, moved unchanged (its receiver is the KARTE SDK's own queue
// class, which nothing in the app builds).
package com.mivalin.meldevel.feature.article.top.compose

internal object ArticleTopActionFunctionLibraryInlines {
    fun kind28(receiver: Any) {
        (receiver as io.karte.android.tracking.queue.c).a()
    }
}
