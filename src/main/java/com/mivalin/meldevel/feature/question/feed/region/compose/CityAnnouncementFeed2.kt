/*
 * Draws one city's announcement block into a caller-supplied column: a tappable city header, a
 * divider, a body chosen by the state's status, then a closing 8 dp gap. A valid status lists each
 * announcement as a clickable row. An empty status shows a fixed message, and an invalid status
 * shows an error line and a retry button. Any other status draws no body.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.ui.compose.LoadingButton
import com.mivalin.meldevel.ui.compose.verticalSpace
import region.AnnouncementStatus
import region.CityAnnouncement
import region.CityAnnouncementState

/**
 * Every field is read-only, so a new announcement state or a change of isRetrying takes effect
 * only through a newly built instance.
 */
class CityAnnouncementFeed2(
    private val modifier: Modifier,
    private val cityName: City.Name,
    private val announcementState: CityAnnouncementState,
    private val onRetryClick: () -> Unit,
    private val onCityClick: (City.Name) -> Unit,
    private val onAnnouncementClick: (CityAnnouncement, CityAnnouncementState) -> Unit,
    private val isRetrying: Boolean,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            Surface(
                modifier = modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.surfaceContainer,
            ) {
                // Tapping the header hands back the same City.Name the block was built with, and
                // the label is that value's toString().
                TextButton(onClick = { onCityClick(cityName) }) {
                    Text(text = cityName.toString())
                }
            }
            HorizontalDivider()
            verticalSpace(8.dp)

            val status = announcementState.status
            val announcements = announcementState.announcements
            // The divider rule below works like this: with three announcements, rows 0 and 1 end
            // with a divider and row 2 does not. A valid status with an empty list draws no rows
            // at all.
            if (status == AnnouncementStatus.VALID) {
                // Each row's click passes both the announcement and the whole state it came from.
                announcements.forEachIndexed { index, announcement ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .clickable { onAnnouncementClick(announcement, announcementState) },
                    ) {
                        // Titles are cut to one ellipsized line, while the caption below has no
                        // line limit.
                        Text(
                            text = announcement.title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        verticalSpace(4.dp)
                        Text(
                            text = announcement.caption,
                            style = MaterialTheme.typography.labelSmall,
                        )
                        // Divider between announcements, not after the last one
                        if (index < announcements.size - 1) {
                            verticalSpace(8.dp)
                            HorizontalDivider()
                        }
                        verticalSpace(4.dp)
                    }
                    // This gap sits outside the clickable column, so it is not part of any row's
                    // tap area.
                    verticalSpace(4.dp)
                }
            } else if (status == AnnouncementStatus.EMPTY) {
                Text(
                    text = stringResource(R.string.city_announcement_empty_message),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.labelMedium,
                )
            } else if (status == AnnouncementStatus.INVALID) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.city_announcement_error_message),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    verticalSpace(8.dp)
                    // Whatever the button shows for isRetrying is driven only by the caller's
                    // flag, since nothing here tracks the retry.
                    LoadingButton(
                        Modifier,
                        onRetryClick,
                        true,
                        isRetrying,
                        content = {
                            Text(text = stringResource(R.string.retry))
                        },
                    )
                }
            }

            // This gap is added after every status branch, including a status that draws no body.
            verticalSpace(8.dp)
        }
    }
}
