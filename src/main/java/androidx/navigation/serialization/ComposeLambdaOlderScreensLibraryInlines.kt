// Kinds of androidx.navigation.serialization.c (ComposeLambda.kt, the app's merged three-argument lambda) that nothing
// in the app's knot builds now: 4 (the daily message AnimatedContent of ArticleTopLazyContent, an older article top
// that the start does not reach; the ArticleFeedContentLambda kind 1 it runs went out of the build too), 6
// (BelroTraViolationReportRoute's top bar), 7 (CircleTopSearchBar's icon button), 8
// (HomeRecommendCircleCard's column), 9 to 13 (HomeTopContent's campaign, circle, keyword and article sections), 14
// and 15 (QuestionAddScreen's items), 16 and 17 (VeltaZo's lottery and question items), 19 (RegionVeltaZo's service
// item), 20 (QuestionPostHistoryScaffold's top bar), 21 and 22 (QuestionShow's answer request and tags), 23
// (SettingScreen's support section), 24 to 28 (MyProfile's au reward button, menu image, surfaces and lottery
// banner) and the default branch (UserProfileScreen's child item). Those screens now build their content in source
// form, and most of the classes and composables these bodies call (VeltaZoItemKt, CommonKt, RegionFeedComposables,
// ChildLabels, ...) stand nowhere in the tree. Kept here as they were (R8-shaped Compose calls, c's a/b/c_3 as
// fields), out of the build, so that the kinds can come back with their screens. Kinds 0 to 2 are in
// ComposeLambdaLibraryInlines.kt.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.navigation.serialization

import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.m
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavType
import childlabel.ChildLabels
import circle.ChatListState
import circle.RecommendCircle
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.ArticleTopDailyMessageContent
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.Question.AnswerRequestStatus.AnswererCondition
import com.mivalin.meldevel.domain.model.question.Question.AnswerRequestStatus.ChildCondition
import com.mivalin.meldevel.domain.model.question.Question.AnswerRequestStatus.ChildrenCount
import com.mivalin.meldevel.domain.model.question.Question.AnswerRequestStatus.StatusType
import com.mivalin.meldevel.domain.model.region.ParentingSupportServiceInfo
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.feed.ArticleFeedContentLambda
import com.mivalin.meldevel.feature.article.feed.ArticleFeedItemKt
import com.mivalin.meldevel.feature.article.feed.FeedTextComposable
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopCallbackAdapter
import com.mivalin.meldevel.feature.circle.chat.compose.CategoryNameEvent
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraComposables
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraComposeContent
import com.mivalin.meldevel.feature.circle.chat.compose.ComposableContentLambda
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.feature.home.HomeStateLoaded
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.question.AutoPlaySettingClickHandler
import com.mivalin.meldevel.feature.question.add.QuestionAddUiState
import com.mivalin.meldevel.feature.question.add.compose.QuestionAddItemKt
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoItemKt
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionFeedComposables
import com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryComposableSingletons
import com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryUiState
import com.mivalin.meldevel.feature.question.show.compose.SheetComposables
import com.mivalin.meldevel.feature.setting.SupportPageType
import com.mivalin.meldevel.feature.setting.compose.SettingTopRouteKt
import com.mivalin.meldevel.feature.setting.lightdark.compose.ComposeLambda
import com.mivalin.meldevel.feature.user.profile.MyProfileUiState
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileComposableSingletons
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileComposables
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileComposables
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.infra.network.remoteconfig.LinkImageData
import com.mivalin.meldevel.ui.compose.CommonKt
import dailymessage.DailyMessage
import image.RemoteImageKt
import launcher.ActivityLauncher
import layout.LayoutNodeHelpers
import veltazo.VeltaZoEntry
import tag.TagChipKt
import transition.TransitionSpecLambda

/**
 * Holds one selector and two captured values, and turns a three-argument call into one of many
 * list-item or slot bodies, picked by `a` in invoke. `b` and `c_3` are cast to a different pair of
 * types for each kind. A kind must therefore be built with values of the types its branch casts
 * to. Any mismatch fails with a cast exception at the first call, not at construction. The class
 * keeps no other state: everything remembered lives in the Composer's slots.
 */
internal class ComposeLambdaOlderScreensLibraryInlines(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c_3: Any?,
) {
    /**
     * Body for kind 19: one service-info row inside a lazy list, with an 8 dp spacer above it and
     * another below it. `b` must be a ParentingSupportServiceInfo. `c_3` must be a one-argument
     * callback, which is handed to ServiceInfoItem unchanged.
     */
    private fun a(first: Any?, second: Any?, third: Any?): Any {
        val serviceInfo = b as ParentingSupportServiceInfo
        val onClick = c_3 as (Any?) -> Unit
        val scope = first as LazyItemScope
        val composer = second as Composer
        var changed = third as Int
        // When bits 1 and 2 of changed (mask 6) are both clear, they are filled from the
        // composer's own check of the scope: 4 if it reports a change, 2 if not. Example: third =
        // 16 with an unchanged scope gives 18; with a changed scope it gives 20.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The body runs unless the bits kept by mask 0x13 (bits 0, 1 and 4) equal 18, that is,
        // bits 1 and 4 set and bit 0 clear; bit 0 is also passed on by itself. Continuing the
        // example, 18 and 0x13 is 18, so shouldExecute gets false and may skip. Had the scope
        // changed, 20 and 0x13 is 16, and the body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Each traceEventStart is guarded by the same isTraceInProgress check as its
            // traceEventEnd, so a start and its end must stay inside the same executed branch.
            if (isTraceInProgress()) {
                traceEventStart(-36946018, changed, -1,
                    "com.mivalin.meldevel.feature.question.feed.region.compose.RegionVeltaZo.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegionVeltaZoPage.kt:152)")
            }
            val spacing = 8f
            val spacerHeight = Dp(spacing)
            // Keeps bits 1 to 3 of changed and sets 0x30 on top, giving the spacers' own changed
            // argument. With changed = 18 this is 2 or 48 = 50; with 20 it is 52. Both spacers
            // share the value.
            val spacerChanged = (changed and 0xe) or 0x30
            CommonKt.LazyItemVerticalSpacer(scope, spacerHeight, null, composer, spacerChanged)
            RegionFeedComposables.ServiceInfoItem(serviceInfo, onClick, composer, 0)
            CommonKt.LazyItemVerticalSpacer(scope, Dp(spacing), null, composer, spacerChanged)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the composer decides to skip, skipToGroupEnd leaves the earlier output of this
            // group in place, and nothing below is called.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 20: a top app bar placed as a lazy list item, so it scrolls and animates with
     * the list. The title comes from a shared singleton. The third slot, the navigation icon, is a
     * remembered lambda built from the ui state in `b` and the back-press dispatcher in `c_3`.
     */
    private fun b(first: Any?, second: Any?, third: Any?): Any {
        val uiState = b as QuestionPostHistoryUiState
        val dispatcher = c_3 as OnBackPressedDispatcher
        val scope = first as LazyItemScope
        val composer = second as Composer
        var changed = third as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1743813550, changed, -1,
                    "com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryScaffold.<anonymous>.<anonymous> (QuestionPostHistoryActivity.kt:184)")
            }
            // animateItem is a member of LazyItemScope, so the modifier has to be built inside the
            // scope received as the first argument. The other list-item bodies follow the same
            // pattern.
            val modifier = with(scope) { Modifier.animateItem() }
            // rememberComposableLambda keeps one lambda object per key in the composition and
            // refreshes its body with the current uiState and dispatcher. As a result, the icon
            // slot gets the same lambda object across recompositions.
            AppBarKt.TopAppBar_GHTll3U(QuestionPostHistoryComposableSingletons.topAppBarTitle, modifier,
                ComposableLambdaKt.rememberComposableLambda(-1720479884, true,
                    androidx.compose.foundation.text.input.internal.selection.i(19, uiState, dispatcher), composer, 54),
                null, 0f, null, null, null, composer, 390, 248)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 21: a column of answer-request details for a question. It writes an 8 dp
     * spacer, an elevated card holding a shared header, three label-plus-value lines (answerer
     * status, children count, answerer condition), a light note and a closing spacer. `b` is the
     * request status that supplies all three values. `c_3` is the user whose status and child list
     * decide whether the status line gets a prefix and condition.
     */
    private fun c(first: Any?, second: Any?, third: Any?): Any {
        val status = b as Question.AnswerRequestStatus
        val user = c_3 as User
        val scope = first as ColumnScope
        val composer = second as Composer
        var changed = third as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1891328091, changed, -1,
                    "com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerRequest.<anonymous> (QuestionShow.kt:481)")
            }
            // 8 dp sets the outer spacers and the note's vertical padding, while 16 dp and 4 dp
            // set the padding of the card and the three value lines.
            val smallSpacing = 8f
            val spacerHeight = Dp(smallSpacing)
            val spacerChanged = (changed and 0xe) or 0x30
            // Like the lazy-item spacers, this column spacer receives bits 1 to 3 of changed plus
            // 0x30.
            CommonKt.ColumnVerticalSpacer(scope, spacerHeight, null, composer, spacerChanged, 2)
            val horizontalPadding = 16f
            // ElevatedCard gets only a 16 dp horizontal padding and the answerRequestHeader
            // content; no value from this request goes into the card.
            CardKt.ElevatedCard(Modifier.padding(horizontal = Dp(horizontalPadding)), null, null, null,
                SheetComposables.answerRequestHeader, composer, 24582, 14)
            val verticalPadding = 4f
            // Each of the three value lines below builds its own modifier with the same 16 dp
            // horizontal and 4 dp vertical padding.
            val statusModifier = Modifier.padding(horizontal = Dp(horizontalPadding), vertical = Dp(verticalPadding))
            val statusLabel = StringResources_androidKt.stringResource(R.string.answer_request_answerer_status_label,
                composer, 0)
            // Opens a replace group around the status-text computation. It is closed only after
            // the inner if/else, so each inner branch must keep its own start and end balanced
            // inside it.
            composer.startReplaceGroup(-2137719276)
            if (isTraceInProgress()) {
                traceEventStart(-2137719276, 0, -1,
                    "com.mivalin.meldevel.feature.question.show.compose.statusText (QuestionShow.kt:641)")
            }
            val statusType = status.statusType
            val childCondition = status.childCondition
            // Maps each of the four StatusType values to a string. The when has no else branch, so
            // it must list every enum entry to compile.
            val statusTypeResId = when (statusType) {
                StatusType.Invalid -> R.string.answer_request_setting_none
                StatusType.Pregnant -> R.string.answer_request_answerer_status_type_pregnant
                StatusType.Parenting -> R.string.answer_request_answerer_status_type_parenting
                StatusType.Desirous -> R.string.answer_request_answerer_status_type_desirous
            }
            // statusText starts as the plain status string and is only extended in the branch
            // below.
            var statusText = StringResources_androidKt.stringResource(statusTypeResId, composer, 0)
            // Prefix and condition are looked at for every user except a desirous user with an
            // empty child list, who gets the plain status text.
            if (!(user.status.isDesirous() && user.childList.items.isEmpty())) {
                // The two branches open replace groups with different keys, so the composer can
                // tell which branch produced the slots when the user's state flips between them.
                composer.startReplaceGroup(981098489)
                // Only Pregnant and Parenting have a prefix string. Invalid and Desirous fall to
                // R.string.empty.
                val prefixResId = when (statusType) {
                    StatusType.Pregnant -> R.string.question_add_answer_request_weeks_of_pregnancy_prefix
                    StatusType.Parenting -> R.string.question_add_answer_request_child_birthday_prefix
                    else -> R.string.empty
                }
                val prefix = StringResources_androidKt.stringResource(prefixResId, composer, 0)
                var conditionResId = R.string.empty
                // The condition text depends on both the status type and the child condition: for
                // the same ChildCondition, the pregnant strings and the parenting strings differ.
                // Any other child condition, or any status other than these two, leaves
                // conditionResId at R.string.empty. Example: Parenting with GreaterThan picks
                // question_add_answer_request_older.
                when (statusType) {
                    StatusType.Pregnant -> when (childCondition) {
                        ChildCondition.LessThan -> conditionResId = R.string.answer_request_child_condition_type_less_than
                        ChildCondition.Near -> conditionResId = R.string.answer_request_child_condition_type_near
                        ChildCondition.GreaterThan -> conditionResId = R.string.answer_request_child_condition_type_greater_than
                        else -> {}
                    }
                    StatusType.Parenting -> when (childCondition) {
                        ChildCondition.LessThan -> conditionResId = R.string.question_add_answer_request_younger
                        ChildCondition.Near -> conditionResId = R.string.question_add_answer_request_close_in_age
                        ChildCondition.GreaterThan -> conditionResId = R.string.question_add_answer_request_older
                        else -> {}
                    }
                    else -> {}
                }
                val condition = StringResources_androidKt.stringResource(conditionResId, composer, 0)
                // statusText is rewritten only when both looked-up strings are non-empty. It then
                // becomes the result of b_2.k over the status text, the separator literal, the
                // prefix and the condition. Example: Pregnant with Near passes the pregnant
                // status, the weeks-of-pregnancy prefix and the near condition.
                if (prefix.isNotEmpty() && condition.isNotEmpty()) {
                    statusText = androidx.media3.common.util.b_2.k(statusText, "\u3001", prefix, condition)
                }
                composer.endReplaceGroup()
                // Ends the statusText trace section begun before the status lookup. The else
                // branch ends it too, so exactly one end runs for each start.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // For a desirous user with an empty child list, an empty group with its own key is
                // still opened and closed, so the slots stay keyed by branch.
                composer.startReplaceGroup(982940261)
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Closes the group opened before the status computation; after this point both
            // branches share the same slots again.
            composer.endReplaceGroup()
            // The shown line is built by b_2.o from the label and the status text, extended or
            // not. The children-count and answerer-condition lines use the same call.
            val statusLine = androidx.compose.runtime.b_2.o(statusLabel, statusText)
            // All three value lines and the note read their typography with this same stability
            // argument.
            val stable = MaterialTheme.`$stable`
            TextKt.Text__4IGK_g(statusLine, statusModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, MaterialTheme.getTypography(composer, stable).bodyMedium, composer, 48, 0, 65532)
            val childrenCountModifier = Modifier.padding(horizontal = Dp(horizontalPadding),
                vertical = Dp(verticalPadding))
            val childrenCountLabel = StringResources_androidKt.stringResource(
                R.string.answer_request_answerer_children_count_label, composer, 0)
            // This trace section, like the one for the answerer condition, wraps only the string
            // lookup; the Text call after it runs outside the section.
            if (isTraceInProgress()) {
                traceEventStart(603642205, 0, -1,
                    "com.mivalin.meldevel.feature.question.show.compose.childrenCountText (QuestionShow.kt:696)")
            }
            // ChildrenCount has four mapped values, with Invalid showing the same none string used
            // for an invalid status. This lookup has a single path, so no replace group surrounds
            // it, unlike the status text.
            val childrenCountResId = when (status.childrenCount) {
                ChildrenCount.Invalid -> R.string.answer_request_setting_none
                ChildrenCount.None -> R.string.answer_request_children_count_type_none
                ChildrenCount.One -> R.string.answer_request_children_count_type_one
                ChildrenCount.GreaterThanTwo -> R.string.answer_request_children_count_type_greater_than_two
            }
            val childrenCountText = StringResources_androidKt.stringResource(childrenCountResId, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            TextKt.Text__4IGK_g(androidx.compose.runtime.b_2.o(childrenCountLabel, childrenCountText),
                childrenCountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                MaterialTheme.getTypography(composer, stable).bodyMedium, composer, 48, 0, 65532)
            val answererConditionModifier = Modifier.padding(horizontal = Dp(horizontalPadding),
                vertical = Dp(verticalPadding))
            val answererConditionLabel = StringResources_androidKt.stringResource(
                R.string.answer_request_answerer_answerer_condition_label, composer, 0)
            if (isTraceInProgress()) {
                traceEventStart(-431353155, 0, -1,
                    "com.mivalin.meldevel.feature.question.show.compose.answererConditionText (QuestionShow.kt:706)")
            }
            // Follows the children-count pattern: four AnswererCondition values, with Invalid
            // falling to the none string.
            val answererConditionResId = when (status.answererCondition) {
                AnswererCondition.Invalid -> R.string.answer_request_setting_none
                AnswererCondition.LessThan -> R.string.answer_request_answerer_condition_type_less_than
                AnswererCondition.Near -> R.string.answer_request_answerer_condition_type_near
                AnswererCondition.GreaterThan -> R.string.answer_request_answerer_condition_type_greater_than
            }
            val answererConditionText = StringResources_androidKt.stringResource(answererConditionResId, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            TextKt.Text__4IGK_g(androidx.compose.runtime.b_2.o(answererConditionLabel, answererConditionText),
                answererConditionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                MaterialTheme.getTypography(composer, stable).bodyMedium, composer, 48, 0, 65532)
            // A 4 dp spacer separates the three value lines from the note below.
            CommonKt.ColumnVerticalSpacer(scope, Dp(verticalPadding), null, composer, spacerChanged, 2)
            val noteModifier = Modifier.padding(horizontal = Dp(horizontalPadding), vertical = Dp(smallSpacing))
            val note = StringResources_androidKt.stringResource(R.string.answer_request_condition, composer, 0)
            val bodySmall = MaterialTheme.getTypography(composer, stable).bodySmall
            // The note differs from the value lines in three ways: FontWeight.Light, bodySmall,
            // and 8 dp vertical padding instead of 4 dp. Its changed and default values also
            // differ from the other Text calls in this method, in step with the extra fontWeight
            // argument.
            TextKt.Text__4IGK_g(note, noteModifier, 0L, 0L, null, FontWeight.Light, null, 0L, null, null, 0L, 0, false,
                0, 0, null, bodySmall, composer, 196656, 0, 65500)
            CommonKt.ColumnVerticalSpacer(scope, Dp(smallSpacing), null, composer, spacerChanged, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 22: one TagChip for each tag in the item list of `b`, each with 4 dp
     * horizontal padding and the shared click callback from `c_3`. An empty list emits nothing.
     * The first argument is never read.
     */
    private fun d(first: Any?, second: Any?, third: Any?): Any {
        val tags = b as Question.Tags
        val onTagClick = c_3 as (Any?) -> Unit
        val composer = second as Composer
        val changed = third as Int
        // With no scope to check, the test uses mask 0x11 (bits 0 and 4) against 16, so it may
        // skip only when bit 4 is set and bit 0 is clear. Example: third = 16 keeps 16, so
        // shouldExecute gets false; third = 17 keeps 17 and the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2035820098, changed, -1,
                    "com.mivalin.meldevel.feature.question.show.compose.QuestionShowTags.<anonymous> (QuestionShow.kt:628)")
            }
            // Chips are emitted in list order with no key, so the composer matches them to their
            // earlier slots by position.
            for (tag in tags.items) {
                TagChipKt.TagChip(Modifier.padding(horizontal = Dp(4f)), tag, onTagClick, composer, 6)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 23: the support section of settings, with one item for each SupportPageType
     * entry. Each item gets a title string chosen by page type. It also gets a remembered click
     * callback built from the page type, `b` (a no-argument callback) and `c_3` (a one-argument
     * callback).
     */
    private fun e(first: Any?, second: Any?, third: Any?): Any {
        val onNavigate = b as () -> Unit
        val onItemClick = c_3 as (Any?) -> Unit
        val composer = second as Composer
        val changed = third as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1471227003, changed, -1,
                    "com.mivalin.meldevel.feature.setting.compose.SettingScreen.<anonymous>.<anonymous> (SettingTopRoute.kt:133)")
            }
            // entries yields the enum's declaration order, so reordering SupportPageType reorders
            // the items on screen.
            for (pageType in SupportPageType.entries) {
                if (isTraceInProgress()) {
                    traceEventStart(-254443356, 0, -1,
                        "com.mivalin.meldevel.feature.setting.compose.title (SettingTopRoute.kt:248)")
                }
                val groupKey: Int
                val titleResId: Int
                // Each listed page type picks its own group key and title resource. An entry not
                // listed here reaches the else branch, which throws the value returned by c.n, so
                // a new SupportPageType needs its own branch.
                when (pageType) {
                    SupportPageType.CheerMeldevel -> {
                        groupKey = 293075073
                        titleResId = R.string.setting_item_title_cheer_mamari
                    }
                    SupportPageType.Contact -> {
                        groupKey = 293078460
                        titleResId = R.string.setting_item_title_contact
                    }
                    SupportPageType.Terms -> {
                        groupKey = 293081626
                        titleResId = R.string.setting_item_title_terms
                    }
                    SupportPageType.Privacy -> {
                        groupKey = 293084796
                        titleResId = R.string.setting_item_title_privacy
                    }
                    SupportPageType.SpecifiedCommercialTransactions -> {
                        groupKey = 293088822
                        titleResId = R.string.setting_item_title_specified_commercial_transactions
                    }
                    SupportPageType.AuIdLogin -> {
                        groupKey = 293092928
                        titleResId = R.string.setting_item_title_au_id_login
                    }
                    else -> throw androidx.compose.animation.c.n(composer, 293073683)
                }
                // The group key and title resource chosen above both go to b_2.h, and its result
                // is used as the item title.
                val title = androidx.media3.common.util.b_2.h(composer, groupKey, titleResId, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The non-short-circuit or makes all three changed calls run every time. Each call
                // reads and updates its own slot, so skipping one would shift the slots read after
                // it. The ordinal is a key, so a slot that now belongs to another page type is
                // rebuilt.
                val invalid = composer.changed(pageType.ordinal) or composer.changed(onNavigate) or
                    composer.changed(onItemClick)
                var onClick = composer.rememberedValue()
                // The callback is rebuilt when any key changed, or when the slot is still empty on
                // first composition; otherwise the stored object is reused, so SettingItem
                // receives the same instance.
                if (invalid || onClick === Composer.Empty) {
                    onClick = androidx.compose.foundation.lazy.g_2(pageType, onNavigate, 17, onItemClick)
                    composer.updateRememberedValue(onClick)
                }
                SettingTopRouteKt.SettingItem(null, title, null, onClick as () -> Unit, composer, 0, 5)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 24: a button whose click callback is remembered under the action reference in
     * `b` and the activity launcher in `c_3`. The button content is a shared singleton lambda.
     */
    private fun f(first: Any?, second: Any?, third: Any?): Any {
        val actionRef = b as TopActionRefAdapter
        val launcher = c_3 as ActivityLauncher
        val composer = second as Composer
        val changed = third as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1539124427, changed, -1,
                    "com.mivalin.meldevel.feature.user.profile.compose.MyProfileAuRewardCampaign.<anonymous>.<anonymous>.<anonymous> (MyProfile.kt:467)")
            }
            // Both keys are combined with a plain or, so each changed call always runs. The
            // remembered AutoPlaySettingClickHandler is replaced only when one of them differs or
            // the slot is empty.
            val invalid = composer.changed(actionRef) or composer.changed(launcher)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = AutoPlaySettingClickHandler(26, actionRef, launcher)
                composer.updateRememberedValue(onClick)
            }
            ButtonKt.Button(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                MyProfileComposableSingletons.auRewardButtonContent, composer, 805306368, 510)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 25: a single Image of the painter in `b`. `c_3` is cast to a nullable type, so
     * a null content description reaches Image without a cast failure.
     */
    private fun g(first: Any?, second: Any?, third: Any?): Any {
        val painter = b as Painter
        val contentDescription = c_3 as String?
        val composer = second as Composer
        val changed = third as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(220170572, changed, -1,
                    "com.mivalin.meldevel.feature.user.profile.compose.MyProfileMenuItem.<anonymous>.<anonymous>.<anonymous> (MyProfile.kt:278)")
            }
            ImageKt.Image(painter, contentDescription, null, null, null, 0f, null, composer, 0, 124)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 26: a full-width Surface that animates as a list item. Its content is a
     * remembered lambda over the profile ui state in `b` and the mutable state in `c_3`. Kind 28,
     * in j, has the same shape with a click callback and another key.
     */
    private fun h(first: Any?, second: Any?, third: Any?): Any {
        val uiState = b as MyProfileUiState
        val state = c_3 as MutableState<*>
        val scope = first as LazyItemScope
        val composer = second as Composer
        var changed = third as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(456096645, changed, -1,
                    "com.mivalin.meldevel.feature.user.profile.compose.MyProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyProfileRoute.kt:319)")
            }
            // fillMaxWidth comes before animateItem, and the chain is built inside the received
            // scope because animateItem belongs to LazyItemScope.
            SurfaceKt.Surface_T9BRK9s(with(scope) { Modifier.fillMaxWidth().animateItem() }, null, 0L, 0L, 0f, 0f,
                null,
                ComposableLambdaKt.rememberComposableLambda(-1943118838, true, ComposeLambda(12, uiState, state),
                    composer, 54),
                composer, 12582912, 126)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 27: the lottery appeal banner as a list item. Its image and link URLs come
     * from the LinkImageData in `b`, and its description from a string resource. Its click comes
     * from the two-argument callback in `c_3`, adapted into the one-argument form that
     * LotteryAppealBanner takes.
     */
    private fun i(first: Any?, second: Any?, third: Any?): Any {
        val banner = b as LinkImageData
        val onBannerClick = c_3 as Function2<*, *, *>
        val scope = first as LazyItemScope
        val composer = second as Composer
        var changed = third as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(604098437, changed, -1,
                    "com.mivalin.meldevel.feature.user.profile.compose.MyProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyProfileRoute.kt:253)")
            }
            val modifier = with(scope) { Modifier.animateItem() }
            val imageUrl = banner.imageUrl
            val linkUrl = banner.linkUrl
            val contentDescription = StringResources_androidKt.stringResource(
                R.string.content_description_lottery_appeal_first, composer, 0)
            // Only the callback is a key. The adapter captures nothing but onBannerClick, so new
            // banner data alone does not rebuild it.
            val invalid = composer.changed(onBannerClick)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ArticleTopCallbackAdapter(6, onBannerClick)
                composer.updateRememberedValue(onClick)
            }
            MyProfileComposables.LotteryAppealBanner(modifier, imageUrl, linkUrl, contentDescription,
                onClick as (Any?) -> Unit, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 28. It differs from h only in the lambda key, the ComposeLambda kind 11, and
     * the no-argument callback carried in `c_3` instead of a mutable state.
     */
    private fun j(first: Any?, second: Any?, third: Any?): Any {
        val uiState = b as MyProfileUiState
        val onClick = c_3 as () -> Unit
        val scope = first as LazyItemScope
        val composer = second as Composer
        var changed = third as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1090238882, changed, -1,
                    "com.mivalin.meldevel.feature.user.profile.compose.MyProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyProfileRoute.kt:265)")
            }
            SurfaceKt.Surface_T9BRK9s(with(scope) { Modifier.fillMaxWidth().animateItem() }, null, 0L, 0L, 0f, 0f,
                null,
                ComposableLambdaKt.rememberComposableLambda(1222345763, true, ComposeLambda(11, uiState, onClick),
                    composer, 54),
                composer, 12582912, 126)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Picks the body by `a`. Kinds 4 and 6 to 17 are written inline, and 19 to 28 go to a through
     * j in that order. Every other value, including 0 to 3, 5, 18, negatives and anything above
     * 28, runs the child-item branch at the end. `first` is the item scope where a branch reads
     * one, `second` the Composer, and `third` the changed bits. Each body returns Unit.
     */
    fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // The captured values are read once into locals, so every inline branch casts the same
        // pair.
        val boundSecond = c_3
        val boundFirst = b
        when (a) {
            // Kind 4: animated daily-message content. AnimatedContent tracks the content in `b` as
            // its target state, so a new content value starts a transition. The padding in `c_3`
            // goes, with the item scope, to the inner ArticleFeedContentLambda.
            4 -> {
                val content = boundFirst as ArticleTopDailyMessageContent
                val contentPadding = boundSecond as PaddingValues
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-216869374, changed, -1,
                            "com.mivalin.meldevel.feature.article.top.compose.articleTopDailyMessageContentItem.<anonymous> (ArticleTopContent.kt:138)")
                    }
                    // The transition spec is remembered without keys. It is built once, on first
                    // composition when the slot is empty, and reused for the life of this group.
                    var transitionSpec = composer.rememberedValue()
                    if (transitionSpec === Composer.Empty) {
                        transitionSpec = TransitionSpecLambda(22)
                        composer.updateRememberedValue(transitionSpec)
                    }
                    // The label string names the animation for tooling and has no effect on
                    // layout.
                    AnimatedContentKt.AnimatedContent(content, null, transitionSpec as (Any?) -> Any?, null,
                        "dailyMessageArticlesTitle", null,
                        ComposableLambdaKt.rememberComposableLambda(146425499, true,
                            ArticleFeedContentLambda(1, scope, contentPadding), composer, 54),
                        composer, 1597824, 42)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 6: a top app bar whose title lambda reads the mutable state in `b`. Its
            // navigation icon, in TopAppBar's third slot, wraps the back callback in `c_3`. The
            // first argument is not read.
            6 -> {
                val state = boundFirst as MutableState<*>
                val onBack = boundSecond as () -> Unit
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-240742741, changed, -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraViolationReportRoute.<anonymous>.<anonymous> (BelroTraViolationReportRoute.kt:41)")
                    }
                    AppBarKt.TopAppBar_GHTll3U(
                        ComposableLambdaKt.rememberComposableLambda(1638852463, true,
                            BelroTraComposeContent(state, 0), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(841426929, true,
                            ComposableContentLambda(onBack, 10), composer, 54), null,
                        0f, null, null, null, composer, 390, 250)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7: an IconButton that calls the callback in `b`, with content built from the
            // label string in `c_3`. Unlike the other kinds it has no shouldExecute check, so its
            // body runs on every call. The label cast fails on null.
            7 -> {
                val onClick = boundFirst as () -> Unit
                val label = boundSecond as String
                val composer = second as Composer
                val changed = third as Int
                if (isTraceInProgress()) {
                    traceEventStart(676970102, changed, -1,
                        "com.mivalin.meldevel.feature.circle.top.compose.CircleTopSearchBar.<anonymous>.<anonymous>.<anonymous> (CircleTopContent.kt:505)")
                }
                IconButtonKt.IconButton(onClick, null, false, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-592476141, true, FeedTextComposable(label, 5),
                        composer, 54),
                    composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Kind 8: a recommended-circle card built node by node: a centred Column layout
            // holding a round 52 dp remote icon, an 8 dp spacer and the circle's name. `b` is the
            // padding around the column, and `c_3` the RecommendCircle that supplies the icon URL
            // and the name.
            8 -> {
                val contentPadding = boundFirst as PaddingValues
                val circle = boundSecond as RecommendCircle
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1224475464, changed, -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeRecommendCircleCard.<anonymous> (HomeRecommendCircle.kt:32)")
                    }
                    val modifier = Modifier.padding(contentPadding)
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The measure policy for top arrangement with horizontal centering is fetched
                    // before the node starts, so it can be set on the node below.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are all read before the node starts, since they describe the node
                    // about to be emitted at this position.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emitting a node needs an applier; without one, invalidApplier is called
                    // before any node work.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode opens a group that endNode closes after the children. On
                    // first insertion a new node is created from the factory; otherwise the
                    // existing node is reused in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and composition locals are set on every pass. The composite
                    // key hash is written only when inserting or when the stored hash differs, so
                    // ordinary recompositions leave it alone.
                    val setCompositeKeyHash = LayoutNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion,
                        composer, measurePolicy, composer, localMap)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeHelpers.applyCompositeKeyHash(setCompositeKeyHash, compositeKeyHash, composer,
                            compositeKeyHash)
                    }
                    // The modifier is set after the measure policy and locals, and before any
                    // child is emitted.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Children are emitted with ColumnScopeInstance as their column scope, so the
                    // column spacer below gets the same receiver it would inside a regular Column.
                    val columnScope = ColumnScopeInstance
                    val spacing = 8f
                    // Padding comes before size and clip, so the 8 dp sits outside the 52 dp
                    // circle. The icon therefore takes 52 + 8 + 8 = 68 dp across, with only the
                    // inner 52 dp clipped round.
                    RemoteImageKt.RemoteImage(
                        Modifier.padding(horizontal = Dp(spacing)).size(Dp(52f)).clip(CircleShape),
                        circle.iconUrl, null, null, composer, 0, 12)
                    CommonKt.ColumnVerticalSpacer(columnScope, Dp(spacing), null, composer, 54, 2)
                    val name = circle.name
                    val center = TextAlign.Center
                    val labelSmall = MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).labelSmall
                    val ellipsis = TextOverflow.Ellipsis
                    // The name is centred and drawn with labelSmall. It is passed ellipsis
                    // overflow and 2 for both the maximum and minimum line counts, so a short name
                    // still takes two lines of height.
                    TextKt.Text__4IGK_g(name, null, 0L, 0L, null, null, null, 0L, null, center, 0L, ellipsis, false, 2,
                        2, null, labelSmall, composer, 0, 48, 38398)
                    // Closes the node opened by startReusableNode; the executed branch always
                    // reaches this call after its children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 9: the campaign section. It writes a full-width header with title, subtitle and
            // icon and a null click, then a Surface whose content is built from the loaded home
            // state in `b` and the handler in `c_3`, then an 8 dp spacer.
            9 -> {
                val state = boundFirst as HomeStateLoaded
                val clickHandler = boundSecond as m
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1637728239, changed, -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:619)")
                    }
                    VeltaZoItemKt.SectionHeader(with(scope) { Modifier.fillMaxWidth().animateItem() },
                        StringResources_androidKt.stringResource(R.string.home_recommended_campaign_title, composer, 0),
                        StringResources_androidKt.stringResource(R.string.home_recommended_campaign_subtitle,
                            composer, 0),
                        PainterResources_androidKt.painterResource(R.drawable.ic_partner_campaign_outlined,
                            composer, 0), null, composer, 0, 16)
                    SurfaceKt.Surface_T9BRK9s(with(scope) { Modifier.fillMaxWidth().animateItem() }, null, 0L, 0L, 0f,
                        0f, null,
                        ComposableLambdaKt.rememberComposableLambda(1255769588, true,
                            androidx.compose.foundation.text.input.internal.selection.i(9, state, clickHandler),
                            composer, 54), composer, 12582912, 126)
                    // The spacer's changed value follows the pattern in a: bits 1 to 3 of changed
                    // plus 0x30.
                    CommonKt.LazyItemVerticalSpacer(scope, Dp(8f), null, composer, (changed and 0xe) or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 10: the circle section. It has no header, only the Surface with content from
            // the home state and the ui event handler in `c_3`, followed by an 8 dp spacer.
            10 -> {
                val state = boundFirst as HomeStateLoaded
                val eventHandler = boundSecond as UiEventHandler
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1724204583, changed, -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:677)")
                    }
                    SurfaceKt.Surface_T9BRK9s(with(scope) { Modifier.fillMaxWidth().animateItem() }, null, 0L, 0L, 0f,
                        0f, null,
                        ComposableLambdaKt.rememberComposableLambda(580719262, true,
                            androidx.compose.foundation.text.input.internal.selection.i(8, state, eventHandler),
                            composer, 54), composer, 12582912, 126)
                    CommonKt.LazyItemVerticalSpacer(scope, Dp(8f), null, composer, (changed and 0xe) or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 11: the search-keyword section. It has the same shape as kind 9, with the
            // keyword strings, the search icon and a HomeActionHandler for the Surface content.
            11 -> {
                val state = boundFirst as HomeStateLoaded
                val actionHandler = boundSecond as HomeActionHandler
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-527254488, changed, -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:408)")
                    }
                    VeltaZoItemKt.SectionHeader(with(scope) { Modifier.fillMaxWidth().animateItem() },
                        StringResources_androidKt.stringResource(R.string.home_recommended_search_keyword_title,
                            composer, 0),
                        StringResources_androidKt.stringResource(R.string.home_recommended_search_keyword_subtitle,
                            composer, 0),
                        PainterResources_androidKt.painterResource(R.drawable.ic_search, composer, 0), null,
                        composer, 0, 16)
                    SurfaceKt.Surface_T9BRK9s(with(scope) { Modifier.fillMaxWidth().animateItem() }, null, 0L, 0L, 0f,
                        0f, null,
                        ComposableLambdaKt.rememberComposableLambda(-909213139, true,
                            androidx.compose.foundation.text.input.internal.selection.i(10, state, actionHandler),
                            composer, 54), composer, 12582912, 126)
                    CommonKt.LazyItemVerticalSpacer(scope, Dp(8f), null, composer, (changed and 0xe) or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 12: the keyword list itself, with no header or surface. Here animateItem comes
            // before fillMaxWidth, the reverse of the other home sections. The list gets the
            // theme's surfaceVariant and surface colors, the state's recommendedKeywords and the
            // action handler.
            12 -> {
                val state = boundFirst as HomeStateLoaded
                val actionHandler = boundSecond as HomeActionHandler
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2058671511, changed, -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:473)")
                    }
                    val modifier = with(scope) { Modifier.animateItem() }.fillMaxWidth()
                    val stable = MaterialTheme.`$stable`
                    VeltaZoItemKt.RecommendedKeywords(modifier,
                        MaterialTheme.getColorScheme(composer, stable).surfaceVariant,
                        MaterialTheme.getColorScheme(composer, stable).surface, state.recommendedKeywords, null,
                        actionHandler, composer, 0, 16)
                    CommonKt.LazyItemVerticalSpacer(scope, Dp(8f), null, composer, (changed and 0xe) or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 13: the article section header. Unlike kinds 9 and 11, it passes a click
            // callback, remembered under the action reference in `b` and the article action in
            // `c_3`, and it adds no spacer after itself.
            13 -> {
                val actionRef = boundFirst as TopActionRefAdapter
                val articleAction = boundSecond as ArticleTopActionFunction
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1125822034, changed, -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:581)")
                    }
                    val modifier = with(scope) { Modifier.fillMaxWidth().animateItem() }
                    val title = StringResources_androidKt.stringResource(R.string.home_recommended_article_title,
                        composer, 0)
                    val subtitle = StringResources_androidKt.stringResource(R.string.home_recommended_article_subtitle,
                        composer, 0)
                    val painter = PainterResources_androidKt.painterResource(R.drawable.ic_article, composer, 0)
                    // Both keys are combined with a plain or, so both changed calls always run and
                    // keep their slots in order.
                    val invalid = composer.changed(actionRef) or composer.changed(articleAction)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = androidx.compose.animation.core.b_2(22, actionRef, articleAction)
                        composer.updateRememberedValue(onClick)
                    }
                    VeltaZoItemKt.SectionHeader(modifier, title, subtitle, painter, onClick as () -> Unit,
                        composer, 0, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 14: a Surface that only animates as a list item, without a full-width modifier.
            // Its content is built from the question-add ui state in `b` and the event callback in
            // `c_3`.
            14 -> {
                val uiState = boundFirst as QuestionAddUiState
                val onEvent = boundSecond as (Any?) -> Unit
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1644262259, changed, -1,
                            "com.mivalin.meldevel.feature.question.add.compose.QuestionAddScreen.<anonymous>.<anonymous>.<anonymous> (QuestionAddRoute.kt:120)")
                    }
                    SurfaceKt.Surface_T9BRK9s(with(scope) { Modifier.animateItem() }, null, 0L, 0L, 0f, 0f, null,
                        ComposableLambdaKt.rememberComposableLambda(732333432, true,
                            androidx.compose.foundation.text.input.internal.selection.i(14, uiState, onEvent),
                            composer, 54), composer, 12582912, 126)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 15: one selected-image row for the Uri in `b`, full width with 4 dp vertical
            // padding, with the removal callback in `c_3`.
            15 -> {
                val uri = boundFirst as Uri
                val onRemove = boundSecond as () -> Unit
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1951767175, changed, -1,
                            "com.mivalin.meldevel.feature.question.add.compose.QuestionAddScreen.<anonymous>.<anonymous>.<anonymous> (QuestionAddRoute.kt:229)")
                    }
                    QuestionAddItemKt.SelectedImageItem(
                        with(scope) { Modifier.animateItem() }.fillMaxWidth().padding(vertical = Dp(4f)), uri,
                        onRemove, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 16: the lottery item. The modifier comes from `b`, and animateItem is appended
            // inside the item scope, so whatever the caller set on it stays ahead of the
            // animation.
            16 -> {
                val modifier = boundFirst as Modifier
                val onClick = boundSecond as () -> Unit
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1823258480, changed, -1,
                            "com.mivalin.meldevel.feature.question.feed.compose.veltaZoLotteryItem.<anonymous> (VeltaZo.kt:654)")
                    }
                    VeltaZoItemKt.LotteryItem(with(scope) { modifier.animateItem() }, onClick, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 17: one question row for the entry in `b` with the event callback in `c_3`. The
            // first argument is not read, and QuestionItem gets null for its first argument.
            17 -> {
                val entry = boundFirst as VeltaZoEntry
                val onEvent = boundSecond as (Any?) -> Unit
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(820124939, changed, -1,
                            "com.mivalin.meldevel.feature.question.feed.compose.VeltaZoItem.<anonymous> (VeltaZo.kt:374)")
                    }
                    VeltaZoItemKt.QuestionItem(null, entry, onEvent, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 19 to 28 live in separate methods, each of which reads the `b` and `c_3`
            // fields again rather than the locals above.
            19 -> return a(first, second, third)
            20 -> return b(first, second, third)
            21 -> return c(first, second, third)
            22 -> return d(first, second, third)
            23 -> return e(first, second, third)
            24 -> return f(first, second, third)
            25 -> return g(first, second, third)
            26 -> return h(first, second, third)
            27 -> return i(first, second, third)
            28 -> return j(first, second, third)
            else -> {
                // Default branch: a child row. The item scope is the captured `b`, not the first
                // argument, which is ignored. `c_3` must be a Child. The full-width, animated
                // modifier is built in that captured scope.
                val itemScope = boundFirst as LazyItemScope
                val child = boundSecond as Child
                val composer = second as Composer
                val changed = third as Int
                // The scope is captured rather than passed, so no scope bits are filled in; only
                // mask 0x11 against 16 decides a possible skip.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(927665231, changed, -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.UserProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileRoute.kt:311)")
                    }
                    UserProfileComposables.ChildItem(with(itemScope) { Modifier.fillMaxWidth().animateItem() }, child,
                        null, composer, 0, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
