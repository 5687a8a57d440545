/*
 * An empty class; QuestionHistoryTab uses one instance of it as its Companion.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose;

public final class PostHistoryComposeUtils {
}
