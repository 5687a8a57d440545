/*
 * Holds the tutorial's navigation controller and its optional starting destination. It also
 * exposes the controller's context, so callers can launch the main activity's question screen.
 */
package app.tutorial

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory

/**
 * チュートリアル画面のナビゲーション状態。
 */
@Stable
class TutorialState(
    val navController: NavHostController,
    val destinationId: String?,
) {

    /**
     * Read once from the controller at construction, so every activity launch uses the
     * controller's context.
     */
    val context: Context = navController.context

    val pendingDialogState: MutableState<Unit?> = mutableStateOf(null)

    fun openQuestionScreen() {
        context.startActivity(
            MainIntentFactory.createIntent(
                context = context,
                screenContent = MainActivity.ScreenContent.QUESTION,
                false,
            ),
        )
    }
}
