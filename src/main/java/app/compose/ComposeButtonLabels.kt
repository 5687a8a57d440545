package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.designsystem.MamariErrorScreen
import com.mivalin.meldevel.R

// Each kind is one of the shared button and label bodies used across several screens.
class ComposeButtonLabels(private val kind: Int) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        // Any kind outside 0–12 falls to the else branch, which draws the related-question "more"
        // label instead of failing.
        when (kind) {
            0 -> {
                Text(stringResource(R.string.mute_tags_mute_selected_topic))
            }

            1 -> {
                Text(stringResource(R.string.mute_tags_mute_cancel))
            }

            2 -> {
                Text(stringResource(R.string.mute_tags_unmute_selected_topic))
            }

            3 -> {
                Text(stringResource(R.string.mute_tags_unmute_cancel))
            }

            4 -> {
                Text(stringResource(R.string.circle_withdraw))
            }

            5 -> {
                Text(stringResource(R.string.cancel))
            }

            6 -> {
                Text(stringResource(R.string.circle_withdraw_withdrawn_to_circle_top))
            }

            7 -> {
            }

            8 -> {
                Text(stringResource(R.string.view_error_reload_button))
            }

            9 -> {
                Text("action1")
                Text("action2")
                Text("action3")
            }

            // For this kind, scope must be a PaddingValues, or the cast throws. The retry
            // callback does nothing and is remembered without keys, so MamariErrorScreen gets the
            // same instance across recompositions.
            10 -> {
                MamariErrorScreen(
                    contentPadding = scope as PaddingValues,
                    onRetryClicked = remember { {} }
                )
            }

            11 -> {
                Text(stringResource(R.string.daily_message_timeline_subscribe_button))
            }

            12 -> {
                Text(stringResource(R.string.show_cheer_letter_button_text))
            }

            else -> {
                Text(stringResource(R.string.daily_message_related_question_section_more))
            }
        }
    }
}
