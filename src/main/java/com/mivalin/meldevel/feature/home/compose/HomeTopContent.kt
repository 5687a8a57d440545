/*
 * Builds parts of the home screen's top area in Compose. HomeTopContentSurface wraps content in a
 * Surface. HomeTopDailyMessageContent shows a date header with a seasonal mascot above a clickable
 * card whose body comes from ArticleFeedLambda. addVeltaZoItems puts a whole question section into
 * a lazy list as one item, and HomeVeltaZoQuestion draws a single question as an author row, an
 * optional status label and the question body. Clicks go out through lambdas or a
 * TopActionRefAdapter, and none of these functions remember state of their own.
 */
package com.mivalin.meldevel.feature.home.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import season.OctoberSeason
import app.date.weekdayOf
import season.JanuaryToMarch2024Season
import season.AprilToMaySeason
import season.AugustToSeptemberSeason
import season.DecemberToJanuarySeason

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.DailyMessageContent
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.feature.article.feed.ArticleFeedLambda
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoQuestionContent
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoStatusLabel
import com.mivalin.meldevel.feature.user.UserIcon
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import com.mivalin.meldevel.ui.compose.verticalSpace

import dailymessage.DailyMessage

import util.AppUtils

/**
 * color2 is computed from whatever color1 ends up being, so a caller who passes only a background
 * still gets a matching content color.
 */
@Composable
internal fun HomeTopContentSurface(
    modifier: Modifier,
    color1: Color = MaterialTheme.colorScheme.surfaceVariant,
    color2: Color = contentColorFor(color1),
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = color1,
        contentColor = color2,
        content = content,
    )
}

@Composable
internal fun HomeTopDailyMessageContent(
    modifier: Modifier,
    values: PaddingValues = PaddingValues(16.dp),
    content: DailyMessageContent,
    date: Date,
    onClickedMessage: (DailyMessage) -> Unit,
    onClickedOpenLetter: (CheerLetter) -> Unit,
) {
    // Destructuring is positional: the first three components of DailyMessageContent become
    // dailyMessage, child and letter, so reordering those components changes which value each name
    // receives.
    val (dailyMessage, child, letter) = content
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row reads month, month suffix, day, day suffix and weekday; for month 3 and days 14
        // the first and third Texts show 3 and 14, with resource suffixes after each. Only the day
        // number is not bold.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = date.month.toString(),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.daily_message_month_suffix),
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = date.days.toString(),
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = stringResource(R.string.daily_message_days_suffix),
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Bold,
            )
            // The weekday is worked out from year, month and days, and its short form fills the
            // single argument of daily_message_week_day_format.
            Text(
                text = stringResource(
                    R.string.daily_message_week_day_format,
                    weekdayOf(
                        date.year,
                        date.month,
                        date.days
                    ).short
                ),
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Bold,
            )
            horizontalSpaceFill()
            val season = AppUtils.getCurrentSeason()
            // The mascot image follows getCurrentSeason(), not the date parameter, so it can
            // disagree with the date shown. Any other season (DefaultSeason) shows the rainy-season
            // image.
            val seasonResInt = when (season) {
                JanuaryToMarch2024Season -> R.drawable.img_mamari_chan_new_year
                AugustToSeptemberSeason -> R.drawable.img_mamari_chan_summer
                AprilToMaySeason -> R.drawable.img_mamari_chan_spring
                DecemberToJanuarySeason -> R.drawable.img_mamari_chan_winter
                OctoberSeason -> R.drawable.img_mamari_chan_autumn
                else -> R.drawable.img_mamari_chan_rainy_season
            }
            // contentDescription is the season object's toString(), not a string resource.
            Image(
                painter = painterResource(id = seasonResInt),
                contentDescription = season.toString()
            )
        }
        // Clicking anywhere on the card reports the whole DailyMessage. The letter,
        // onClickedOpenLetter and values go only to the card body built by ArticleFeedLambda.
        OutlinedCard(
            onClick = { onClickedMessage(dailyMessage) },
            content = ArticleFeedLambda(child, values, dailyMessage, letter, onClickedOpenLetter)
                as @Composable ColumnScope.() -> Unit,
        )
    }
}


/**
 * Adds the question feed section as a single list item keyed by [titleRes].
 */
internal fun LazyListScope.addVeltaZoItems(
    modifier: Modifier,
    questions: List<Question>,
    showAnswers: Boolean,
    isLast: Boolean,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int?,
    onQuestionClick: (Question) -> Unit,
    articleActions: TopActionRefAdapter,
    onSeeAllClick: () -> Unit,
) {
    // The key is titleRes, so each section in one list needs its own title resource, because a
    // lazy list rejects duplicate keys. contentType Questions::class lets such sections share
    // reusable item slots, and isLast is passed on as isCompact.
    item(contentType = Questions::class, key = titleRes) {
        // A new section object is built whenever the item's content runs, and is then invoked in
        // its own scope to emit the section UI.
        with(
            HomeQuestionSection(
                modifier = modifier,
                titleRes = titleRes,
                subtitleRes = subtitleRes,
                onSeeAllClick = onSeeAllClick,
                questions = questions,
                onQuestionClick = onQuestionClick,
                showAnswers = showAnswers,
                isCompact = isLast,
                articleActions = articleActions,
            ),
        ) { invoke() }
    }

}

@Composable
internal fun HomeVeltaZoQuestion(
    modifier: Modifier,
    question: Question,
    isAnswered: Boolean,
    isLast: Boolean = true,
    isCorrect: Boolean,
    isSubmitting: Boolean,
    selectedIndex: Int,
    articleActions: TopActionRefAdapter,
) {
    val user = question.user
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UserIcon(
                icon = user.icon,
                // Kinds 16/17 of the adapter open the question's author profile.
                onClicked = { articleActions(question) }
            )
            horizontalSpace(8.dp)
            // weight(1f) gives the name the width left after the icon, spacer and any label, so a
            // long name is cut to one line rather than pushing the label out.
            Text(
                modifier = Modifier.weight(1f),
                text = user.name.value,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
            // A question in state NONE gets neither the label nor the 4dp gap.
            if (question.state != Question.QuestionState.NONE) {
                horizontalSpace(4.dp)
                // The label is at least 120dp wide and grows to its minimum intrinsic width when
                // that is larger, at a fixed 24dp height.
                VeltaZoStatusLabel(
                    modifier = Modifier
                        .widthIn(min = 120.dp)
                        .width(IntrinsicSize.Min)
                        .height(24.dp),
                    status = question.state,
                )
            }
        }
        // Selection below needs three conditions: answered, selectedIndex of zero or more, and not
        // submitting. An answered question with index -1, or one being submitted, is not shown as
        // selected. lineLimit is unlimited when isLast, which is the default, and 3 otherwise, and
        // isFavorite is always false here.
        verticalSpace(8.dp)
        // The feed row's content: an answered question shows as selected, a correct one highlighted.
        VeltaZoQuestionContent(
            modifier = Modifier,
            question = question,
            isSelected = isAnswered && selectedIndex >= 0 && !isSubmitting,
            isHighlighted = isCorrect,
            isFavorite = false,
            lineLimit = if (isLast) Int.MAX_VALUE else 3,
        )
    }
}
