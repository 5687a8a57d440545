/*
 * Another callable that opens the question screen through its TutorialState when invoked.
 */
package app.tutorial

class OpenQuestionHandler(private val state: TutorialState) : () -> Unit {
    override fun invoke() {
        state.openQuestionScreen()
    }
}
