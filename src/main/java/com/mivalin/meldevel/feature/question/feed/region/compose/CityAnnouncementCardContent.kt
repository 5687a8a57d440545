/*
 * Picks one of three bodies from cityAnnouncement.status: question rows for VALID, a neutral
 * message for EMPTY, and an error message in the error color for any other status. In the VALID
 * branch, isExpanded decides between all items and the first three. The more button appears only
 * while collapsed and only when some items were cut off, and it calls onClicked.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import announcement.AnnouncementStatus
import announcement.CityAnnouncement
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.region.City

/**
 * The city announcement card's body: the announced questions (the first three while collapsed, then a "see more"
 * row that opens the announcement list), or a message when there are none or they could not be loaded.
 * A question row hands the question and the city's support group id to announceContent.
 */
@Composable
internal fun CityAnnouncementCardContent(
    modifier: Modifier,
    cityName: City.Name,
    cityAnnouncement: CityAnnouncement,
    onClicked: () -> Unit,
    onClickedMore: (City) -> Unit,
    announceContent: CityAnnouncementContent,
    isExpanded: Boolean,
) {
    // fillMaxWidth is appended after the caller's modifier, so the caller's modifiers apply first.
    Column(modifier = modifier.fillMaxWidth()) {
        // Any status other than VALID or EMPTY falls to the error text, so a newly added status
        // value is also shown as an error.
        when (cityAnnouncement.status) {
            AnnouncementStatus.VALID -> {
                val items = cityAnnouncement.feedQuestionItems
                // take(3) returns the whole list when it holds three or fewer items. With 2 items
                // both are shown; with 5 items collapsed, the first 3 are shown.
                val shown = if (isExpanded) items else items.take(3)
                // clickable comes before padding, so the padded area is part of each row's tap
                // target.
                shown.forEachIndexed { index, item ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { announceContent(item, cityAnnouncement.cityId) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        // Titles are cut to two lines with an ellipsis to keep every row short.
                        Text(
                            text = item.questionTitle,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // item.date is shown as given; nothing formats it here.
                        Text(text = item.date, style = MaterialTheme.typography.labelSmall)
                    }
                    // Dividers go only between rows. With 3 shown rows, indices 0 and 1 get one
                    // and index 2 does not.
                    if (index < shown.size - 1) HorizontalDivider()
                }
                // The button shows only when rows were hidden. 5 items collapsed gives 5 > 3, so
                // it shows; exactly 3 items gives 3 > 3, which is false; when expanded it never
                // shows.
                if (!isExpanded && items.size > shown.size) {
                    // The button calls onClicked with no argument.
                    TextButton(onClick = onClicked, modifier = Modifier.fillMaxWidth()) {
                        Text(text = stringResource(R.string.city_announcement_more_message))
                    }
                }
            }

            AnnouncementStatus.EMPTY -> Text(
                text = stringResource(R.string.city_announcement_empty_message),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.labelMedium,
            )

            else -> Text(
                text = stringResource(R.string.city_announcement_error_message),
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
