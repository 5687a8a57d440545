/*
 * Shows a light/dark setting screen whose three radio rows reflect and change a value owned by
 * LightDarkSettingViewModel. The selected index comes from the view model's completed LiveData,
 * read as Compose state. Each click calls update with 0, 1 or 2 instead of changing local state,
 * so a button only appears selected once the view model posts that index back. The whole column
 * sits inside Loading, whose visibility follows the loading LiveData and is false until that
 * emits. Before completed has any value the state is null, and none of the buttons is selected.
 */
package com.mivalin.meldevel.feature.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LightDarkSettingActivity : Hilt_LightDarkSettingActivity() {

    /**
     * Obtained through viewModels, so the same instance is reused across configuration changes of
     * this activity, and its last posted selection and loading values reach the new composition.
     */
    private val viewModel by viewModels<LightDarkSettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        v7.c_2.F(this)
        setContent {
            MeldeVelTheme {
                Scaffold(topBar = {
                    SimpleToolbar(
                        title = stringResource(id = R.string.label_setting_light_dark)
                    ) { finish() }
                }) { innerPadding ->
                    Loading(
                        visible = viewModel.loading.liveData.observeAsState(false).value
                    ) {
                        Column(modifier = Modifier.padding(innerPadding)) {
                            // Any value other than 0, 1 or 2 leaves every button unselected, since
                            // each row only tests equality with its own index.
                            val lightDarkSelect = viewModel.completed.liveData.observeAsState()
                            Text(
                                text = stringResource(id = R.string.label_setting_light_dark_description),
                                modifier = Modifier.padding(Horizontal),
                                style = MaterialTheme.typography.defaultAppFont,
                            )
                            // This first row uses its own padding of 20dp horizontal and 30dp
                            // vertical instead of Horizontal, giving extra vertical space between
                            // the description text and the options.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp, vertical = 30.dp)
                            ){
                                Text(
                                    text = stringResource(id = R.string.light_dark_mode_auto_adjust),
                                    style = MaterialTheme.typography.defaultAppFont
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                // Tapping the row that is already selected still calls update with
                                // the same index; what the buttons show afterwards depends only on
                                // what completed emits.
                                RadioButton(
                                    selected = lightDarkSelect.value == 0,
                                    onClick = { viewModel.update(0) },
                                )
                            }
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(Horizontal)
                            ){
                                Text(
                                    text = stringResource(id = R.string.light_dark_mode_light),
                                    style = MaterialTheme.typography.defaultAppFont
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                RadioButton(
                                    selected = lightDarkSelect.value == 1,
                                    onClick = { viewModel.update(1) },
                                )
                            }
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(Horizontal)
                            ){
                                Text(
                                    text = stringResource(id = R.string.light_dark_mode_dark),
                                    style = MaterialTheme.typography.defaultAppFont
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                // Index 2 is the last option; 0, 1 and 2 are the only values this
                                // screen ever sends to update.
                                RadioButton(
                                    selected = lightDarkSelect.value == 2,
                                    onClick = { viewModel.update(2) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
