/*
 * Draws the user profile sections in Jetpack Compose: a child row, a header label, activity
 * counts, the registration date and the description. The activity and description sections take a
 * nullable load Result. Null shows a shimmer skeleton. Success shows the content. Failure passes
 * the throwable to onError from a LaunchedEffect and keeps the skeleton on screen. The functions
 * at the end take that result as Any?, cast it back and forward it, and the JvmName annotation
 * fixes the Java class name these functions compile into.
 */
@file:JvmName("UserProfileComposables")

package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.date.DateFormat
import app.designsystem.SkeletonShimmerBox
import app.model2.UserActivity
import torrenix.ResultUiState
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.verticalSpace

/**
 * Shows one child as a list row whose headline is the birthday's display text. The avatar is
 * always the app logo drawable, and its content description is built from the same birthday text.
 * When trailing is null, the row has no trailing slot.
 */
@Composable
internal fun UserProfileChild(
    modifier: Modifier,
    child: Child,
    trailing: (@Composable () -> Unit)? = null,
) {
    ListItem(
        headlineContent = {
            Text(
                text = child.birthday.display,
                style = MaterialTheme.typography.labelMedium
            )
        },
        modifier = modifier,
        leadingContent = {
            Image(
                painter = painterResource(id = R.drawable.logo),
                contentDescription = stringResource(
                    id = R.string.content_description_avatar_of,
                    child.birthday.display
                ),
            )
        },
        trailingContent = trailing,
    )
}

/**
 * Bold bodySmall text; the caller supplies all layout through the modifier.
 */
@Composable
internal fun UserProfileHeaderLabel(modifier: Modifier, text: String) {
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.bodySmall,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * The provided content color and text style reach every Text inside this Row. Each item's unit
 * label takes them as they are, while its count text overrides color, style and weight. The six
 * counts always appear in this fixed order: questions, answers, the two thanks counts, following,
 * followers.
 */
@Composable
internal fun UserProfileUserActivities(modifier: Modifier, activities: UserActivity) {
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant,
        LocalTextStyle provides MaterialTheme.typography.bodySmall
    ) {
        Row(modifier = modifier) {
            UserProfileUserActivitiesItem(
                count = activities.questionCount,
                modifier = Modifier,
                unit = stringResource(id = R.string.mypage_profile_posted_question_count_format),
            )

            // Padding applies 4dp to each side of an empty Spacer, so each gap in the Row is 8dp
            // wide.
            Spacer(modifier = Modifier.padding(4.dp))

            UserProfileUserActivitiesItem(
                count = activities.answerCount,
                modifier = Modifier,
                unit = stringResource(id = R.string.mypage_profile_posted_answer_count_format),
            )

            Spacer(modifier = Modifier.padding(4.dp))

            UserProfileUserActivitiesItem(
                count = activities.questorThanksCount,
                modifier = Modifier,
                unit = stringResource(id = R.string.mypage_profile_received_thanking_count_format),
            )

            Spacer(modifier = Modifier.padding(4.dp))

            UserProfileUserActivitiesItem(
                count = activities.respondentThanksCount,
                modifier = Modifier,
                unit = stringResource(id = R.string.mypage_profile_thanking_count_format),
            )

            Spacer(modifier = Modifier.padding(4.dp))

            UserProfileUserActivitiesItem(
                count = activities.followingCount,
                modifier = Modifier,
                unit = stringResource(id = R.string.mypage_profile_following_count_format),
            )

            Spacer(modifier = Modifier.padding(4.dp))

            UserProfileUserActivitiesItem(
                count = activities.followerCount,
                modifier = Modifier,
                unit = stringResource(id = R.string.mypage_profile_follower_count_format),
            )
        }
    }
}

/**
 * The placeholder is two label-and-value pairs: a 60x16dp bar above a 140x20dp bar, a 16dp gap,
 * then a 60x16dp bar above a 280x20dp bar.
 */
@Composable
internal fun UserProfileUserActivitiesSkeleton(modifier: Modifier) {
    Column(modifier = modifier) {
        SkeletonShimmerBox(
            modifier = Modifier
                .width(60.dp)
                .height(16.dp),
        )
        verticalSpace(4.dp)
        SkeletonShimmerBox(
            modifier = Modifier
                .width(140.dp)
                .height(20.dp),
        )

        verticalSpace(16.dp)

        SkeletonShimmerBox(
            modifier = Modifier
                .width(60.dp)
                .height(16.dp),
        )

        verticalSpace(4.dp)

        SkeletonShimmerBox(
            modifier = Modifier
                .width(280.dp)
                .height(20.dp),
        )
    }
}

/**
 * The modifier argument is not applied to this Row.
 */
@Composable
internal fun UserProfileUserActivitiesItem(
    modifier: Modifier,
    count: Int,
    unit: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // "%,d" groups digits with the default locale's separator, so 12345 shows as "12,345" in a
        // locale that groups with commas. Both texts align by baseline, so the larger bold count
        // and the smaller unit share one baseline.
        Text(
            modifier = Modifier
                .alignByBaseline(),
            text = "%,d".format(count),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
        horizontalSpace(4.dp)
        Text(
            modifier = Modifier
                .alignByBaseline(),
            text = unit,
        )
    }
}

/**
 * Overload chosen by the Result parameter. Null means still loading. A failure never shows an
 * error view; it only reports through onError and falls back to the skeleton.
 */
@Composable
internal fun UserProfileUserActivities(
    modifier: Modifier,
    result: Result<UserActivity>?,
    onError: (Throwable) -> Unit,
) {
    if (result == null) {
        UserProfileUserActivitiesSkeleton(modifier = modifier)
    } else {
        result.fold(
            onSuccess = { activities ->
                UserProfileUserActivities(modifier = modifier, activities = activities)
            },
            onFailure = { throwable ->
                LaunchedEffect(ResultUiState(result)) {
                    onError(throwable)
                }
                UserProfileUserActivitiesSkeleton(modifier = modifier)
            },
        )
    }
}

/**
 * Formats the creation value with DateFormat.Date and inserts it into the localized
 * registration-date string, in the muted onSurfaceVariant color.
 */
@Composable
internal fun UserProfileUserCreatedDate(modifier: Modifier, created: User.Created) {
    Text(
        modifier = modifier,
        text = stringResource(
            id = R.string.mypage_profile_register_date_format,
            created.value.formatAs(DateFormat.Date)
        ),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Overload for an already loaded user; the result overload below calls it on success.
 */
@Composable
internal fun UserProfileUserDescription(modifier: Modifier, user: User) {
    Column(modifier = modifier) {
        // An empty description falls back to the placeholder text
        val description = user.description.value.takeIf { it.isNotEmpty() }
            ?: stringResource(id = R.string.mypage_profile_description_empty)
        Text(
            text = description,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
internal fun UserProfileUserDescription(
    modifier: Modifier,
    result: Result<User>?,
    onError: (Throwable) -> Unit,
) {
    if (result == null) {
        // Only the loading state labels the skeleton for accessibility services. The failure
        // branch draws the same skeleton without a description.
        val loadingDescription = stringResource(id = R.string.content_description_loading)
        UserProfileUserDescriptionSkeleton(
            modifier = modifier.semantics { contentDescription = loadingDescription },
        )
    } else {
        result.fold(
            onSuccess = { user ->
                UserProfileUserDescription(modifier = modifier, user = user)
            },
            onFailure = { throwable ->
                LaunchedEffect(ResultUiState(result)) {
                    onError(throwable)
                }
                UserProfileUserDescriptionSkeleton(modifier = modifier)
            },
        )
    }
}

/**
 * Full-width 64dp shimmer that stands in for the description text.
 */
@Composable
internal fun UserProfileUserDescriptionSkeleton(modifier: Modifier) {
    SkeletonShimmerBox(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp),
    )
}

// The profile sections' compiled-form Java holder (UserProfileSectionContent) calls the two sections by the
// names below. A load result comes as Any? (a Result or null): Result and ResultUiState types would mangle
// the JVM names, which Java can't call.

internal fun userOf(state: com.mivalin.meldevel.feature.user.profile.UserProfileUiState): Any? = state.user.result

/**
 * These two functions return the raw result fields of the user and activity load states in
 * UserProfileUiState. Null there leads the sections to draw their skeletons.
 */
internal fun userActivityOf(state: com.mivalin.meldevel.feature.user.profile.UserProfileUiState): Any? =
    state.userActivity.result

/**
 * The cast checks only that the value is a Result or null. Its type argument is not checked, so a
 * Result holding another type fails only later, when fold hands the value on.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun UserActivitiesContent(modifier: Modifier, result: Any?, onError: (Throwable) -> Unit) =
    UserProfileUserActivities(modifier, result as Result<UserActivity>?, onError)

/**
 * Same cast-and-forward as above, for the description section.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun UserDescriptionContent(modifier: Modifier, result: Any?, onError: (Throwable) -> Unit) =
    UserProfileUserDescription(modifier, result as Result<User>?, onError)
