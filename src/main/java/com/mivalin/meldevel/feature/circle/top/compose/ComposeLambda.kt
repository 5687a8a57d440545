/*
 * Top-level composable lambda values, each typed with a receiver scope (RowScope, BoxScope,
 * ColumnScope or LazyItemScope) so it can be handed directly to a layout or lazy-list slot that
 * expects that receiver. Many of them render one string resource as a Text. Others place a header,
 * spinner or spacer. A few forward their receiver as a plain argument to private helper
 * composables, which then pick the scope back up with `with` or ignore it.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.add.compose.QuestionAddContentHeader
import com.mivalin.meldevel.feature.question.add.compose.QuestionAddHeadlineContent
import com.mivalin.meldevel.ui.compose.ItemContainer
import com.mivalin.meldevel.ui.compose.Space
import app.concierge.ui.ConciergeQuestionListRoute
import alvono.QuestionChatHeader

/**
 * Reached only through ComposeLambdaOutlinedCardProductPage, which passes its ColumnScope receiver
 * in as an ordinary argument rather than calling this as an extension.
 */
@Composable
private fun productPageCard(scope: ColumnScope) {
    // The 16.dp padding applies on all four sides, and children stack from the top-left.
    Column(
        modifier            = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth lets the row span the padded column width. Its children start at the left
        // edge and are centred on the row's vertical axis.
        Row(
            modifier              = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment     = Alignment.CenterVertically,
        ) {
            Modifier.height(32.dp)
            // The row content always fails at this point.
            throw NullPointerException()
        }
    }
}

/**
 * `with(scope)` restores LazyItemScope as the receiver inside the block. The result is the same
 * 4.dp Space that ComposeLambdaPickupNewUserTopSpacer emits directly.
 */
@Composable
private fun pickupNewUserItem(scope: LazyItemScope) {
    with(scope) { Space(4.dp) }
}

/**
 * Same shape as pickupNewUserItem, reached from ComposeLambdaPickupFeedSpacer and also emitting a
 * 4.dp Space.
 */
@Composable
private fun pickupFeedItem(scope: LazyItemScope) {
    with(scope) { Space(4.dp) }
}

/**
 * labelMedium typography keeps this text the same size as the campaign tab label further down. It
 * is used only by ComposeLambdaLazyColumnRegionMoreTextButton.
 */
@Composable
private fun regionMoreTextButton(scope: RowScope) {
    Text(
        text  = stringResource(id = R.string.city_announcement_more_message),
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * Only text is emitted here, so any click handling comes from the RowScope slot owner, such as a
 * button.
 */
val ComposeLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.city_announcement_retry_message))
}

/**
 * Vertical padding of 120.dp is added above and below with none at the sides, so the text takes
 * its own height plus 240.dp.
 */
val ComposeLambdaBoxEmptyCircleTopJoined: @Composable BoxScope.() -> Unit = {
    Text(
        text     = stringResource(id = R.string.circle_top_joined_empty),
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 120.dp),
    )
}

/**
 * Passes its LazyItemScope receiver explicitly to CircleTopSurfaceContent inside a default
 * Surface.
 */
val ComposeLambdaLazyItemProductPage: @Composable LazyItemScope.() -> Unit = {
    Surface {
        CircleTopSurfaceContent(this)
    }
}

/**
 * Modifier.animateItem() resolves only because the receiver is LazyItemScope. It lets the lazy
 * list animate this item's appearance, disappearance and placement.
 */
val ComposeLambdaLazyItemCircle: @Composable LazyItemScope.() -> Unit = {
    ItemContainer(Modifier.animateItem(), CircleTopJoinedItemContent)
}

val ComposeLambdaLazyColumnRegionMoreTextButton: @Composable RowScope.() -> Unit = {
    regionMoreTextButton(this)
}

val ComposeLambdaMainCircleTopChatPostForm: @Composable LazyItemScope.() -> Unit = {
    QuestionChatHeader(Modifier.animateItem())
}

/**
 * Arguments go in by position here, unlike the named arguments used by the category and photo
 * headers below.
 */
val ComposeLambdaMainTopChatPostForm: @Composable LazyItemScope.() -> Unit = {
    QuestionAddContentHeader(
        Modifier.animateItem(),
        stringResource(id = R.string.question_add_content_chat),
        true,
    )
}

/**
 * The "fixed" label stands beside the title where "optional" would, and the supporting text
 * explains the category rule.
 */
val ComposeLambdaQuestionAddCategoryHeader: @Composable LazyItemScope.() -> Unit = {
    QuestionAddContentHeader(
        modifier       = Modifier.animateItem(),
        title          = stringResource(id = R.string.category),
        required       = false,
        optional       = stringResource(id = R.string.fixed),
        trailing       = stringResource(id = R.string.question_add_category_chat_support_text),
    )
}

/**
 * QuestionAddHeadlineContent is supplied as the headline slot value itself, not invoked here.
 */
val ComposeLambdaQuestionAddListItem: @Composable LazyItemScope.() -> Unit = {
    ListItem(
        headlineContent = QuestionAddHeadlineContent,
        modifier        = Modifier
            .animateItem()
            .fillMaxWidth(),
    )
}

val ComposeLambdaQuestionAddPhotoHeader: @Composable LazyItemScope.() -> Unit = {
    QuestionAddContentHeader(
        modifier       = Modifier.animateItem(),
        title          = stringResource(id = R.string.question_add_add_photo),
        required       = false,
        trailing       = stringResource(id = R.string.question_add_attention_photo),
    )
}

val ComposeLambdaQuestionAddPostButton: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.add_question_post))
}

/**
 * The list argument is discarded, so this slot draws nothing for any list, empty or not.
 */
val ComposeLambdaQuestionDiscoveryEmpty: @Composable (List<*>) -> Unit = { _ ->
}

/**
 * Applying the padding before fillMaxSize makes the route fill only the area left inside
 * contentPadding. rememberNestedScrollInteropConnection forwards nested-scroll deltas to an
 * enclosing Android View parent.
 */
val ComposeLambdaMainTopScreen: @Composable (contentPadding: PaddingValues) -> Unit = { contentPadding ->
    ConciergeQuestionListRoute(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
    )
}

val ComposableTapDialogUnknownDeeplinkAction: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.unknown_deeplink_button_text_update_available), fontWeight = FontWeight.Bold)
}

val ComposeLambdaBottomTabDestinationCampaignTopItem: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.home_recommended_campaign_button),
        style = MaterialTheme.typography.labelMedium
    )
}

/**
 * The spinner is indeterminate, and its position comes from the enclosing Box's content alignment.
 */
val ComposeLambdaMainCircleScreen: @Composable BoxScope.() -> Unit = {
    CircularProgressIndicator()
}

val ComposeLambdaBottomTabDemand: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.home_tab_default_setting_button))
}

/**
 * Each of the four home spacer values below emits an identical Space(8.dp); only their names
 * differ.
 */
val ComposeLambdaHomeFirstSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Space(8.dp)
}

val ComposeLambdaHomeSecondSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Space(8.dp)
}

val ComposeLambdaHomeThirdSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Space(8.dp)
}

val ComposeLambdaHomeFourthSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Space(8.dp)
}

val ComposeLambdaQuestionAdditionalPostButton: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.post))
}

val ComposeLambdaQuestionAdditionalYesButton: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.yes))
}

val ComposeLambdaQuestionAdditionalNoButton: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.no))
}

val ComposeLambdaVeltaZoScreenQuestionPostButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.question_feed_more_button),
    )
}

val ComposeLambdaLazyItemProvisionDetailPointView: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.lottery_entry_button),
    )
}

/**
 * Delegates to productPageCard, handing over this ColumnScope as a normal parameter.
 */
val ComposeLambdaOutlinedCardProductPage: @Composable ColumnScope.() -> Unit = {
    productPageCard(this)
}

/**
 * Calls Space(4.dp) directly, whereas the next two values reach the same 4.dp space through
 * private helpers.
 */
val ComposeLambdaPickupNewUserTopSpacer: @Composable LazyItemScope.() -> Unit = {
    Space(4.dp)
}

val ComposeLambdaPickupNewUserSpacer: @Composable LazyItemScope.() -> Unit = {
    pickupNewUserItem(this)
}

val ComposeLambdaPickupFeedSpacer: @Composable LazyItemScope.() -> Unit = {
    pickupFeedItem(this)
}
