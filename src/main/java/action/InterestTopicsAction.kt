package action

/**
 * The actions of the interest-topic diagnosis screen (InterestTopicsViewModel.handleAction takes
 * them): ChangedCheckedTopic and the Java singleton actions extend it.
 */
abstract class InterestTopicsAction
