/*
 * Shows a radio list for choosing the auto-play setting and saves the user's pick through the view
 * model. The route collects the current configuration, narrows it to an AutoPlaySetting and passes
 * it down through the screen and radio group, which draw one row per selectable option. A click on
 * a row goes back up as onClicked. The route then launches the update in the caller's scope and
 * hands any failure to onError.
 */
package com.mivalin.meldevel.feature.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Invalid is removed here, so it never gets a row. The list is built once, and the enum's
 * declaration order sets the order of the rows.
 */
private val selectableSettings = User.Configuration.AutoPlaySetting.entries
    .filterNot { it == User.Configuration.AutoPlaySetting.Invalid }

@Composable
fun AutoPlaySettingRoute(
    modifier: Modifier = Modifier,
    scope: CoroutineScope,
    onError: (Throwable) -> Unit,
    viewModel: UserSettingViewModel = hiltViewModel(),
) {
    // The selection shown always comes from this flow, never from the click itself.
    val selectedSetting by viewModel.configFlow.collectAsStateWithLifecycle()
    AutoPlaySettingScreen(
        modifier = modifier,
        selectedSetting = selectedSetting as User.Configuration.AutoPlaySetting,
        onClicked = { setting ->
            scope.launch {
                // Success needs no action here. The new choice appears selected only once
                // configFlow emits it, so a failed update leaves the old row checked.
                viewModel.update(setting).fold(
                    onSuccess = {},
                    onFailure = onError::invoke,
                )
            }
        }
    )
}

@Composable
fun AutoPlaySettingScreen(
    modifier: Modifier = Modifier,
    selectedSetting: User.Configuration.AutoPlaySetting,
    onClicked: (User.Configuration.AutoPlaySetting) -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth()
    ) {
        AutoPlaySettingRadioGroup(
            selectedSetting = selectedSetting,
            onClicked = onClicked,
        )
    }
}

@Composable
fun AutoPlaySettingRadioGroup(
    modifier: Modifier = Modifier,
    selectedSetting: User.Configuration.AutoPlaySetting,
    onClicked: (User.Configuration.AutoPlaySetting) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A row is checked by equality with selectedSetting. If selectedSetting is Invalid, no row
        // matches and none is checked.
        selectableSettings.forEach { option ->
            AutoPlaySettingRadioButton(
                setting = option,
                selected = option == selectedSetting,
                onClicked = onClicked
            )
        }
    }
}

@Composable
fun AutoPlaySettingRadioButton(
    modifier: Modifier = Modifier,
    setting: User.Configuration.AutoPlaySetting,
    selected: Boolean,
    onClicked: (User.Configuration.AutoPlaySetting) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClicked(setting) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(
                when (setting) {
                    User.Configuration.AutoPlaySetting.On -> R.string.autoplay_setting_on
                    User.Configuration.AutoPlaySetting.OffExceptWifi -> R.string.autoplay_setting_off_except_wifi
                    // The else branch catches any entry without its own label, such as Invalid,
                    // which the radio group never passes.
                    User.Configuration.AutoPlaySetting.Off -> R.string.autoplay_setting_off
                    else -> R.string.empty
                }
            ),
            modifier = Modifier.weight(1f)
        )
        // The button has no click handler, so a tap on it falls through to the row's clickable.
        RadioButton(
            selected = selected,
            onClick = null, // handled by row
        )
    }
}
