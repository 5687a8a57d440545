/*
 * Builds the composables for another user's profile screen: a header with a blurred icon backdrop,
 * a round avatar, optional icon and settings buttons, and the user name; a footer showing the
 * reply-ratio badge and the creation date; answered-question rows with their section header; and
 * shimmer skeletons for each. Every loadable piece takes a nullable Result. Null means still
 * loading and shows a skeleton, success shows the content, and failure reports the throwable to
 * onError and keeps the skeleton in place. None of these functions holds state, so callers own the
 * Result values and must pass them again on every recomposition.
 */
@file:JvmName("OthersProfileComposables")

package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.UserIcons
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.IconTextButton
import com.mivalin.meldevel.ui.compose.verticalSpace
import app.designsystem.SkeletonShimmerBox
import designsystem.SmallIconSize
import designsystem.iconButtonContainerColor
import app.model2.UserActivity
import model.ReplyRatio
import coil.compose.AsyncImage
import torrenix.ResultUiState

/**
 * Picks one of three header states from result: null shows an accessible loading skeleton, success
 * shows the real header, and failure shows the same skeleton without the loading description after
 * reporting the error.
 */
@Composable
internal fun loadableHeader(
    modifier: Modifier,
    result: Result<User>?,
    onSettingsClick: (() -> Unit)?,
    onIconClick: (() -> Unit)?,
    onUserNameLoaded: (User.Name) -> Unit,
    onError: ((Throwable) -> Unit),
) {
    // The null check has to come before fold, because fold is only available on a non-null Result.
    when {
        result == null -> {
            // The string is resolved here, outside the semantics block, because stringResource is
            // composable and cannot be called inside the non-composable semantics lambda.
            val progressIndicatorContentDescription = stringResource(R.string.content_description_loading)
            headerSkeleton(
                modifier = modifier.semantics {
                    contentDescription = progressIndicatorContentDescription
                },
            )
        }

        else -> {
            // On success, onUserNameLoaded is called directly during composition rather than in an
            // effect, so it runs on every recomposition with a successful result. It must
            // therefore tolerate repeated calls with the same name.
            result.fold(
                onSuccess = { response ->
                    onUserNameLoaded(response.name)
                    header(modifier, response, onSettingsClick, onIconClick)
                },
                onFailure = {
                    LaunchedEffect(ResultUiState(result)) {
                        // Running onError inside LaunchedEffect keeps the side effect out of
                        // composition. The effect restarts only when the ResultUiState key built
                        // from result stops being equal to the previous key, so an unchanged
                        // failure is not reported again on each recomposition.
                        onError(it)
                    }
                    headerSkeleton(modifier = modifier)
                },
            )
        }
    }
}

/**
 * Stacks three layers in one Box: the blurred 96dp backdrop with an optional icon button under it,
 * the avatar column centered over it, and the optional settings button in the top-end corner. The
 * centered name goes below the stack.
 */
@Composable
internal fun header(
    modifier: Modifier,
    user: User,
    onSettingsClick: (() -> Unit)?,
    onIconClick: (() -> Unit)?,
) {
    // The icon is read once because both the backdrop and the avatar make the same empty-icon
    // decision from it.
    val icon: User.Icon = user.icon
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Box children are laid out in declaration order, so the avatar column draws over the
        // backdrop and the settings button draws over both. Reordering them would hide the avatar
        // or the button behind the blur.
        Box {
            Column {
                // ユーザーアイコン背景
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(96.dp)
                        .blur(24.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // An icon equal to UserIcons.emptyIcon() shows the bundled default drawable
                    // instead of loading a URL. Any other icon is fetched from icon.url.
                    if (icon == UserIcons.emptyIcon()) {
                        Image(
                            painter = painterResource(R.drawable.mypage_user_icon_default_fill),
                            contentDescription = stringResource(R.string.question_feed_user_icon_content_description),
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillWidth,
                        )
                    } else {
                        // The default user icon serves as both placeholder and error image, so the
                        // backdrop is never empty while the image loads or after a failed load.
                        AsyncImage(
                            model = icon.url,
                            contentDescription = stringResource(R.string.question_feed_user_icon_content_description),
                            modifier = Modifier.fillMaxSize(),
                            placeholder = painterResource(R.drawable.ic_default_user_icon),
                            error = painterResource(R.drawable.ic_default_user_icon),
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                }
                // When onIconClick is null, both the button and its 12dp gap are left out. The
                // left column is then only the 96dp backdrop, and the avatar column (48 + 80 + 16
                // = 144dp) sets the height of the stack.
                onIconClick?.let {
                    IconTextButton(
                        onClick = it,
                        modifier = Modifier.align(Alignment.End),
                        icon = {
                            Icon(
                                imageVector = Icons.Filled.Person,
                                contentDescription = null,
                            )
                        },
                        text = {
                            Text(
                                text = stringResource(R.string.question_feed_user_icon_content_description),
                            )
                        },
                    )
                    // This gap applies only when the icon button is shown, and it separates the
                    // button from the name text below the stack.
                    verticalSpace(12.dp)
                }
            }
            // 背景に重ねて中央に表示するユーザーアイコン
            Column(
                modifier = Modifier.align(Alignment.TopCenter),
            ) {
                // The 48dp offset places the 80dp avatar from 48dp to 128dp. It covers the lower
                // half of the 96dp backdrop and extends 32dp below it.
                verticalSpace(48.dp)
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clip(CircleShape),
                ) {
                    // This repeats the empty-icon check from the backdrop, but without a
                    // contentScale, so the image fills the 80dp circle with the default scaling.
                    if (icon == UserIcons.emptyIcon()) {
                        Image(
                            painter = painterResource(R.drawable.mypage_user_icon_default_fill),
                            contentDescription = stringResource(R.string.question_feed_user_icon_content_description),
                            modifier = Modifier.fillMaxSize(),
                        )
                    } else {
                        AsyncImage(
                            model = icon.url,
                            contentDescription = stringResource(R.string.question_feed_user_icon_content_description),
                            modifier = Modifier.fillMaxSize(),
                            placeholder = painterResource(R.drawable.ic_default_user_icon),
                            error = painterResource(R.drawable.ic_default_user_icon),
                        )
                    }
                }
                // Adds 16dp below the avatar so that, without the icon button, the name text
                // starts at 144dp rather than directly under the circle.
                verticalSpace(16.dp)
            }
            // 設定アイコンボタン
            onSettingsClick?.let {
                // The button is aligned to the top end of the outer Box, not the backdrop column,
                // so it stays in the corner whether or not the icon button row is present.
                IconButton(
                    onClick = it,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(16.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = iconButtonContainerColor(0, MaterialTheme.colorScheme.inverseSurface),
                        contentColor = MaterialTheme.colorScheme.inverseOnSurface,
                    ),
                ) {
                    Icon(
                        imageVector = Icons.Filled.Settings,
                        contentDescription = null,
                    )
                }
            }
        }
        // ユーザー情報
        Text(
            text = stringResource(R.string.user_profile_username_with_honorific_title, user.name.value),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Mirrors the header geometry so the swap from loading to loaded does not shift the layout much.
 * The box is 128dp tall, and the image fills 0.75 of it (96dp), which matches the real backdrop
 * height.
 */
@Composable
internal fun headerSkeleton(
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // ユーザーアイコン背景
        Box(
            modifier = Modifier.height(128.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The backdrop always uses the bundled default image, blurred like the real header,
            // because no icon URL is known yet.
            Image(
                painter = painterResource(R.drawable.mypage_user_icon_default_fill),
                contentDescription = stringResource(R.string.question_feed_user_icon_content_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(fraction = 0.75f)
                    .align(Alignment.TopCenter)
                    .blur(24.dp),
                contentScale = ContentScale.FillWidth,
            )
            // An 80dp circle aligned to the bottom of the 128dp box starts at 48dp, the same
            // offset that verticalSpace(48.dp) gives the real avatar.
            SkeletonShimmerBox(
                modifier = Modifier
                    .size(80.dp)
                    .align(Alignment.BottomCenter)
                    .clip(shape = CircleShape),
            )
        }
        // ユーザー情報
        SkeletonShimmerBox(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(24.dp),
        )
    }
}

/**
 * Shows two independently loaded values in one row. userActivity supplies the reply ratio at the
 * start, and activity, a Result of User, supplies the creation date at the end. Each side has its
 * own skeleton and error report, so one can load or fail without affecting the other.
 */
@Composable
internal fun userDescriptionFooter(
    modifier: Modifier,
    activity: Result<User>?,
    userActivity: Result<UserActivity>?,
    onError: ((Throwable) -> Unit),
) {
    // The row centers its children vertically, so the 16dp skeleton bars line up with the label
    // text and the small ratio icon.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // While the ratio is loading, a bar about one fifth of the available width stands in for
        // the label and icon.
        when {
            userActivity == null -> SkeletonShimmerBox(
                modifier = Modifier
                    .fillMaxWidth(0.2f)
                    .height(16.dp),
            )

            else -> {
                // On success, the label and icon are placed with a 4dp gap. replyPercent is passed
                // through as is, and replyRatioIcon handles a null value itself.
                userActivity.fold(
                    onSuccess = {
                        Text(
                            text = stringResource(id = R.string.user_profile_reply_ratio),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        horizontalSpace(4.dp)
                        replyRatioIcon(
                            modifier = Modifier.size(SmallIconSize),
                            activity = it.replyPercent,
                        )
                    },
                    onFailure = {
                        LaunchedEffect(ResultUiState(userActivity)) {
                            // Keyed on the ResultUiState of userActivity, so a date failure and a
                            // ratio failure are reported by separate effects.
                            onError(it)
                        }
                        SkeletonShimmerBox(
                            modifier = Modifier
                                .fillMaxWidth(0.2f)
                                .height(16.dp),
                        )
                    },
                )
            }
        }
        horizontalSpaceFill()
        when {
            // The date placeholder is twice as wide as the ratio placeholder, at 0.4 versus 0.2 of
            // the available width.
            activity == null -> SkeletonShimmerBox(
                modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .height(16.dp),
            )

            else -> {
                // Only the created field of the loaded user is used here; the name and icon belong
                // to the header.
                activity.fold(
                    onSuccess = {
                        UserProfileUserCreatedDate(
                            modifier = Modifier,
                            created = it.created,
                        )
                    },
                    onFailure = {
                        LaunchedEffect(ResultUiState(activity)) {
                            // This mirrors the ratio-side handling: the error is reported once per
                            // key, and the wider skeleton stays in place.
                            onError(it)
                        }
                        SkeletonShimmerBox(
                            modifier = Modifier
                                .fillMaxWidth(0.4f)
                                .height(16.dp),
                        )
                    },
                )
            }
        }
    }
}

/**
 * Maps a nullable ratio to a default text or to one of three badge images, using the first branch
 * that matches. For example, 95 shows the good badge, 90 also shows good, 89 and 50 show normal,
 * and 49 shows bad. The order matters: if the 50 check came first, 95 would show normal.
 */
@Composable
internal fun replyRatioIcon(
    modifier: Modifier,
    activity: ReplyRatio?,
) {
    when {
        // A missing ratio shows a default text with the same color and style as the label, instead
        // of an image.
        activity == null -> {
            Text(
                text = stringResource(R.string.mypage_activity_count_default),
                modifier = modifier,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
        }

        activity.percentage >= 90 -> {
            // 良い
            AsyncImage(
                model = "https://cdn.example/static/app-webview/img/common/reply-percent-good.png",
                contentDescription = stringResource(R.string.content_description_reply_ratio_good),
                modifier = modifier,
            )
        }

        activity.percentage >= 50 -> {
            // 普通
            AsyncImage(
                model = "https://cdn.example/static/app-webview/img/common/reply-percent-normal.png",
                contentDescription = stringResource(R.string.content_description_reply_ratio_normal),
                modifier = modifier,
            )
        }

        else -> {
            // あまり良くない
            AsyncImage(
                model = "https://cdn.example/static/app-webview/img/common/reply-percent-bad.png",
                contentDescription = stringResource(R.string.content_description_reply_ratio_bad),
                modifier = modifier,
            )
        }
    }
}

/**
 * Provides onSurfaceVariant as LocalContentColor so the Text, which sets no color of its own,
 * takes that color from the composition local.
 */
@Composable
internal fun myselfNotice(modifier: Modifier) {
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant,
    ) {
        Text(
            text = stringResource(R.string.user_profile_myself_notice_description_text),
            modifier = modifier,
        )
    }
}

/**
 * Makes the whole list item clickable and passes the shown question back to onClick. Any return
 * value from onClick is ignored.
 */
@Composable
internal fun answeredQuestion(
    modifier: Modifier,
    question: Question,
    onClick: (Question) -> Any?,
) {
    ListItem(
        modifier = modifier.clickable {
            // The lambda captures question, so the callback receives the question for this row,
            // not a shared value.
            onClick(question)
        },
        headlineContent = {
            ProfileRecentlyAnsweredQuestionTopBarContent(
                question = question,
            )
        },
        supportingContent = {
            ProfileRecentlyAnsweredQuestionContent(
                question = question,
            )
        },
        leadingContent = {
            ProfileRecentlyAnsweredQuestionTopBarUserIconContent(
                question = question,
            )
        },
    )
}

/**
 * Shows the section title that includes the user's name. Both loading and failure show the same
 * 24dp shimmer bar inside a Box that carries the caller's modifier, so the padding stays the same
 * in every state.
 */
@Composable
internal fun answeredQuestionHeader(
    modifier: Modifier,
    result: Result<User>?,
    onError: ((Throwable) -> Unit),
) {
    when {
        result == null -> Box(
            modifier = modifier,
        ) {
            SkeletonShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp),
            )
        }

        else -> {
            // The title is formatted with the loaded user's name value, so it depends on the same
            // user Result as the header.
            result.fold(
                onSuccess = {
                    UserProfileHeaderLabel(
                        modifier = modifier,
                        text = stringResource(R.string.user_profile_answered_questions_header, it.name.value),
                    )
                },
                onFailure = {
                    LaunchedEffect(ResultUiState(result)) {
                        // Keyed on the ResultUiState of result, so this failure report runs once
                        // for each distinct key, not on every recomposition.
                        onError(it)
                    }
                    Box(
                        modifier = modifier,
                    ) {
                        SkeletonShimmerBox(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(24.dp),
                        )
                    }
                },
            )
        }
    }
}

/**
 * Draws three placeholder rows shaped like answeredQuestion: a 40dp circle in place of the leading
 * avatar, a full-width bar for the headline, and a 60%-width bar for the supporting text.
 */
@Composable
internal fun answeredQuestionsSkeleton(
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        for (i in 0 until 3) {
            ListItem(
                modifier = Modifier,
                headlineContent = {
                    SkeletonShimmerBox(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp),
                    )
                },
                supportingContent = {
                    SkeletonShimmerBox(
                        modifier = Modifier
                            .fillMaxWidth(0.6f)
                            .height(16.dp),
                    )
                },
                leadingContent = {
                    SkeletonShimmerBox(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(shape = CircleShape),
                    )
                },
            )
        }
    }
}

/** [userDescriptionFooter] for the compiled-form Java holder (UserProfileSectionContent): Result or null as Any?. */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("userDescriptionFooter")
internal fun userDescriptionFooterOf(modifier: Modifier, user: Any?, userActivity: Any?, onError: (Throwable) -> Unit) =
    userDescriptionFooter(modifier, user as Result<User>?, userActivity as Result<UserActivity>?, onError)
