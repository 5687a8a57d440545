package violationaction

/**
 * What ReviewCommentViolationAddViewModel.handleAction takes: the screen was shown
 * (feature.review.ShowedReviewCommentViolationAddScreen) or the page title changed (feature.review.ChangedReviewCommentViolationAddTitle).
 */
interface ReviewCommentViolationAddScreenAction
