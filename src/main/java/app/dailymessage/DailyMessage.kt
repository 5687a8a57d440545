/*
 * Builds the Compose pieces of a daily message card: a header row with the child's sex icon and a
 * day-count caption, then the title, body, optional supervisor line and optional tap-to-see-more
 * link. Related videos go in a two-slot row, and the by-turns wrapper decides which slot may play.
 * It keeps a page counter and a remaining-play count per slot in state remembered against the
 * video list, and clicking the playing video advances the page. The cheer letter prompt hands its
 * letter to a callback, and the opener dialog swaps between a Lottie animation and the letter
 * message by animation progress.
 */
package app.dailymessage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.designsystem.DefaultPadding

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopClickHandler
import com.mivalin.meldevel.feature.video.compose.VideoShowPage
import com.mivalin.meldevel.feature.video.compose.VideoThumbnailPage
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.verticalSpace
import app.designsystem.MamariExtendedTheme

import dailymessage.DailyMessage

import user.settings.SettingItem

import java.util.ArrayList

/**
 * Picks drawable, content description and tint from the sex. Unknown and the else branch draw the
 * same icon, so any value not matched by name looks like Unknown.
 */
@Composable
fun ChildSexIcon(
    modifier: Modifier,
    sex: Sex
) {
    when (sex) {
        Sex.Boy -> {
            Icon(
                painter = painterResource(R.drawable.ic_child_boy),
                contentDescription = stringResource(R.string.sex_boy),
                modifier = modifier,
                tint = MamariExtendedTheme.colors.genderBoy
            )
        }
        Sex.Girl -> {
            Icon(
                painter = painterResource(R.drawable.ic_child_girl),
                contentDescription = stringResource(R.string.sex_girl),
                modifier = modifier,
                tint = MamariExtendedTheme.colors.genderGirl
            )
        }
        Sex.Unknown -> {
            Icon(
                painter = painterResource(R.drawable.ic_child_unknown),
                contentDescription = stringResource(R.string.sex_unknown),
                modifier = modifier,
                tint = MamariExtendedTheme.colors.genderUnknown
            )
        }
        else -> {
            Icon(
                painter = painterResource(R.drawable.ic_child_unknown),
                contentDescription = stringResource(R.string.sex_unknown),
                modifier = modifier,
                tint = MamariExtendedTheme.colors.genderUnknown
            )
        }
    }
}

/**
 * Lays out, left to right and vertically centred, the sex icon sized to DefaultPadding, the bold
 * caption from childInfoPrefix and the elapsed-day text.
 */
@Composable
fun DailyMessageChildInfo(
    modifier: Modifier = Modifier,
    dailyMessage: DailyMessage,
    child: Child
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ChildSexIcon(
            modifier = Modifier.size(DefaultPadding),
            sex = child.sex
        )

        horizontalSpace(8.dp)

        val caption = childInfoPrefix(dailyMessage)

        Text(
            text = caption,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium,
        )

        horizontalSpace(4.dp)

        // Provides the primary color as LocalContentColor only around the elapsed-day text, so the
        // caption keeps the default content color.
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.primary
        ) {
            elapsedDays(
                elapsedDays = dailyMessage.elapsedDays,
                isBaby = dailyMessage.isBaby,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * Chooses the caption from isBaby and elapsedDays. For a pregnancy, elapsedDays 250 gives 280 -
 * 250 = 30, which is at least 0, so the to-due-date text is used. 290 gives -10, so the
 * from-scheduled-date text is used. A baby always gets the since-born text.
 */
@Composable
private fun childInfoPrefix(dailyMessage: DailyMessage): String {
    var day = dailyMessage.elapsedDays
    if (!dailyMessage.isBaby) {
        // 妊娠期間(280日)に対する残り日数
        day = 280 - day
    }
    // isBaby is tested first because for a baby day still holds the raw elapsed count and must not
    // reach the sign test.
    return when {
        dailyMessage.isBaby -> {
            stringResource(R.string.daily_message_since_born)
        }
        day >= 0 -> {
            stringResource(R.string.daily_message_to_due_date)
        }
        else -> {
            stringResource(R.string.daily_message_from_scheduled_date)
        }
    }
}

/**
 * Stacks the child header, a divider padded by 16dp on each side, the bold title and the body. The
 * supervisor and the tap-to-see-more link are added only when present or enabled.
 */
@Composable
fun DailyMessageContent(
    modifier: Modifier = Modifier,
    dailyMessage: DailyMessage,
    child: Child,
    clickable: Boolean,
    onClickedPremiumTrial: () -> Unit
) {
    Column(modifier = modifier) {
        DailyMessageChildInfo(
            modifier = Modifier.fillMaxWidth(),
            dailyMessage = dailyMessage,
            child = child
        )

        verticalSpace(16.dp)

        HorizontalDivider()

        verticalSpace(16.dp)

        Text(
            text = dailyMessage.title,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )

        verticalSpace(8.dp)

        Text(
            text = dailyMessage.message,
            style = MaterialTheme.typography.bodyMedium,
            // 表示可能行数でできなければ「...3つの点(Ellipsis)」を表示
            overflow = TextOverflow.Ellipsis,
            maxLines = Int.MAX_VALUE,
        )

        // A null supervisor skips both the spacer and the line, so no gap is left below the body.
        dailyMessage.supervisor?.let {
            verticalSpace(8.dp)

            // Uses the list item supporting-text color so the supervisor line reads as secondary
            // text.
            CompositionLocalProvider(
                LocalContentColor provides ListItemDefaults.colors().supportingTextColor
            ) {
                Text(text = it)
            }
        }

        // When clickable is false the link and its spacer are left out entirely. When shown, only
        // the link text handles the tap.
        if (clickable) {
            verticalSpace(8.dp)

            Text(
                text = stringResource(R.string.daily_message_tap_to_see_more),
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClickedPremiumTrial
                )
            )
        }
    }
}

/**
 * Formats the heading string with the message's displayBirthday and shows it bold in titleSmall.
 */
@Composable
fun DailyMessageRelatedArticleTitle(
    modifier: Modifier = Modifier,
    dailyMessage: DailyMessage
) {
    Text(
        text = stringResource(
            R.string.article_daily_message_article_title_format,
            dailyMessage.displayBirthday
        ),
        modifier = modifier,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall
    )
}

/**
 * Shows one related video with its title and view count. While play is requested it shows the
 * muted player from position 0 without bottom controls. Otherwise it shows the thumbnail. A click
 * on the column sends the item to videoThumbnailClickEvent.
 */
@Composable
fun DailyMessageRelatedVideo(
    modifier: Modifier = Modifier,
    relatedVideo: SettingItem,
    videoPlayAspectRatio: Float,
    isVideoPlayRequested: Boolean,
    isPlaying: Boolean,
    minVisibleAreaPercent: Int,
    videoThumbnailClickEvent: ArticleTopClickHandler,
    onClick: () -> Unit,
    onTrackedEvent: (Any) -> Unit
) {
    Column(
        modifier = modifier.clickable(
            onClick = {
                videoThumbnailClickEvent.onClick(relatedVideo)
            }
        )
    ) {
        // isPlaying goes to the player as isLoaded. The thumbnail branch gets neither it nor
        // onClick.
        if (isVideoPlayRequested) {
            // Only the player carries the onClick that the by-turns wrapper uses to advance to the
            // next slot, so a click on a thumbnail never advances.
            VideoShowPage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(videoPlayAspectRatio)
                    .clickable(onClick = onClick),
                video = relatedVideo,
                isLoaded = isPlaying,
                showBottomControls = false,
                initSeekPosition = { 0L },
                isMute = { true },
                onMuteToggled = {},
                onPlayerDisposed = {},
                onTrackEvent = onTrackedEvent
            )
        } else {
            VideoThumbnailPage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(videoPlayAspectRatio),
                isSponsored = false,
                video = relatedVideo
            )
        }

        verticalSpace(8.dp)

        // The title is capped at two lines and ends with an ellipsis when it is longer.
        Text(
            text = relatedVideo.title.value,
            style = MaterialTheme.typography.bodySmall,
            // 表示可能行数でできなければ「...3つの点(Ellipsis)」を表示
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        verticalSpace(4.dp)

        // The view count is drawn in onSurfaceVariant so it reads as secondary to the title.
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant
        ) {
            viewCount(item = relatedVideo)
        }
    }
}

/**
 * Places up to two videos in equal-weight boxes separated by 8dp. Index 0 goes left and index 1
 * goes right, and items past index 1 are never shown. Each slot gets its own play flags and
 * callback.
 */
@Composable
fun DailyMessageRelatedVideoRow(
    modifier: Modifier = Modifier,
    relatedVideos: ArrayList<SettingItem>,
    videoPlayAspectRatio: Float,
    enabled: Boolean,
    isVideoPlayRequested0: Boolean,
    isVideoPlayRequested1: Boolean,
    isPlaying0: Boolean,
    isPlaying1: Boolean,
    minVisibleAreaPercent: Int,
    videoThumbnailClickEvent: ArticleTopClickHandler,
    onVideoPlayRequested0: () -> Unit,
    onVideoPlayRequested1: () -> Unit,
    onTrackedEvent: (Any) -> Unit
) {
    // IntrinsicSize.Min on the height sizes the row from its children's intrinsic heights, so both
    // boxes share one height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier.Companion.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // With an empty list firstOrNull gives null and the weighted box stays empty but still
            // takes its half of the width.
            val relatedVideo = relatedVideos.firstOrNull()

            relatedVideo?.let {
                DailyMessageRelatedVideo(
                    relatedVideo = it,
                    videoPlayAspectRatio = videoPlayAspectRatio,
                    isVideoPlayRequested = isVideoPlayRequested0,
                    isPlaying = isPlaying0,
                    minVisibleAreaPercent = minVisibleAreaPercent,
                    videoThumbnailClickEvent = videoThumbnailClickEvent,
                    onClick = onVideoPlayRequested0,
                    onTrackedEvent = onTrackedEvent
                )
            }
        }

        horizontalSpace(8.dp)

        Box(
            modifier = Modifier.Companion.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // getOrNull(1) leaves the right half blank when there is only one video, so a single
            // video never stretches to full width.
            val relatedVideo1 = relatedVideos.getOrNull(1)

            relatedVideo1?.let {
                DailyMessageRelatedVideo(
                    relatedVideo = it,
                    videoPlayAspectRatio = videoPlayAspectRatio,
                    isVideoPlayRequested = isVideoPlayRequested1,
                    isPlaying = isPlaying1,
                    minVisibleAreaPercent = minVisibleAreaPercent,
                    videoThumbnailClickEvent = videoThumbnailClickEvent,
                    onClick = onVideoPlayRequested1,
                    onTrackedEvent = onTrackedEvent
                )
            }
        }
    }
}

/**
 * Plays the related videos one slot at a time. Each click on the playing slot uses up one of that
 * slot's plays and moves the turn to the next slot.
 */
@Composable
fun DailyMessageRelatedVideoRowByTurns(
    modifier: Modifier = Modifier,
    relatedVideos: ArrayList<SettingItem>,
    videoPlayAspectRatio: Float = 16f / 9f,
    enabled: Boolean,
    isPlaying: Boolean,
    minVisibleAreaPercent: Int,
    videoThumbnailClickEvent: ArticleTopClickHandler,
    onTrackedEvent: (Any) -> Unit
) {
    // ロジック的に画面に表示できるのは２つまで
    val maxDisplayCount = 2
    // pageCount is min(size, 2): a list of 3 gives 2, a list of 1 gives 1 and an empty list gives
    // 0.
    var pageCount = maxDisplayCount

    relatedVideos.size.let { size ->
        if (size <= maxDisplayCount) {
            pageCount = size
        }
    }

    // The page is remembered against relatedVideos, so a list that is not equal to the previous
    // one restarts at page Zero.
    val currentPage = remember(relatedVideos) { mutableIntStateOf(Zero) }

    // 負にならない剰余で表示中のインデックスを求める（動画がなければ -1）
    val currentIndex = pageCount.takeIf { it > 0 }?.let { count ->
        val page = currentPage.intValue
        if (count <= 0) {
            throw ArithmeticException("Modulus $count must be > 0")
        }
        // For example, page 5 with count 2 gives index 1. With count 1 the index stays 0 whatever
        // the page is.
        val index = page % count
        if (index < 0) index + count else index
    } ?: -1

    // Each slot starts with minVisibleAreaPercent + 1 plays, so a value of 0 allows one play per
    // slot. These counts also reset when the list changes.
    val remainingPlayCount0 = remember(relatedVideos) { mutableIntStateOf(minVisibleAreaPercent + 1) }
    val remainingPlayCount1 = remember(relatedVideos) { mutableIntStateOf(minVisibleAreaPercent + 1) }

    // A slot is asked to play only when enabled, when it holds the current turn and when it has
    // plays left. At most one slot is requested at a time.
    val isVideoPlayRequested0 = enabled && currentIndex == 0 && remainingPlayCount0.intValue > 0
    val isVideoPlayRequested1 = enabled && currentIndex == 1 && remainingPlayCount1.intValue > 0

    // Both slots get the same isPlaying value. Only the request flags tell them apart.
    DailyMessageRelatedVideoRow(
        modifier = modifier,
        relatedVideos = relatedVideos,
        videoPlayAspectRatio = videoPlayAspectRatio,
        enabled = enabled,
        isVideoPlayRequested0 = isVideoPlayRequested0,
        isVideoPlayRequested1 = isVideoPlayRequested1,
        isPlaying0 = isPlaying,
        isPlaying1 = isPlaying,
        minVisibleAreaPercent = if (pageCount > 1) 0 else minVisibleAreaPercent,
        videoThumbnailClickEvent = videoThumbnailClickEvent,
        onVideoPlayRequested0 = {
            remainingPlayCount0.intValue--
            currentPage.intValue++
        },
        onVideoPlayRequested1 = {
            remainingPlayCount1.intValue--
            currentPage.intValue++
        },
        onTrackedEvent = onTrackedEvent
    )
}

/**
 * Centres a notice text above a button. The button passes the given letter to onClickedOpenLetter.
 */
@Composable
fun DailyMessageCheerLetter(
    modifier: Modifier = Modifier,
    cheerLetter: CheerLetter,
    onClickedOpenLetter: (CheerLetter) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.show_cheer_letter_notice_text),
            style = MaterialTheme.typography.labelMedium
        )

        verticalSpace(8.dp)

        Button(
            onClick = {
                onClickedOpenLetter(cheerLetter)
            },
            content = {
                Text(
                    text = stringResource(R.string.show_cheer_letter_open_button_text)
                )
            }
        )
    }
}

/**
 * Shows the cheer letter in a dialog. While the open animation is strictly between progress 0 and
 * 1, a fixed 200dp by 150dp dialog shows the animation. At progress 0 and after it reaches 1, the
 * letter message is shown with the user's name as sender.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DailyMessageCheerLetterOpenerDialog(
    modifier: Modifier = Modifier,
    userName: User.Name,
    cheerLetter: CheerLetter,
    onDismissRequest: () -> Unit
) {
    // Loads the animation from a raw resource. Until it loads the composition is null, and
    // progress stays at 0.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.cheer_letter_open))

    // With the library's default arguments this plays the composition once from 0 to 1.
    val progress by animateLottieCompositionAsState(
        composition = composition
    )

    // derivedStateOf reads progress but recomposes this dialog only when the running flag flips,
    // not on every animation frame.
    val runningLottie by remember {
        derivedStateOf { progress > 0f && progress < 1f }
    }

    if (runningLottie) {
        BasicAlertDialog(
            onDismissRequest = onDismissRequest,
            modifier = modifier.size(200.dp, 150.dp),
            content = {
                LottieAnimation(
                    composition = composition
                )
            })

    } else {
        // Both branches forward the same onDismissRequest, so dismissing works during the
        // animation as well as after it.
        BasicAlertDialog(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            content = {
                message(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    sender = userName,
                    message = stringResource(R.string.show_cheer_letter_from),
                    cheerLetter = cheerLetter
                )
            })
    }
}

/**
 * Starting page for the by-turns video row.
 */
internal const val Zero = 0
