/*
 * Draws the overlay controls of a video player: a centered row of rewind, play/pause and forward
 * buttons, and a bottom panel with the video's information, a mute toggle and a seek slider.
 * Playback state comes in as lambdas that are called during composition, and each user action goes
 * back out through a callback, so the caller owns the player state. The bottom panel keeps its own
 * UI state: the slider's drag position and whether normal-video information is expanded. The type
 * of the info value chooses between the normal and the sponsored layout, and every icon button
 * here uses the shared 40dp white-tinted button.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.automirrored.outlined.Redo
import androidx.compose.material.icons.automirrored.outlined.VolumeMute
import androidx.compose.material.icons.automirrored.outlined.VolumeUp
import androidx.compose.material.icons.outlined.Pause
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.Replay5
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.CenteredBox
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.verticalSpace
import app.designsystem.controlOverlay
import app.designsystem.overlay
import app.designsystem.tone20
import app.designsystem.tone40
import user.settings.Copyright
import user.settings.Title

/**
 * Lays the overlay background over the whole area given by modifier and spreads three buttons
 * across 70% of its width. The play/pause icon is picked from isPlaying() each time this runs,
 * while the content description stays the same for both states.
 */
@Composable
internal fun VideoCenterControls(
    modifier: Modifier,
    isPlaying: () -> Boolean,
    onPauseToggled: () -> Unit,
    onRewindClicked: () -> Unit,
    onForwardClicked: () -> Unit,
) {
    CenteredBox(
        modifier = modifier.background(controlOverlay.overlay()),
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(modifier = Modifier.fillMaxWidth(0.7f), horizontalArrangement = Arrangement.SpaceBetween) {
                VideoControlIconButton(
                    imageVector = Icons.Outlined.Replay5,
                    contentDescription = stringResource(R.string.content_description_scrollable_video_rewind),
                    onClick = { onRewindClicked() },
                )
                VideoControlIconButton(
                    imageVector = if (isPlaying()) {
                        Icons.Outlined.Pause
                    } else {
                        Icons.Outlined.PlayArrow
                    },
                    contentDescription = stringResource(R.string.content_description_scrollable_video_toggle_pause),
                    onClick = { onPauseToggled() },
                )
                VideoControlIconButton(
                    imageVector = Icons.AutoMirrored.Outlined.Redo,
                    contentDescription = stringResource(R.string.content_description_scrollable_video_forward),
                    onClick = { onForwardClicked() },
                )
            }
        }
    }
}

/**
 * Bottom panel of the player. It shows the information for the current video, a mute toggle and a
 * seek slider. Tapping a normal video's information switches the panel between its collapsed and
 * expanded layouts.
 */
@Composable
internal fun VideoBottomControls(
    modifier: Modifier,
    padding: PaddingValues,
    videoTitle: () -> Title,
    copyright: () -> Copyright,
    infoState: () -> VideoComposeMarker?,
    isMute: () -> Boolean,
    totalDuration: () -> Long,
    currentTime: () -> Long,
    onMuteToggled: () -> Unit,
    onSeekChanged: (Float) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // True while the user drags the slider thumb, because interactionSource is also given to the
    // Slider below. It decides whether the slider shows the local drag position or the player's
    // current time.
    val isDragged by interactionSource.collectIsDraggedAsState()
    // Holds the value the user drags or taps to. The slider shows it only while dragging, and it
    // is handed to onSeekChanged when the gesture ends, so an old value left between gestures is
    // never shown.
    var sliderPosition by remember { mutableFloatStateOf(0f) }

    // NOTE: 動画の詳細情報が表示されている状態の判定
    var isVideoFullInfo by remember { mutableStateOf(false) }
    // derivedStateOf re-reads infoState() when state read inside it changes. Readers recompose
    // only when the boolean result flips, not on every new info object.
    val isNormalVideo by remember {
        derivedStateOf {
            infoState() is NormalVideoInfo
        }
    }

    // When expanded, the panel fills the full height and the gradient gets a middle stop. When
    // collapsed, it stays at content height with a two-color gradient.
    val controlPanelModifier = if (isVideoFullInfo) {
        modifier.fillMaxHeight().background(
            Brush.verticalGradient(
                listOf(Color.Transparent, tone20.overlay(), tone20),
            ),
        )
    } else {
        modifier.background(
            Brush.verticalGradient(
                listOf(Color.Transparent, tone20),
            ),
        )
    }.then(
        if (isNormalVideo) {
            // Only a normal video makes the whole panel tappable to toggle expansion. Sponsored or
            // missing info leaves the panel not clickable.
            Modifier.clickable(
                onClick = {
                    isVideoFullInfo = !isVideoFullInfo
                },
            )
        } else {
            Modifier
        },
    )

    Box(
        modifier = controlPanelModifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        // NOTE: 動画の詳細情報が表示されている場合は, 表示領域を半分にする.
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.then(
                if (isVideoFullInfo) {
                    // The caller's padding is applied after the height limit, so it takes space
                    // inside the half-height column.
                    Modifier.fillMaxHeight(0.5f)
                } else {
                    Modifier
                },
            ).padding(padding),
        ) {
            Row(
                modifier = Modifier.then(
                    if (isVideoFullInfo) {
                        // In the expanded layout the weight gives the info row all the column
                        // height left above the slider.
                        Modifier.weight(1f)
                    } else {
                        Modifier
                    },
                ).fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom,
            ) {
                // The result is stored in a local val so that the when branches can smart-cast it.
                // A function call result cannot be smart-cast.
                val video = infoState()
                when (video) {
                    is NormalVideoInfo -> {
                        // weight(1f) gives the information all the row width left over, which
                        // pushes the mute button to the end. With no info, only the button is
                        // drawn and Arrangement.End places it.
                        NormalVideoInformation(
                            modifier = Modifier.weight(1f),
                            copyright = copyright(),
                            title = videoTitle(),
                            info = video,
                            expanded = isVideoFullInfo,
                        )
                    }

                    is SponsoredVideoInfo -> {
                        SponsoredVideoInformation(
                            modifier = Modifier.weight(1f),
                            copyright = copyright(),
                            title = videoTitle(),
                            info = video,
                        )
                    }

                    else -> {
                        // NOTE: 動画情報がない場合は何もしない
                    }
                }
                horizontalSpace(16.dp)
                val iconVector = if (isMute()) {
                    Icons.AutoMirrored.Outlined.VolumeMute
                } else {
                    Icons.AutoMirrored.Outlined.VolumeUp
                }
                // The icon follows isMute(). The callback is passed as is, so the parent decides
                // the new mute state.
                VideoControlIconButton(
                    imageVector = iconVector,
                    contentDescription = stringResource(R.string.content_description_scrollable_video_toggle_mute),
                    onClick = onMuteToggled,
                )
            }
            verticalSpace(8.dp)
            // Example: with totalDuration 60000 and currentTime 15000, the thumb sits at a quarter
            // of the track. If the user drags to the middle, sliderPosition becomes 30000f and
            // onSeekChanged(30000f) runs on release. The seek value uses the same unit as the two
            // Long values, as a Float. While not dragging, the thumb follows currentTime() on each
            // recomposition.
            Slider(
                value = if (isDragged) {
                    sliderPosition
                } else {
                    currentTime().toFloat()
                },
                onValueChange = { sliderPosition = it },
                valueRange = 0f..totalDuration().toFloat(),
                onValueChangeFinished = {
                    onSeekChanged(sliderPosition)
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                interactionSource = interactionSource,
            )
        }
    }
}

/**
 * Information for a normal video. animateContentSize animates the size change when expanded flips,
 * and Min intrinsic height bounds the column for the weighted child in the expanded layout.
 */
@Composable
internal fun NormalVideoInformation(
    modifier: Modifier,
    title: Title,
    copyright: Copyright,
    info: NormalVideoInfo,
    expanded: Boolean,
) {
    val description = info.description
    Column(
        modifier = modifier.animateContentSize().height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (expanded) {
            Text(
                text = copyright.value,
                fontWeight = FontWeight.Bold,
            )
            verticalSpace(8.dp)
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title.value,
                    style = MaterialTheme.typography.bodySmall,
                )
                verticalSpace(16.dp)
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The spacer sits inside the non-null branch, so a missing link leaves no 8dp gap.
            when (val onLinkClicked = info.onLinkClicked) {
                null -> {
                    // 接続先の URL がない場合, ボタンを表示しない
                }

                else -> {
                    verticalSpace(8.dp)
                    OutlinedButton(
                        onClick = onLinkClicked,
                    ) {
                        Text(text = stringResource(R.string.content_description_scrollable_video_visit_source))
                    }
                }
            }
        } else {
            verticalSpace(32.dp)
            Text(
                text = copyright.value,
                fontWeight = FontWeight.Bold,
            )
            verticalSpace(8.dp)
            Text(
                text = title.value,
                style = MaterialTheme.typography.bodySmall,
            )
            // An empty description skips both the spacer and the text, so no 16dp gap is left. The
            // expanded layout shows the description even when it is empty.
            if (description.isNotEmpty()) {
                verticalSpace(16.dp)
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * Information for a sponsored video. It has no expanded state, and its link button is always shown
 * because onLinkClicked goes straight to the Button.
 */
@Composable
internal fun SponsoredVideoInformation(
    modifier: Modifier,
    title: Title,
    copyright: Copyright,
    info: SponsoredVideoInfo,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        verticalSpace(32.dp)
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Card content is laid out as a column, so the 8dp Spacer adds space above the "Ad"
            // label rather than beside it.
            Card(colors = CardDefaults.cardColors(containerColor = tone40)) {
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = "Ad",
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Bold,
                )
            }
            horizontalSpace(8.dp)
            Text(
                text = copyright.value,
                fontWeight = FontWeight.Bold,
            )
        }
        verticalSpace(8.dp)
        Text(
            text = title.value,
            style = MaterialTheme.typography.bodySmall,
        )
        verticalSpace(8.dp)
        // The button holds a bold label and a trailing open-in-new icon. The icon has no content
        // description because the label next to it carries the meaning.
        Button(
            onClick = info.onLinkClicked,
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.content_description_scrollable_video_open_in_another_window),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.OpenInNew,
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Shared icon button for every control in this overlay. It is fixed at 40dp on top of any caller
 * modifier, and the icon is tinted white whatever the theme.
 */
@Composable
internal fun VideoControlIconButton(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.size(40.dp),
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            tint = Color.White,
        )
    }
}
