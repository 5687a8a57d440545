package app.tutorial

import androidx.navigation.NavController

/**
 * The login screens' back action (LoginListener / email input Listener hold it as onBack): goes back
 * one page in the tutorial's navigation (TutorialState.navController).
 */
class VelmeNixBackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
