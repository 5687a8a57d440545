/*
 * Acts as a two-argument function object whose behaviour is fixed by the index given at
 * construction. Index 18 treats the arguments as two user profiles and returns a Boolean. Every
 * other index treats them as a Composer and an Int of change flags, draws one small piece of UI
 * through Content and returns Unit. Content maps each index to a private composable; several of
 * these wrap content lambdas held by other objects inside center or Surface. Callers must pass
 * argument types that match the index, because the casts in invoke throw ClassCastException
 * otherwise.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.mivalin.meldevel.R
import androidx.compose.foundation.layout.BoxScope
import com.mivalin.meldevel.feature.video.scrollable.compose.ComposeLambdas
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoPagerComposables
import com.mivalin.meldevel.ui.compose.ComposableSingletons as AdBoxComposables
import com.mivalin.meldevel.ui.compose.CheckLabel
import com.mivalin.meldevel.ui.compose.ComposableLambdaSet as CommonComposables
import com.mivalin.meldevel.ui.compose.center
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import com.mivalin.meldevel.ui.compose.verticalSpace

import app.designsystem.SkeletonShimmerBox
import app.network.resource.UserFullResource

/**
 * index never changes after construction, so one instance keeps performing the same single
 * behaviour each time it is invoked, whether that is the profile comparison or one composable
 * entry.
 */
@Suppress("LargeClass", "FunctionName")
class ComposeLambda(
    val index: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The return type is Any? so one signature covers both the Boolean result for index 18 and the
     * Unit result for the drawing indexes.
     */
    override fun invoke(
        o: Any?,
        o1: Any?,
    ): Any? {
        // This check must come before any casting to Composer, since for index 18 the arguments
        // are profiles. For example, two profiles whose billingStatus values differ make this
        // return true, and nothing is drawn.
        if (index == 18) {
            return DetermineReloadProfile(o as UserFullResource, o1 as UserFullResource)
        }
        // The lambda captures this instance, so Content reads the same index that invoke was
        // created with.
        val content: @Composable () -> Unit = { Content() }
        // A composable lambda is compiled to a function taking the composer and the change flags
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(o as Composer, o1 as Int)
        // An explicit Unit is returned so the drawing indexes give a non-null result.
        return Unit
    }

    @Composable
    private fun Content() {
        // Index 18 never reaches this branch through invoke, because invoke returns first for it.
        // An index with no branch, such as 29 or -1, falls to else and shows the confirm text.
        when (index) {
            0 -> MarkGirl()
            1 -> MarkBoy()
            2 -> BirthdayText()
            3 -> EditBirthdayIcon()
            4 -> DaysText()
            5 -> MyProfileCenter()
            6 -> ProfileActionIcon()
            7 -> PublicProfileTitleTextSkeleton()
            8 -> PublicProfileNameSkeleton()
            9 -> ProfileImageAvatarSizeSmall()
            10 -> myselfNotice(modifier = Modifier.padding(16.dp))
            11 -> ProfileListHeader()
            12 -> OttSponsoredLinkHorizontalScrollableRowLambdaContent()
            // Indexes 13 and 17 emit nothing, so the caller's slot stays empty.
            13 -> {}
            // Index 14 draws the same icon and description as FollowListBackIcon, which serves
            // index 24.
            14 -> Icon(Icons.AutoMirrored.Outlined.ArrowBack, stringResource(R.string.content_description_back))
            15 -> VideoPagerPlaceholder()
            16 -> VideoPagerSurface()
            17 -> {}
            19 -> AdBoxPlaceholder()
            20 -> NativeAdDebugOpenIcon()
            21 -> NoLikedItemsFoundText()
            22 -> LikedItemsList()
            23 -> FollowListLazyColumn()
            24 -> FollowListBackIcon()
            25 -> SwitchPreviewContents()
            26 -> ErrorText()
            27 -> SensitiveImageIcon()
            28 -> DeleteImageIcon()
            else -> MissingProfileActionText()
        }
    }

    @Composable
    private fun DeleteImageIcon() {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.image_chooser_delete_image),
        )
    }

    @Composable
    private fun ErrorText() {
        Text(
            text = stringResource(R.string.error),
        )
    }

    @Composable
    private fun SensitiveImageIcon() {
        Icon(
            painter = painterResource(R.drawable.ic_hidden_outlined),
            contentDescription = stringResource(R.string.content_description_image_sensitive_filtered),
            modifier = Modifier.padding(16.dp),
        )
    }

    @Composable
    private fun ProfileListHeader() {
        center(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
            content = ProfileListComposables.blockedUserText as @Composable BoxScope.() -> Unit,
        )
    }

    @Composable
    private fun EditBirthdayIcon() {
        Icon(
            imageVector = Icons.Default.ArrowDropDown,
            contentDescription = stringResource(R.string.content_description_edit_birthday),
        )
    }

    @Composable
    private fun MyProfileCenter() {
        center(
            content = ProfileDialogComposables.childrenEditButtonText as @Composable BoxScope.() -> Unit,
        )
    }

    @Composable
    private fun VideoPagerPlaceholder() {
        // The surfaceVariant colour is read from the current theme each time this composes, so it
        // follows theme changes.
        center(
            modifier = Modifier.background(MaterialTheme.colorScheme.surfaceVariant),
            content = VideoPagerComposables.centerContent,
        )
    }

    @Composable
    private fun VideoPagerSurface() {
        // Surface is used with its default parameters, so only the held lambda decides what
        // appears inside it.
        Surface(
            content = ComposeLambdas.lambda4 as @Composable () -> Unit,
        )
    }

    @Composable
    private fun AdBoxPlaceholder() {
        center(
            content = AdBoxComposables.`lambda$neg1309591152` as @Composable BoxScope.() -> Unit,
        )
    }

    @Composable
    private fun NoLikedItemsFoundText() {
        // The text is a literal rather than a string resource, so it reads the same in every
        // locale.
        Text("見つかりませんでした")
    }

    @Composable
    private fun NativeAdDebugOpenIcon() {
        // The content description is also a literal and does not come from resources.
        Icon(
            Icons.Outlined.Info,
            contentDescription = "Open Debug Ad Info",
        )
    }

    @Composable
    private fun FollowListBackIcon() {
        Icon(
            Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = stringResource(R.string.content_description_back)
        )
    }

    @Composable
    private fun FollowListLazyColumn() {
        // The content block is empty, so this list declares no items.
        LazyColumn {}
    }

    @Composable
    private fun ProfileActionIcon() {
        Icon(
            imageVector = Icons.Outlined.MoreHoriz,
            contentDescription = stringResource(R.string.content_description_other_profile_action),
        )
    }

    @Composable
    private fun PublicProfileTitleTextSkeleton() {
        // This stacks two full-width 16 dp bars, each followed by a 4 dp gap, for a total height
        // of 16+4+16+4 = 40 dp.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp),
            )
            verticalSpace(4.dp)
            SkeletonShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp),
            )
            verticalSpace(4.dp)
        }
    }

    @Composable
    private fun PublicProfileNameSkeleton() {
        // The Row fills the width, and the spacer is placed before the fixed 80 dp by 16 dp bar.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            horizontalSpaceFill()
            SkeletonShimmerBox(
                modifier = Modifier
                    .width(80.dp)
                    .height(16.dp),
            )
        }
    }

    @Composable
    private fun MarkGirl() {
        // A null contentDescription means accessibility services get no label for this icon; the
        // same applies to MarkBoy.
        Icon(
            painter = painterResource(R.drawable.ic_child_girl),
            contentDescription = null,
        )
    }

    @Composable
    private fun MarkBoy() {
        Icon(
            painter = painterResource(R.drawable.ic_child_boy),
            contentDescription = null,
        )
    }

    @Composable
    private fun LikedItemsList() {
        Surface(
            content = CommonComposables.`lambda$neg89548879` as @Composable () -> Unit,
        )
    }

    @Composable
    private fun BirthdayText() {
        Text(
            text = stringResource(R.string.birthday),
        )
    }

    @Composable
    private fun DaysText() {
        Text(
            text = stringResource(R.string.point_reward_point_reward_status_days_text),
        )
    }

    @Composable
    private fun MissingProfileActionText() {
        Text(stringResource(R.string.confirm))
    }

    @Composable
    private fun OttSponsoredLinkHorizontalScrollableRowLambdaContent() {
        // maxLines 1 with an ellipsis makes a long label truncate on one line. This keeps it from
        // wrapping below the 16 dp icon that follows the 8 dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.featured_video_sponsored_link),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
            horizontalSpace(8.dp)
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.OpenInNew,
                contentDescription = stringResource(R.string.content_description_scrollable_video_external_link),
                modifier = Modifier.size(16.dp),
            )
        }
    }

    // True when the two profiles differ in billing status
    private fun DetermineReloadProfile(
        old: UserFullResource,
        new: UserFullResource,
    ): Boolean {
        // Only billingStatus is compared, using equals, so changes to any other profile field
        // return false. For example, equal statuses with different names give false.
        return old.billingStatus != new.billingStatus
    }

    @Composable
    private fun ProfileImageAvatarSizeSmall() {
        // The size is applied before the clip, so a 40 dp square is cut to a circle of 40 dp
        // diameter.
        SkeletonShimmerBox(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
        )
    }

    @Composable
    private fun SwitchPreviewContents() {
        // The first four labels cover checked and unchecked in both compact and non-compact form.
        // The last two repeat the non-compact pair with enabled set to false. Every onClick does
        // nothing, so tapping never changes the checked state.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CheckLabel(
                checked = false,
                compact = false,
                text = "未チェック",
                onClick = {},
            )
            CheckLabel(
                checked = true,
                compact = false,
                text = "チェック済み",
                onClick = {},
            )
            CheckLabel(
                checked = false,
                compact = true,
                text = "未チェック",
                onClick = {},
            )
            CheckLabel(
                checked = true,
                compact = true,
                text = "チェック済み",
                onClick = {},
            )
            // enabled is passed only for these last two labels, so the first four use whatever
            // default CheckLabel declares for it.
            CheckLabel(
                enabled = false,
                checked = false,
                compact = false,
                text = "未チェック",
                onClick = {},
            )
            CheckLabel(
                enabled = false,
                checked = true,
                compact = false,
                text = "チェック済み",
                onClick = {},
            )
        }
    }

}
