/*
 * Wraps a new ArticleFlowCollector in the fragment's collectWhenStarted block and suspends until
 * that call returns.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.util.extension.androidx.collectWhenStarted

/** 画面表示中に ArticleFlowCollector を実行する */
internal class ArticleRefreshCollector(
    private val fragment: QuestionFragment,
) {
    suspend fun collect(): Unit =
        fragment.collectWhenStarted {
            ArticleFlowCollector(fragment).collect()
        }
}
