/*
 * Lays out a centered, padded column with an image, a bold title, a description whose text depends
 * on updateAvailable, and an update button that appears only when updateAvailable is true. The
 * button only forwards the click to onClickedUpdateButton, so what the update does is up to the
 * caller.
 */
package com.mivalin.meldevel.feature.deeplink

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R

@Composable
fun UnknownDeeplinkScreen(
    updateAvailable: Boolean = true,
    onClickedUpdateButton: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(50.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is read once and used both as the image's content description and as the
        // visible heading, so screen readers announce the same text that is shown.
        val stringResource = stringResource(id = R.string.unknown_deeplink_title)
        Image(
            painter = painterResource(R.drawable.img_mamari_chan_sorry),
            contentDescription = stringResource,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(modifier = Modifier.size(8.dp))
        // updateAvailable defaults to true, so a caller that omits it gets the update-available
        // text and the button.
        Text(
            text = if (updateAvailable) {
                stringResource(R.string.unknown_deeplink_description_update_available)
            } else {
                stringResource(R.string.unknown_deeplink_description_update_unavailable)
            },
            style = MaterialTheme.typography.bodySmall,
        )
        if (updateAvailable) {
            TextButton(
                onClick = { onClickedUpdateButton() },
                content = {
                    Text(text = stringResource(R.string.update))
                },
            )
        }
    }
}
