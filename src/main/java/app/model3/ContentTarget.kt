package app.model3

/**
 * The base of the items and events that the question screens' content lists hold.
 */
abstract class ContentTarget
