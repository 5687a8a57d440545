/*
 * Groups the page's callbacks; FragmentClickListener calls onBack for toolbar navigation clicks
 * and onClickedPostButton for any other kind.
 */
package com.mivalin.meldevel.feature.login.email.input

import app.tutorial.VelmeNixBackAction
import app.tutorial.TutorialNavigationAction

data class Listener(
    val onBack: VelmeNixBackAction,
    val onEmailSendSucceeded: TutorialNavigationAction,
    val onChangedEmailText: (String) -> Unit,
    val onClickedPostButton: () -> Unit,
    val onShowedErrorMessage: () -> Unit,
    val onNavigatedScreen: () -> Unit,
)
