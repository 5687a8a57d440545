/*
 * Lays out one stateless row from its parameters. A weighted column holds the prefecture text and,
 * below it, the city text. A text button at the end calls the passed callback.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import feature.region.compose.takeValueOrEmptyString

/**
 * The region row of the region setting screen: the registered prefecture and city (or "not
 * registered") and the button that opens the region setting.
 */
@Composable
fun SwitchableComposeContent(
    onClickRegionSettingButton: () -> Unit,
    prefectureName: String,
    cityName: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives this column only the width left after the button is measured, so long
        // names share the row with the button and don't push it out.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = takeValueOrEmptyString(prefectureName), style = MaterialTheme.typography.bodyLarge)
            // An empty prefecture hides the city line entirely. For ("", "X"), only the first text
            // is shown.
            if (prefectureName.isNotEmpty()) {
                Text(text = takeValueOrEmptyString(cityName), style = MaterialTheme.typography.bodyMedium)
            }
        }
        // Read here because the semantics block below is not composable and can only capture an
        // already-resolved string.
        val description = stringResource(id = R.string.region_setting_registration_or_edit_button)
        TextButton(
            onClick = onClickRegionSettingButton,
            modifier = Modifier.semantics { contentDescription = description },
        ) {
            Text(text = stringResource(id = R.string.o3_region_setting_change))
        }
    }
}
