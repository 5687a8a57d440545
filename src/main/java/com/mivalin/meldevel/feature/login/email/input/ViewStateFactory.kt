/*
 * One callable that plays two roles depending on kind. Kind 0 builds a view-state snapshot from
 * the view model's LiveData. Kinds 1, 2 and any other send the post-click, error-shown and
 * navigated actions and return Unit.
 */
package com.mivalin.meldevel.feature.login.email.input

import com.mivalin.meldevel.feature.Loading

class ViewStateFactory(
    val viewModel: LoginEmailInputViewModel,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (this.kind) {
            // Null LiveData values fall back to false or an empty message. For example, a
            // ValueHolder screenState with a non-empty e-mail gives isEnabledPostButton true.
            0 -> return LoginEmailInputViewState(
                isEnabledPostButton = viewModel.isEnabledPostButton.value == true && viewModel.screenState.value !is Loading,
                isShowIndicator = viewModel.isShowIndicator.value == true,
                errorMessage = viewModel.errorMessage.value ?: "",
                navigateState = viewModel.navigateState.value
            )

            1 -> {
                viewModel.onAction(PostButtonClickedEvent.INSTANCE)
            }

            2 -> {
                viewModel.onAction(ShowedErrorMessage)
            }

            else -> {
                viewModel.onAction(Navigated)
            }
        }
        // Kinds 1, 2 and above reach this line after dispatching their action.
        return Unit
    }
}
