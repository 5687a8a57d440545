package event

/**
 * Base of the one-shot screen events a view model is handed (ShowedReviewAdd).
 */
abstract class AppEvent
