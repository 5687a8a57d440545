/*
 * Emits the body of a question card into the caller's column, top to bottom: a closed notice, the
 * author row, the body text, extra text, the answer request, the image, the tags, and a footer.
 * Most sections appear only when their data or the ownership flag calls for them. Two
 * MutableStates come from the caller and are written here. isFavoriteProgress is set around each
 * favorite call, and errorMessage holds the URL waiting for confirmation, where an empty string
 * means no dialog. The image section runs one timed swap per question, driven by saved state, so
 * reopening the card does not replay it.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.user.UserIconNameChildren
import com.mivalin.meldevel.ui.compose.LinkifyText
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.verticalSpace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The ColumnScope receiver lets each section land directly in the caller's column. The opt-in
 * covers the experimental Material3 tooltip APIs used below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.QuestionCardContent(
    question: Question,
    onClosedAction: () -> Unit,
    showBodyLinks: Boolean,
    onSelectedAction: (Question, String, OpenSiteBehaviorType) -> Unit,
    isOwnQuestion: Boolean,
    currentUser: User,
    onImageClick: () -> Unit,
    initialImageVisible: Boolean,
    onTagClick: (String) -> Unit,
    onUserClick: (Question) -> Unit,
    canFavorite: Boolean,
    onFavoriteLooked: () -> Unit,
    coroutineScope: CoroutineScope,
    isFavoriteProgress: MutableState<Boolean>,
    onFavoriteClick: suspend (Question) -> Unit,
    errorMessage: MutableState<String>,
    onImageShown: (Question) -> Unit,
    onNavigateBack: () -> Unit,
    onShareClick: () -> Unit
) {
    val status = question.status
    val tags = question.tags
    val additionalText = question.additionalText
    val image = question.image
    val body = question.body
    val user = question.user

    // Only a Closed status adds a notice, and its link goes to onClosedAction. Every other status
    // adds nothing here.
    when (status) {
        is Question.Status.Closed -> {
            QuestionShowClosedInfo(onClickLink = onClosedAction)
        }

        else -> {
            // ignore others
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UserIconNameChildren(
            modifier = Modifier.weight(1f),
            icon = user.icon,
            name = user.name,
            children = user.children,
            onIconClicked = { onUserClick(question) }
        )

        // Viewers of someone else's question get a favorite star. Their own questions show no
        // star.
        if (!isOwnQuestion) {
            horizontalSpace(8.dp)
            // The tooltip starts visible only when favoriting is not allowed and the question is
            // not already a favorite. initialIsVisible is read only when the state is first
            // remembered.
            val showFavoriteTooltipState =
                rememberTooltipState(initialIsVisible = !canFavorite && !question.isFavorite)
            val isTooltipVisible = showFavoriteTooltipState.isVisible
            // The effect below can then call the newest onFavoriteLooked without restarting when
            // the caller passes a new lambda.
            val lookedCanFavorite by rememberUpdatedState(onFavoriteLooked)
            if (isTooltipVisible) {
                // A constant key makes this run once each time the tooltip becomes visible. It
                // reports the tooltip as seen, waits 1.5 s, then dismisses it. If the tooltip
                // hides sooner, the effect leaves composition and is cancelled.
                LaunchedEffect(key1 = true) {
                    lookedCanFavorite()
                    delay(1500L)
                    showFavoriteTooltipState.dismiss()
                }
            }
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                state = showFavoriteTooltipState,
                tooltip = {
                    PlainTooltip(modifier = Modifier, content = {
                        Text(text = stringResource(id = R.string.can_check_favorite_message))
                    })
                }
            ) {
                // The toggle's new checked value is ignored. Each click launches
                // FavoriteClickAction in the caller's scope, and the star only changes when a
                // Question with an updated isFavorite is passed back in.
                IconToggleButton(
                    checked = question.isFavorite,
                    onCheckedChange = {
                        coroutineScope.launch {
                            FavoriteClickAction(onFavoriteClick, question, isFavoriteProgress).invoke()
                        }
                    }
                ) {
                    val icon =
                        if (question.isFavorite) R.drawable.star_on else R.drawable.star_off
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = "favorite"
                    )
                }
            }
        }

    }

    // Body links are clickable only in this mode. A clicked link does not open directly; it asks
    // for confirmation first.
    if (showBodyLinks) {
        // Remembered without keys, so one listener lives for the whole composition. Storing the
        // clicked URL in errorMessage recomposes this function and opens the dialog below.
        val onUrlClick = remember {
            LinkInteractionListener { link ->
                errorMessage.value = (link as LinkAnnotation.Url).url
            }
        }
        LinkifyText(
            text = body.value,
            style = MaterialTheme.typography.bodyMedium,
            onLinkClickListener = onUrlClick,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        // Each dialog action reports the pending URL with its own OpenSiteBehaviorType and then
        // clears errorMessage. Clearing it hides the dialog on the next recomposition.
        if (errorMessage.value.isNotEmpty()) {
            OpenLinkConfirmDialog(
                onOpenBrowser = {
                    onSelectedAction(
                        question,
                        errorMessage.value,
                        OpenSiteBehaviorType.ALLOW_ONLY_THIS_TIME
                    )
                    errorMessage.value = ""
                },
                onRegisterAllowedSites = {
                    onSelectedAction(
                        question,
                        errorMessage.value,
                        OpenSiteBehaviorType.ALLOW_ALWAYS
                    )
                    errorMessage.value = ""
                }
            )
        }
    } else {
        Text(
            text = body.value,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    // The extra-text block appears only when there is text. It is shown with the question's edited
    // value.
    if (additionalText.value.isNotEmpty()) {
        QuestionShowAdditionalText(
            Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            additionalText = additionalText,
            edited = question.edited
        )
    }

    // Only the author sees the answer request, and only while question.isAnswerRequestValid()
    // holds.
    if (isOwnQuestion && question.isAnswerRequestValid()) {
        QuestionShowAnswerRequest(
            Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            status = question.answerRequestStatus,
            user = currentUser
        )
    }

    // The whole image section, including its timers and the onImageShown callbacks, is skipped
    // when the URL is empty.
    if (image.url.value.isNotEmpty()) {
        // The clickable lambda reads the updated state, so it calls the newest onImageClick
        // without rebuilding the modifier.
        val onImageClickInternal = rememberUpdatedState(onImageClick)
        // Keyed on the image URL, so a new URL recomputes the value. A question created within the
        // last 10,000 ms starts with the image shown: created 3 s ago it is shown, created 15 s
        // ago it starts as the placeholder.
        var isImageVisible by rememberSaveable(question.image.url) {
            mutableStateOf(
                question.created.value.timestamp.millis > System.currentTimeMillis() - 10000
            )
        }
        // Saved across recreation. It is cleared when the first branch's timed swap fires (clearing it
        // while composing would drop that branch's effects before they run), so the other never starts them.
        var firstInitialState by rememberSaveable {
            // With no key, a later change to initialImageVisible or to the question does not reset
            // this value. Only a fresh save state does.
            mutableStateOf(initialImageVisible)
        }
        // AnimatedContent animates the swap each time isImageVisible flips between the image card
        // and the placeholder card.
        AnimatedContent(
            targetState = isImageVisible,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            label = "QuestionImage"
        ) { targetState ->
            if (targetState) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .clickable {
                            onImageClickInternal.value()
                        },
                    shape = RoundedCornerShape(4.dp)
                ) {
                    AsyncImage(
                        model = image.url.value,
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth
                    )
                }
                // This is the path for a new question: the image is shown and reported once
                // through onImageShown, and 8 s later it is swapped for the placeholder. Clearing
                // firstInitialState first keeps the placeholder branch from starting its own 2 s
                // reveal.
                if (firstInitialState) {
                    LaunchedEffect(key1 = image.url) {
                        onImageShown(question)
                    }
                    // Keyed on the question id, so a different id restarts the 8 s wait. The wait
                    // is cancelled if this branch leaves composition.
                    LaunchedEffect(key1 = question.id.value) {
                        delay(8000L)
                        firstInitialState = false
                        isImageVisible = false
                    }
                }
            } else {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    shape = RoundedCornerShape(4.dp)
                ) {
                    Column() {
                        Spacer(modifier = Modifier.height(8.dp))
                        // The label is a fixed literal rather than a string resource.
                        Text(
                            text = "画像を表示しました", modifier = Modifier
                                .padding(8.dp, 4.dp)
                                .fillMaxWidth(),
                            style = MaterialTheme.typography.bodyMedium,
                            color = Color.Gray,
                            textAlign = TextAlign.End
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
                // This is the path for an older question: the placeholder shows first,
                // onImageShown fires already here, and after 2 s the image is revealed. Because
                // the flag is cleared by then, the image branch composes without its 8 s hide, so
                // the image stays shown.
                if (firstInitialState) {
                    LaunchedEffect(key1 = image.url) {
                        onImageShown(question)
                    }
                    LaunchedEffect(key1 = question.id.value) {
                        delay(2000L)
                        firstInitialState = false
                        isImageVisible = true
                    }
                }
            }
        }
    }

    // The tag row appears only when there are tags, and tapping a tag goes to onTagClick.
    if (tags.value.isNotEmpty()) {
        QuestionShowTags(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            tags = tags,
            onClickTag = onTagClick
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Questions from the system user show no created-at label. horizontalSpaceFill then pushes
        // the button to the far end.
        if (!question.isSystemUser()) {
            QuestionShowCreatedAtLabel(createdAt = question.created.value)
        }
        horizontalSpaceFill()
        if (isOwnQuestion) {
            // The author gets a share button. Its tooltip starts visible when
            // question.isUnansweredOverdue returns true, given whether the current user differs
            // from the question's user.
            val tooltipState = rememberTooltipState(
                initialIsVisible = question.isUnansweredOverdue(currentUser.id != user.id)
            )
            val isVisible = tooltipState.isVisible
            if (isVisible) {
                // This runs once per appearance of the tooltip and dismisses it after 3 s, with no
                // callback.
                LaunchedEffect(key1 = true) {
                    delay(3000L)
                    tooltipState.dismiss()
                }
            }
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                state = tooltipState,
                tooltip = {
                    PlainTooltip(modifier = Modifier, content = {
                        Text(text = stringResource(id = R.string.repost_tap_tooltip_message))
                    })
                },
            ) {
                IconButton(onClick = onShareClick) {
                    Image(
                        painter = painterResource(id = R.drawable.baseline_share_24_gray),
                        contentDescription = "Share"
                    )
                }
            }
        } else {
            // Anyone who is not the author gets a close button that calls onNavigateBack instead
            // of share.
            IconButton(onClick = onNavigateBack) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = stringResource(id = R.string.favorite_close_button_content_description)
                )
            }
        }

    }

    // Adds trailing space below the footer inside the caller's column.
    verticalSpace(8.dp)
}
