/*
 * Builds the daily message settings screen. DailyMessageScreen collects the view model's setting
 * flow and passes a present value to DailyMessageContents. On a switch click, a coroutine in the
 * composition's scope raises the progress flag, runs the track-then-toggle step and lowers the
 * flag again, so the switch shows progress while the toggle runs.
 */
package com.mivalin.meldevel.feature.setting.feature.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.setting.feature.DailyMessageSettingViewModel
import kotlinx.coroutines.launch
import notification.DailyMessageType

@Composable
fun DailyMessageContents(
    modifier: Modifier,
    feature: DailyMessageType,
    onSwitchClicked: suspend () -> Unit,
) {
    // Remembered so the flag survives recomposition; reading its value below makes the switch
    // recompose when it changes.
    val toggleProgressState = remember { mutableStateOf(false) }
    // This scope is bound to the composition, so a pending toggle is cancelled when these contents
    // leave the screen.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.user_feature_daily_message_description),
            modifier = Modifier.padding(16.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The click handler only launches the coroutine and returns at once, so the UI thread is
        // not blocked while the toggle suspends.
        SettingSwitch(
            modifier = Modifier.fillMaxWidth(),
            feature = feature,
            showProgress = toggleProgressState.value,
        ) { scope.launch { SwitchClickCoroutine(toggleProgressState, onSwitchClicked)() } }
        Spacer(modifier = Modifier.height(8.dp))
        SettingCaptionCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            feature = feature,
        )
    }
}

@Composable
internal fun DailyMessageScreen(
    modifier: Modifier,
    viewModel: DailyMessageSettingViewModel = viewModel(),
    onTrackEvent: (DailyMessageType) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Collection pauses while the lifecycle is below the started state.
    val state by viewModel.settingFlow.collectAsStateWithLifecycle()
    Surface(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Nothing is drawn while the state is null or getOrNull yields null.
        state?.getOrNull()?.let { feature ->
            DailyMessageContents(
                modifier = Modifier,
                feature = feature,
                onSwitchClicked = { FeatureTrackingCoroutine(onTrackEvent, feature, viewModel, onError)() },
            )
        }
    }
}
