/*
 * Draws the city announcement section of the region feed: a title row with a municipality icon,
 * then an outlined card whose body is rendered by CityAnnouncementCardContent. The constructor
 * captures the data and callbacks, and the composable invoke operator lays them out, so a caller
 * builds an instance and then calls it during composition.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import announcement.CityAnnouncement
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.ui.compose.verticalSpace

internal class CityAnnouncementFeed(
    private val modifier: Modifier,
    private val cityName: City.Name,
    private val cityAnnouncement: CityAnnouncement,
    private val onClicked: () -> Unit,
    private val onClickedMore: (City) -> Unit,
    private val announcementContent: CityAnnouncementContent,
    private val isExpanded: Boolean
) {

    /**
     * Stacks the section full width and centred: an 8 dp gap, the title row, an 8 dp gap, the card
     * and a final 8 dp gap. The modifier field is not applied to this column; it is handed on to
     * the card content instead.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            verticalSpace(8.dp)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // One formatted string, made by putting the city's joined name into the title
                // resource, serves both as the icon's content description and as the visible
                // title, so screen readers hear the same words that are shown.
                val text = stringResource(R.string.city_announcement_section_title_suffix, cityName.getJoinedName())
                Icon(
                    painter = painterResource(R.drawable.ic_municipality),
                    contentDescription = text,
                    tint = MaterialTheme.colorScheme.primary
                )
                Text(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = text,
                    style = MaterialTheme.typography.titleMedium,
                )
            }

            verticalSpace(8.dp)

            OutlinedCard(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(),
            ) {
                // The announcement data, the expanded flag and both click callbacks pass through
                // unchanged; the card itself only frames them, padded horizontally and filling the
                // width.
                CityAnnouncementCardContent(
                    modifier = modifier,
                    cityName = cityName,
                    cityAnnouncement = cityAnnouncement,
                    onClicked = onClicked,
                    onClickedMore = onClickedMore,
                    announceContent = announcementContent,
                    isExpanded = isExpanded
                )
            }

            verticalSpace(8.dp)
        }
    }
}
