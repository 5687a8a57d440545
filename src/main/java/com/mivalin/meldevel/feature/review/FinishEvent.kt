package com.mivalin.meldevel.feature.review

/**
 * A page of the review flow finished; ReviewDetailFragment observes these from its view models and
 * reloads its page. UserBirthdayAdd: the user's birthday dialog (UserBirthdayAddViewModel) closed.
 * ReviewAdd: a step of the review form (ReviewAddViewModel) finished, with the description type the form
 * goes on with.
 */
sealed class FinishEvent {
    data object UserBirthdayAdd : FinishEvent()

    data class ReviewAdd(val description: DescriptionType) : FinishEvent()
}
