/*
 * Caller-supplied click callbacks for questions and user icons, each receiving an integer id.
 */
package ui.matchingfeed

data class UnansweredMatchingVeltaZoEvents(
    val onClickedQuestion: (Int) -> Unit,
    val onClickedUserIcon: (Int) -> Unit,
)
