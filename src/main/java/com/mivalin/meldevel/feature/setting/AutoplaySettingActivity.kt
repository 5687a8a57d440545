/*
 * Renders a settings screen with a toolbar and three rows for choosing an autoplay option, each
 * row a label from string resources followed by a radio button. The choice is an index 0, 1 or 2
 * held in one remembered int state inside the composition. Each button shows as selected when the
 * state equals its own index and writes that index when clicked, so exactly one of the three is
 * selected at a time. The state is kept with remember rather than saved state, so it starts at 0
 * again whenever the activity is recreated.
 */
package com.mivalin.meldevel.feature.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AutoplaySettingActivity : Hilt_AutoplaySettingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        v7.c_2.F(this)
        setContent {
            MeldeVelTheme {
                // The toolbar's back action finishes the activity, and the column takes the
                // scaffold's inner padding so the rows are laid out below the top bar.
                Scaffold(topBar = {
                    SimpleToolbar(
                        title = stringResource(id = R.string.label_setting_autoplay)
                    ) { finish() }
                }) { innerPadding ->
                    Column(modifier = Modifier.padding(innerPadding)) {
                        // Index 0 matches the first row, 1 the second and 2 the third; writing the
                        // state recomposes all three buttons, which is how the previous selection
                        // is cleared.
                        val autoplaySelect = remember { mutableIntStateOf(0) }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(Horizontal)
                        ){
                            Text(
                                text = stringResource(id = R.string.label_setting_autoplay_auto),
                                style = MaterialTheme.typography.defaultAppFont
                            )
                            // The weighted spacer fills whatever width the label leaves, pushing
                            // the radio button to the row's end edge.
                            Spacer(modifier = Modifier.weight(1f))
                            RadioButton(
                                selected = autoplaySelect.intValue == 0,
                                onClick = { autoplaySelect.intValue = 0 },
                            )
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(Horizontal)
                        ){
                            Text(
                                text = stringResource(id = R.string.label_setting_autoplay_wifi_only),
                                style = MaterialTheme.typography.defaultAppFont
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // Clicking here while 0 is selected sets the state to 1, so this
                            // button turns on and the first one turns off in the same
                            // recomposition.
                            RadioButton(
                                selected = autoplaySelect.intValue == 1,
                                onClick = { autoplaySelect.intValue = 1 },
                            )
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(Horizontal)
                        ){
                            Text(
                                text = stringResource(id = R.string.label_setting_autoplay_off),
                                style = MaterialTheme.typography.defaultAppFont
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            RadioButton(
                                selected = autoplaySelect.intValue == 2,
                                onClick = { autoplaySelect.intValue = 2 },
                            )
                        }
                    }
                }
            }
        }
    }
}
