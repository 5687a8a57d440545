/*
 * Shows a radio list of theme modes and applies the current mode app-wide. LightDarkSettingRoute
 * reads the mode from the view model's devices state, maps it to an AppCompat night mode whenever
 * it changes, and renders LightDarkSettingScreen, which wraps a radio group with one row per mode.
 * A tap sends the row's mode up through the callbacks to the route, which saves it through the
 * view model's repository in the supplied coroutine scope. The selected row only moves once
 * devices emits a different value.
 */
package com.mivalin.meldevel.feature.setting.lightdark.compose

import androidx.appcompat.app.AppCompatDelegate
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivalin.meldevel.R
import app.config.ThemeMode as DayNightStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.home.HomeViewModel

/**
 * Receives the mode of the row that was tapped, not the one currently selected.
 */
private typealias ClickCallback = (mode: DayNightStatus) -> Unit

@Composable
fun LightDarkSettingScreen(
    modifier: Modifier,
    currentStatus: DayNightStatus,
    onClicked: ClickCallback
) {
    Surface(modifier = modifier) {
        LightDarkSettingRadioGroup(modifier = Modifier, currentStatus, onClicked)
    }
}

/**
 * Rows appear in the enum's declaration order.
 */
private val dayNightStatuses = DayNightStatus.entries

@Composable
fun LightDarkSettingRadioGroup(
    modifier: Modifier,
    dayNightStatus: DayNightStatus,
    onClicked: ClickCallback
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        dayNightStatuses.forEach {
            // Exactly one row is marked selected, because the current status always equals one of
            // the entries.
            LightDarkSettingRadioButton(
                modifier = modifier,
                dayNightStatus = it,
                selected = it == dayNightStatus,
                onClicked = onClicked
            )
        }
    }
}

@Composable
fun LightDarkSettingRadioButton(
    modifier: Modifier,
    dayNightStatus: DayNightStatus,
    selected: Boolean,
    onClicked: ClickCallback
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClicked(dayNightStatus) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val modeText = when (dayNightStatus) {
            DayNightStatus.DEVICE -> R.string.day_night_setting_device
            DayNightStatus.DAY -> R.string.day_night_setting_day
            DayNightStatus.NIGHT -> R.string.day_night_setting_night
        }

        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(
                id = modeText
            )
        )
        RadioButton(
            selected = selected,
            onClick = null
        )
    }
}

@Composable
fun LightDarkSettingRoute(
    modifier: Modifier,
    viewModel: HomeViewModel = hiltViewModel(),
    coroutineScope: CoroutineScope,
) {
    val dayNightStatus = viewModel.devices.collectAsStateWithLifecycle()

    // This runs on first composition and again only when the value changes. For example, going
    // from DAY to NIGHT calls setDefaultNightMode with MODE_NIGHT_YES.
    LaunchedEffect(key1 = dayNightStatus.value) {
        val themMode = when (dayNightStatus.value) {
            DayNightStatus.DEVICE -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            DayNightStatus.DAY -> AppCompatDelegate.MODE_NIGHT_NO
            DayNightStatus.NIGHT -> AppCompatDelegate.MODE_NIGHT_YES
        }
        AppCompatDelegate.setDefaultNightMode(themMode)
    }

    LightDarkSettingScreen(
        modifier = modifier.fillMaxWidth(),
        currentStatus = dayNightStatus.value,
        onClicked = { status -> coroutineScope.launch { viewModel.repository.saveDeviceType(status) } }
    )
}
