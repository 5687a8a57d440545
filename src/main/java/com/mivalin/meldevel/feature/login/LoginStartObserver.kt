/*
 * Renders LoginStartViewState values on the login start fragment; when built with index 0, it
 * answers any value by sending CanceledEvent instead. For a view state, it shows any error dialog,
 * syncs the progress indicator and shows any success dialog. It then hands any navigation to
 * viewModelHolder and sends ClearDialogEvent.
 */
package com.mivalin.meldevel.feature.login

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivalin.meldevel.feature.article.ArticleDialogClickListener
import com.mivalin.meldevel.feature.main.MainScreen
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentScreen

class LoginStartObserver(
    private val fragment: LoginStartFragment,
    private val index: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (index) {
            0 -> fragment.viewModel.handleEvent(CanceledEvent)
            else -> (value as LoginStartViewState).apply {
                errorDialogState?.let { state ->
                    MaterialAlertDialogBuilder(fragment.requireContext())
                        .setTitle(state.title)
                        .setMessage(state.description)
                        .setPositiveButton(state.positiveButtonText, null)
                        .show()
                }
                // show or hide is called only when the indicator's shown state differs from
                // isVisibleIndicator, so an unchanged state makes no call.
                fragment.binding.progressIndicator.let {
                    if (isVisibleIndicator && !it.isShown) {
                        it.show()
                    } else if (!isVisibleIndicator && it.isShown) {
                        it.hide()
                    }
                }
                // Because setCancelable is false, the positive button, handled by
                // ArticleDialogClickListener with index 3, is the only way to close this dialog.
                successLoginDialogState?.let { state ->
                    MaterialAlertDialogBuilder(fragment.requireContext())
                        .setCancelable(false)
                        .setTitle(state.title)
                        .setMessage(state.description)
                        .setPositiveButton(state.positiveButtonText, ArticleDialogClickListener(fragment, 3))
                        .show()
                }
                navigateState?.let { state ->
                    when (state) {
                        is Finish -> fragment.viewModelHolder?.run { onBack() }
                        is ToScreen -> when (state.to) {
                            is MainScreen -> fragment.viewModelHolder?.run { onLoginSucceededToHome() }
                            is PersonalDataToThirdPartyConsentScreen ->
                                fragment.viewModelHolder?.run { onLoginSucceededToThirdPartyConsent() }
                        }
                    }
                    // This is sent only after a navigation, so a state that carries just a dialog
                    // is not cleared here and shows the dialog again if it is received again.
                    fragment.viewModel.handleEvent(ClearDialogEvent)
                }
            }
        }
    }
}
