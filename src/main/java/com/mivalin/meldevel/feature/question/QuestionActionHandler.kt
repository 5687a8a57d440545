/*
 * Dispatches a tapped item's value by type, always acting through the navigator of
 * BestAnswerHandler's fragment. Types 0 and 2 run the same code and open the profile for the
 * user's id. Type 1 logs a header click and opens a fixed external page. Other types log
 * SponsoredArticleShow and open the article by id. Each branch casts the value first, so a value
 * of the wrong type throws before anything is logged or opened.
 */
package com.mivalin.meldevel.feature.question

import android.net.Uri
import com.mivalin.meldevel.domain.model.user.User

/**
 * Handles user taps (types 0 and 2), the suicide prevention header (type 1)
 * and sponsored articles (any other type).
 */
internal class QuestionActionHandler (
    val controller: BestAnswerHandler,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Throws on a null or non-User value.
                val user = value as User
                val handler = controller
                val userId = user.id.value
                val fragment = handler.fragment
                fragment.navigator.openUserProfile(fragment.requireActivity(), User.Id(userId))
            }
            1 -> {
                // The cast only asserts the type; the string itself is not used.
                value as String
                controller.fragment.tracker.trackEvent("SuicidePreventionHeaderClick", emptyMap())
                val fragment = controller.fragment
                fragment.navigator.openUri(
                    fragment.requireActivity(),
                    Uri.parse("https://www.mhlw.go.jp/mamorouyokokoro/")
                )
            }
            2 -> {
                val user = value as User
                val handler = controller
                val userId = user.id.value
                val fragment = handler.fragment
                fragment.navigator.openUserProfile(fragment.requireActivity(), User.Id(userId))
            }
            else -> {
                val articleId = value as Int
                val fragment = controller.fragment
                // Logged through the fragment's tracker.
                fragment.tracker.trackEvent("SponsoredArticleShow", emptyMap())
                fragment.navigator.openArticle(fragment.requireActivity(), articleId)
            }
        }
    }
}
