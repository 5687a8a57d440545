package com.mivalin.meldevel.feature.review

/**
 * A page of the review flow finished; ReviewDetailFragment observes these from its view models and
 * reloads its page. UserBirthdayAdd: the user's birthday dialog (UserBirthdayAddViewModel) closed.
 */
sealed class FinishEvent {
    data object UserBirthdayAdd : FinishEvent()
}
