/*
 * View state holding the next screen to show, or null.
 */
package diagnosis2

data class DiagnosisViewState(val navigateScreen: NavigateScreen?)
