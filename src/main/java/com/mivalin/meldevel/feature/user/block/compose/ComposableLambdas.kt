/*
 * Supplies small pieces of Compose UI: button labels, icons, billing labels and lazy-list items
 * for the block, my-page, profile and featured-video screens. One class, ComposableLambdas, turns
 * them into a single callable object. Its fixed caseIndex picks one body, and invoke forwards its
 * three arguments to a composable lambda that runs that body through Content. Each body needs a
 * specific layout scope as its receiver (Row, Column, Box or lazy item), and Content casts the
 * untyped receiver to that scope before drawing.
 */
package com.mivalin.meldevel.feature.user.block.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.profile.compose.ProfileListComposables
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileHeaderLabel
import com.mivalin.meldevel.feature.user.profile.compose.answeredQuestionsSkeleton
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoPagerPlaceholder
import com.mivalin.meldevel.ui.compose.Center
import designsystem.SmallIconSize

/**
 * This function and the RowScope text functions after it each draw one string resource as a single
 * Text. The receiver only limits them to Row content such as button slots. Content supplies that
 * receiver by casting.
 */
@Composable
private fun RowScope.blockUserButtonText() {
    Text(text = stringResource(R.string.block_user_block))
}

@Composable
private fun RowScope.bornChildDialogOkButtonText() {
    Text(text = stringResource(R.string.ok))
}

@Composable
private fun RowScope.bornChildDialogCancelButtonText() {
    Text(text = stringResource(R.string.cancel))
}

@Composable
private fun RowScope.bornChildDialogPositiveButtonText() {
    Text(text = stringResource(R.string.mypage_edit_born_child_dialog_positive_button))
}

@Composable
private fun RowScope.bornChildDialogNegativeButtonText() {
    Text(text = stringResource(R.string.mypage_edit_born_child_dialog_negative_button))
}

/**
 * The null contentDescription marks the icon as decorative, so accessibility services skip it.
 * Case 16 draws an identical icon through othersProfileEditIcon.
 */
@Composable
private fun RowScope.myProfileEditIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_edit_outlined),
        contentDescription = null,
        modifier = Modifier.size(SmallIconSize)
    )
}

@Composable
private fun RowScope.pointRewardStatusDescriptionDialogCloseButton() {
    Text(text = stringResource(R.string.point_reward_point_reward_status_close_button_text))
}

@Composable
private fun RowScope.myProfileEditText() {
    Text(text = stringResource(R.string.mypage_profile_edit))
}

/**
 * The Free and Premium labels share the same padding (8dp horizontal, 4dp vertical) and labelSmall
 * style and differ only in their string. Either can therefore fill the same ColumnScope slot,
 * chosen by caseIndex 8 or 9.
 */
@Composable
private fun ColumnScope.myPageProfileFreeLabel() {
    Text(
        text = stringResource(R.string.mypage_profile_billing_status_label_free),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        style = MaterialTheme.typography.labelSmall
    )
}

@Composable
private fun ColumnScope.myPageProfilePremiumLabel() {
    Text(
        text = stringResource(R.string.mypage_profile_billing_status_label_premium),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        style = MaterialTheme.typography.labelSmall
    )
}

/**
 * The primary colour is set explicitly here, so this text does not take the content colour of the
 * Box it sits in.
 */
@Composable
private fun BoxScope.childrenEditButtonText() {
    Text(
        text = stringResource(R.string.mypage_children_edit_button),
        color = MaterialTheme.colorScheme.primary
    )
}

@Composable
private fun RowScope.childBornButtonText() {
    Text(text = stringResource(R.string.mypage_child_born))
}

@Composable
private fun RowScope.myPagePremiumButton() {
    Text(text = stringResource(R.string.mypage_premium_more_information_button))
}

@Composable
private fun RowScope.PointRewardStatusDescriptionButton() {
    Text(text = stringResource(R.string.point_reward_point_reward_status_description_button_text))
}

/**
 * animateItem is only available inside LazyItemScope, which is why the list items here take that
 * receiver. End alignment across the full width puts the note at the trailing edge of the row.
 */
@Composable
private fun LazyItemScope.myPageMenuSupplement() {
    Text(
        text = stringResource(R.string.mypage_menu_supplement),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).animateItem(),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.End,
        style = MaterialTheme.typography.labelSmall
    )
}

@Composable
private fun LazyItemScope.myPageChildrenHeader() {
    UserProfileHeaderLabel(
        Modifier.fillMaxWidth().padding(16.dp).animateItem(),
        stringResource(R.string.mypage_children_header)
    )
}

@Composable
private fun RowScope.othersProfileEditIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_edit_outlined),
        contentDescription = null,
        modifier = Modifier.size(SmallIconSize)
    )
}

@Composable
private fun RowScope.othersProfileEditText() {
    Text(text = stringResource(R.string.mypage_profile_edit))
}

/**
 * The content argument casts myselfNotice to a no-argument composable. If that property holds any
 * other function type, this composable throws ClassCastException when it runs.
 */
@Composable
private fun LazyItemScope.userProfileSurfaceItem() {
    Surface(
        modifier = Modifier.fillMaxWidth().animateItem(),
        color = MaterialTheme.colorScheme.background,
        content = ProfileListComposables.myselfNotice as @Composable () -> Unit
    )
}

@Composable
private fun BoxScope.blockedUserText() {
    Text(text = stringResource(R.string.user_profile_blocked_user))
}

/**
 * The fixed 200dp height gives this item the same size whatever profileListHeader draws. It relies
 * on the same no-argument cast as the surface item above.
 */
@Composable
private fun LazyItemScope.userProfileFixedHeightSurfaceItem() {
    Surface(
        modifier = Modifier.fillMaxWidth().height(200.dp).animateItem(),
        content = ProfileListComposables.profileListHeader as @Composable () -> Unit
    )
}

/**
 * This produces the same output as answeredQuestionsSkeletonItem in the class below, which
 * caseIndex 24 reaches instead of 21.
 */
@Composable
private fun LazyItemScope.userAnsweredQuestionsSkeleton() {
    answeredQuestionsSkeleton(Modifier.fillMaxWidth().animateItem())
}

@Composable
private fun BoxScope.userAnsweredQuestionsEmptyScreen() {
    Text(
        text = stringResource(R.string.user_profile_answered_questions_empty),
        modifier = Modifier.padding(16.dp)
    )
}

@Composable
private fun LazyItemScope.userAnsweredQuestionsEmptyItem() {
    // Center receives userAnsweredQuestionsEmptyText cast to a BoxScope composable. A value of any
    // other function type fails that cast.
    Center(Modifier.fillMaxWidth().animateItem(), ProfileListComposables.userAnsweredQuestionsEmptyText as @Composable BoxScope.() -> Unit)
}

/**
 * Content falls back to this body for every caseIndex it does not list, including negative values
 * and anything above 28.
 */
@Composable
private fun BoxScope.videoPagerCenterContent() {
    VideoPagerPlaceholder(null)
}

public class ComposableLambdas(@JvmField public val caseIndex: Int) : Function3<Any?, Any?, Any?, Unit> {
    // Composable body selected by caseIndex; invoke passes the Composer and change flags through to it.
    private val content: @Composable (Any?) -> Unit = { receiver -> Content(receiver) }

    @Composable
    private fun answeredQuestionsSkeletonItem(
        receiver: LazyItemScope
    ) {
        // with makes the receiver the implicit scope so that animateItem, a LazyItemScope member,
        // can be called.
        with(receiver) {
            val modifier: Modifier = Modifier.fillMaxWidth().animateItem()
            answeredQuestionsSkeleton(modifier)
        }
    }

    /**
     * The onSurfaceVariant tint overrides the icon's default content colour. The icon is
     * decorative because its description is null.
     */
    @Composable
    private fun blockIcon(
        receiver: RowScope
    ) {
        Icon(
            imageVector = Icons.Outlined.Block,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * The Text and Icon are emitted in order, so the Row that calls this places the label before
     * the open-in-new icon. Unlike the decorative icons, this icon carries its own content
     * description.
     */
    @Composable
    private fun externalLinkButtonContent(
        receiver: RowScope
    ) {
        Text(text = stringResource(R.string.featured_video_external_link))
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.OpenInNew,
            contentDescription = stringResource(R.string.content_description_scrollable_video_external_link)
        )
    }

    /**
     * Only horizontal padding is applied, so the label's height comes entirely from the bodySmall
     * text style.
     */
    @Composable
    private fun sponsoredLabel(
        receiver: ColumnScope
    ) {
        val modifier: Modifier = Modifier.padding(horizontal = 8.dp)
        Text(
            text = stringResource(R.string.featured_video_sponsored),
            modifier = modifier,
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * Same layout as externalLinkButtonContent, but with the sponsored-link label and description.
     */
    @Composable
    private fun sponsoredLinkButtonContent(
        receiver: RowScope
    ) {
        Text(text = stringResource(R.string.featured_video_sponsored_link))
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.OpenInNew,
            contentDescription = stringResource(R.string.content_description_scrollable_video_sponsored_link)
        )
    }

    /**
     * Each branch casts receiver to the scope its body needs, and a receiver of another scope
     * throws ClassCastException. For example, caseIndex 14 requires a LazyItemScope. Passing a
     * RowScope fails at the cast before any text is drawn.
     */
    @Composable
    private fun Content(receiver: Any?) {
        when (caseIndex) {
            // Cases 0 through 23 call the top-level scoped extensions through with. Cases 24
            // through 28 pass the receiver to member functions instead.
            0 -> with(receiver as RowScope) {
                blockUserButtonText()
            }
            1 -> with(receiver as RowScope) {
                bornChildDialogOkButtonText()
            }
            2 -> with(receiver as RowScope) {
                bornChildDialogCancelButtonText()
            }
            3 -> with(receiver as RowScope) {
                bornChildDialogPositiveButtonText()
            }
            4 -> with(receiver as RowScope) {
                bornChildDialogNegativeButtonText()
            }
            5 -> with(receiver as RowScope) {
                myProfileEditIcon()
            }
            6 -> with(receiver as RowScope) {
                pointRewardStatusDescriptionDialogCloseButton()
            }
            7 -> with(receiver as RowScope) {
                myProfileEditText()
            }
            8 -> with(receiver as ColumnScope) {
                myPageProfileFreeLabel()
            }
            9 -> with(receiver as ColumnScope) {
                myPageProfilePremiumLabel()
            }
            10 -> with(receiver as BoxScope) {
                childrenEditButtonText()
            }
            11 -> with(receiver as RowScope) {
                childBornButtonText()
            }
            12 -> with(receiver as RowScope) {
                myPagePremiumButton()
            }
            13 -> with(receiver as RowScope) {
                PointRewardStatusDescriptionButton()
            }
            14 -> with(receiver as LazyItemScope) {
                myPageMenuSupplement()
            }
            15 -> with(receiver as LazyItemScope) {
                myPageChildrenHeader()
            }
            16 -> with(receiver as RowScope) {
                othersProfileEditIcon()
            }
            17 -> with(receiver as RowScope) {
                othersProfileEditText()
            }
            18 -> with(receiver as LazyItemScope) {
                userProfileSurfaceItem()
            }
            19 -> with(receiver as BoxScope) {
                blockedUserText()
            }
            20 -> with(receiver as LazyItemScope) {
                userProfileFixedHeightSurfaceItem()
            }
            21 -> with(receiver as LazyItemScope) {
                userAnsweredQuestionsSkeleton()
            }
            22 -> with(receiver as BoxScope) {
                userAnsweredQuestionsEmptyScreen()
            }
            23 -> with(receiver as LazyItemScope) {
                userAnsweredQuestionsEmptyItem()
            }
            // Cases 24 to 28 pass the cast receiver as a named argument. These members declare it
            // as a parameter rather than as an extension receiver.
            24 -> answeredQuestionsSkeletonItem(receiver = receiver as LazyItemScope)
            25 -> blockIcon(receiver = receiver as RowScope)
            26 -> externalLinkButtonContent(receiver = receiver as RowScope)
            27 -> sponsoredLabel(receiver = receiver as ColumnScope)
            28 -> sponsoredLinkButtonContent(receiver = receiver as RowScope)
            else -> with(receiver as BoxScope) {
                videoPagerCenterContent()
            }
        }
    }

    /**
     * p1 arrives at Content as its receiver. The other two arguments pass through untouched to the
     * composable lambda held in content.
     */
    public override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        // The unchecked cast succeeds because, at run time, a composable lambda with one parameter
        // is called as a three-argument function. Content is never called directly.
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Any?, Any?, Unit>).invoke(p1, p2, p3)
    }
}
