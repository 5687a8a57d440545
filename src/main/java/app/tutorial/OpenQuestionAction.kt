/*
 * Callable that, when invoked, opens the question screen through TutorialState.
 */
package app.tutorial

class OpenQuestionAction(private val state: TutorialState) : () -> Unit {
    override fun invoke() {
        state.openQuestionScreen()
    }
}
