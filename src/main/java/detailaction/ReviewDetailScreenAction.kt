package detailaction

/**
 * What the review detail screen reports to ReviewDetailViewModel.handleAction: comment input, reply
 * target, send, and the acknowledgements of the state's one-shot flags.
 */
interface ReviewDetailScreenAction
