/*
 * Lays out the region settings screen as a top-and-start-aligned column. The column holds a
 * surface that passes the prefecture name, city name and settings-button callback to
 * SwitchableComposeContent, then a 16 dp gap, a background-coloured surface, and an optional
 * tappable banner. Both callbacks come from the caller, and the screen keeps no state of its own.
 * takeValueOrEmptyString supplies the localized fallback text for a name that is empty.
 */
package feature.region.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.top.compose.SwitchableComposeContent
import com.mivalin.meldevel.ui.compose.verticalSpace

@Composable
fun RegionSettingScreen(
    modifier: Modifier,
    prefectureName: String,
    cityName: String,
    showBanner: Boolean,
    onClickRegionSettingButton: () -> Unit,
    onClickBanner: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Surface {
            SwitchableComposeContent(
                onClickRegionSettingButton = onClickRegionSettingButton,
                prefectureName = prefectureName,
                cityName = cityName,
            )
        }
        verticalSpace(16.dp)
        Surface(
            color = MaterialTheme.colorScheme.background,
        ) {
        }
        // The banner and its 16 dp gap are added together only when showBanner is true, so a
        // hidden banner leaves no extra space.
        if (showBanner) {
            verticalSpace(16.dp)
            // The banner is fixed at 320 by 100 dp and centred horizontally, overriding the
            // column's start alignment, and a tap calls onClickBanner.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(width = 320.dp, height = 100.dp)
                    .clickable(
                        onClick = { onClickBanner() },
                    ),
                painter = painterResource(
                    id = R.drawable.region_feed_banner,
                ),
                contentDescription = stringResource(
                    id = R.string.content_description_region_feed_banner,
                ),
            )
        }
    }
}

/**
 * Returns a non-empty value unchanged, so "Sapporo" stays "Sapporo", while "" becomes the
 * localized region_setting_unregistered text. It must be Composable because stringResource reads
 * resources from the composition.
 */
@Composable
fun takeValueOrEmptyString(value: String) = value.ifEmpty {
    stringResource(id = R.string.region_setting_unregistered)
}
