/*
 * Draws the home-tab setting as a lazy list of a header item and one row with a switch. The route
 * collects the view model's enabled flow and sends each toggle to setEnabled in the caller's
 * scope. The screen keeps no state of its own, so the switch moves only once the saved value comes
 * back through the flow.
 */
package com.mivalin.meldevel.feature.setting.hometab.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.show.compose.HomeTabSettingHeaderItem
import com.mivalin.meldevel.feature.setting.hometab.HomeTabSettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home-tab setting page (SettingHomeTabRoute): one switch, "show the home tab on launch", saved through
 * HomeTabSettingViewModel.setEnabled.
 */
@Composable
fun HomeTabSettingRoute(
    modifier: Modifier,
    viewModel: HomeTabSettingViewModel? = null,
    coroutineScope: CoroutineScope,
) {
    // A view model passed in is used as is; otherwise Hilt supplies one from the current
    // ViewModelStoreOwner.
    val vm = viewModel ?: hiltViewModel<HomeTabSettingViewModel>()
    // This is false, the stateIn initial value, until the store emits. Collection pauses while the
    // lifecycle is below STARTED.
    val enabled by vm.enabled.collectAsStateWithLifecycle()
    // Each toggle launches its own save in the passed scope, so cancelling that scope cancels a
    // pending save.
    HomeTabSettingScreen(modifier, enabled, PaddingValues()) { coroutineScope.launch { vm.setEnabled(it) } }
}

@Composable
fun HomeTabSettingScreen(
    modifier: Modifier,
    enabled: Boolean,
    paddingValues: PaddingValues,
    onCheckedChange: (Boolean) -> Unit,
) {
    LazyColumn(modifier = modifier.padding(paddingValues)) {
        item(content = HomeTabSettingHeaderItem)
        item {
            // The switch's checked state comes only from the enabled argument.
            ListItem(
                headlineContent = {
                    Text(
                        text = stringResource(R.string.home_tab_setting_show_on_launch_label),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                },
                supportingContent = {
                    Text(
                        text = stringResource(R.string.home_tab_setting_show_on_launch_description),
                        style = MaterialTheme.typography.labelSmall,
                    )
                },
                trailingContent = { Switch(checked = enabled, onCheckedChange = onCheckedChange) },
            )
        }
    }
}
