package violationaction

/**
 * What ReviewCommentViolationAddViewModel.handleAction takes: the screen was shown
 * (feature.review.MessageState) or the page title changed (feature.review.ReviewScreenRoute).
 */
interface ReviewCommentViolationAddScreenAction
