/*
 * Builds the intent for QuestionAddActivity, always carrying the referrer under "referrer" and,
 * when a question is given, its category, body text and image url and name as an IntentParameter
 * under "params".
 */
package com.mivalin.meldevel.feature.question

import android.content.Context
import android.content.Intent
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

/** Static factory object for the QuestionAddActivity intent with question-to-IntentParameter conversion. */
object QuestionAddIntentFactory {
    /**
     * JvmStatic lets Java callers call QuestionAddIntentFactory.createIntent without going through
     * INSTANCE.
     */
    @JvmStatic
    fun createIntent(
        context: Context,
        referrer: ReferrerType,
        question: Question?,
    ): Intent {
        val intent = Intent(
            context,
            QuestionAddActivity::class.java,
        )
        // With a null question no "params" extra is set.
        question?.let {
            intent.putExtra(
                "params",
                QuestionAddActivity.Companion.IntentParameter(
                    category = question.category,
                    content = question.body.value,
                    imageUrl = question.image.url.value,
                    imageName = question.image.name.value,
                ),
            )
        }

        intent.putExtra(
            "referrer",
            referrer,
        )

        return intent
    }
}
