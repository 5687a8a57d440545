// Kinds 2 to 25, 27, 28 and the default kind of androidx.compose.foundation.text.input.internal.selection.i (the
// app's merged two-argument lambda), with the private render functions they call: the compiled composable bodies of
// older screens (article top daily message, VeltaZo sections and in-feed ads, region information, concierge items,
// best-answer dialog, own reply footer, filter image, auto-play and setting top bars, ...), written against the
// Compose runtime's Java-facing names (ComposerKt, BoxKt, ColumnKt, LayoutNodeUpdates, ...) and against pieces that
// stand nowhere in the tree. Nothing in the start's knot builds these kinds (navigation/serialization/ComposeLambda,
// lazy/staggeredgrid/b_2 and animation/core/e_2, outside the knot, build some of them). Kept here as they were, run on
// the i (first, second as before), out of the build, so that they can come back with their screens.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.foundation.text.input.internal.selection

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.m
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import chatreply.MessageType
import chatreply.ReplyParent
import coil.compose.e0_2
import colorres.ColorResources
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.ArticleTopDailyMessageContent
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.region.RegionInformation
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.top.ArticleTopMenuEntry
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposableLambdas
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopDailyMessageActions
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopStateLambdas
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraComposableLambdas
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraLinkListeners
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraReplyComposables
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraScaffoldSlots
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadCallbacks
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadComposables
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopListLambdas
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopSemanticsLambdas
import com.mivalin.meldevel.feature.home.HomeContentState
import com.mivalin.meldevel.feature.home.compose.HomeComposables
import com.mivalin.meldevel.feature.home.compose.HomeRowItemCallbacks
import com.mivalin.meldevel.feature.question.QuestionActionLambdas
import com.mivalin.meldevel.feature.question.QuestionComposableLambdas
import com.mivalin.meldevel.feature.question.add.QuestionAddChatActivity
import com.mivalin.meldevel.feature.question.add.QuestionAddInputState
import com.mivalin.meldevel.feature.question.feed.category.CategoryProductRanking
import com.mivalin.meldevel.feature.question.feed.compose.ProductRankingComposables
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionInformationLambdas
import com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryState
import com.mivalin.meldevel.feature.question.posthistory.compose.ConciergeItemLambdas
import com.mivalin.meldevel.feature.question.show.compose.BestAnswerDialogComposables
import com.mivalin.meldevel.feature.question.show.compose.FilterImageComposables
import com.mivalin.meldevel.feature.question.show.compose.OwnReplyComposables
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowReplyComposables
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowSection
import com.mivalin.meldevel.feature.setting.AutoPlaySettingComposables
import com.mivalin.meldevel.feature.setting.SettingActivity
import com.mivalin.meldevel.feature.setting.SettingActivityLambdas
import com.mivalin.meldevel.feature.setting.SettingViewModelLambdas
import com.mivalin.meldevel.feature.setting.compose.SettingScreenComposables
import com.mivalin.meldevel.feature.setting.compose.SettingViewModel
import com.mivalin.meldevel.feature.user.UserIconComposables
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import com.mivalin.meldevel.ui.compose.AdBannerComposables
import com.mivalin.meldevel.ui.compose.BannerAdState
import com.mivalin.meldevel.ui.compose.CommonComposables
import com.mivalin.meldevel.ui.compose.LinkStyleDefaults
import com.mivalin.meldevel.util.Navigator
import com.google.android.gms.ads.admanager.AdManagerAdView
import concierge.ConciergeAnswer
import dateformat.DateFormatter
import designsystem.AppColors
import designsystem.AppTopBars
import designsystem.ColorTransforms
import dorratia.InFeedAd
import java.util.Date
import kotlinx.coroutines.a0_2
import nodeupdate.LayoutNodeUpdates
import replyfooter.OwnReplySummary
import textformat.TextFormats

/**
 * Holds one composable or callback body per caseIndex, with first and second as that body's two
 * captured values; invoke picks the body by caseIndex. In every kind except 12, p1 is the Composer
 * and p2 the changed flags, and the body follows the same skip, trace and node sequence. Kind 12
 * instead takes a Question and a GetPointResource. Captured values are cast where they are used,
 * so a caseIndex paired with values of other types fails with ClassCastException at the first
 * cast.
 */
@Suppress("UNCHECKED_CAST")
internal class SelectionIOlderScreens(val caseIndex: Int, val first: Any?, val second: Any?) {

    // VeltaZoSectionHeader: optional icon followed by a bold title
    private fun renderSectionHeader(p1: Any?, p2: Any?): Any? {
        // Kind 16. first is an optional Painter and second the title. A null icon leaves only the
        // text in the row.
        val icon = first as Painter?
        val title = second as String
        val composer = p1 as Composer
        val changed = p2 as Int
        // The body runs unless the low two bits of changed equal 2 and the composer is allowed to
        // skip; bit 0 is passed as a force flag. For example, changed = 6 gives 6 and 3 = 2 and 6
        // and 1 = 0, so a skipping composer skips the body. changed = 3 gives 3 and 3 = 3, so the
        // body runs. Every render function and every composable branch of invoke uses this same
        // test.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // Trace events are opened only while a trace is running. Each start is matched by a
            // traceEventEnd at the end of the body. The number is the group key, passed through
            // unchanged, and the string is the source location that traces show.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1188433123,
                    changed,
                    -1,
                    "com.mivalin.meldevel.feature.question.feed.compose.VeltaZoSectionHeader.<anonymous> (VeltaZoItem.kt:271)",
                )
            }
            val companion = Modifier.Companion
            // Emits a Row node by hand. The measure policy, composite key hash, composition locals
            // and materialized modifier are all read from the composer before the node starts,
            // because they belong to the parent's current position.
            val policy = RowKt.rowMeasurePolicy(
                Arrangement.INSTANCE.getStart(),
                Alignment.Companion.getTop(),
                composer,
                0,
            )
            // The composer's Long key hash is folded to an Int by java.lang.Long.hashCode, which
            // XORs its high and low 32 bits. Below, that Int is compared with the remembered value
            // to decide whether the node's hash must be written again.
            val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifier = ComposedModifierKt.materializeModifier(composer, companion)
            val companion1 = ComposeUiNode.Companion
            val constructor = companion1.getConstructor()
            // Emitting a node without an applier is an error, so invalidApplier runs first. The
            // node calls that follow assume an applier is present.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            // startReusableNode opens the node group. On first composition (inserting), a new node
            // is created from the constructor; otherwise the node already at this position is
            // reused. Each start in this class is closed by exactly one endNode, and the starts
            // and ends must stay balanced or the slot table falls out of step with the node tree.
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Updater wraps the same composer, so composer1 is this composer seen through the
            // setter calls. The policy and composition locals are applied before the key hash and
            // the modifier.
            val composer1 = Updater.constructor_impl(composer)
            val setCompositeKeyHash = LayoutNodeUpdates.applyPolicyAndLocals(
                companion1,
                composer1,
                policy,
                composer1,
                currentCompositionLocalMap,
            )
            // The key hash is written only when the node is new or the remembered hash differs
            // from the one just computed. An unchanged position writes nothing.
            if (composer1.getInserting() || composer1.rememberedValue() != hashCode) {
                LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash, hashCode, composer1, hashCode)
            }
            // The modifier is set last, after policy, locals and hash; every node block in this
            // class uses this same order.
            Updater.set_impl_2(composer1, modifier, companion1.getSetModifier())
            val instance = RowScopeInstance.INSTANCE
            // Each branch opens a replace group under its own key, so the slot table keeps the
            // icon layout and the no-icon layout apart. Whichever group opened, the single
            // endReplaceGroup after the branch closes it.
            if (icon == null) {
                composer.startReplaceGroup(1877993667)
            } else {
                composer.startReplaceGroup(1877993668)
                IconKt.Icon_ww6aTOc_3(
                    icon,
                    title,
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getPrimary_0d7_KjU(),
                    composer,
                    0,
                    4,
                )
                // The 8 dp spacer between icon and title is emitted only when there is an icon.
                CommonComposables.RowSpacer(Dp.constructor_impl(8f), 54, instance, composer, null)
            }
            composer.endReplaceGroup()
            // The title takes the rest of the row through weight 1 with fill false, so a long
            // title is squeezed instead of widening the row.
            val modifier1 = RowScope.`weight$default`(instance, companion, 1.0f, false, 2, null)
            val titleMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).getTitleMedium()
            // Text's trailing Int is a mask of arguments left at their defaults. Here 55260 has
            // bits 0, 1, 5, 11, 13 and 16 clear, so text, modifier, bold weight, ellipsis
            // overflow, maxLines 1 and titleMedium are the values taken from this call. The title
            // therefore stays on one line and ends in an ellipsis.
            TextKt.Text__4IGK_g(
                title, modifier1, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L,
                TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, titleMedium, composer, 196608,
                3120, 55260,
            )
            // Closes the Row node opened at the start of this body.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // When the body is skipped, skipToGroupEnd moves the composer past this group, so the
            // slot table stays aligned with the previous composition.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // VeltaZoInFeedAd: header row, body text, image and PR label
    private fun renderInFeedAd(p1: Any?, p2: Any?): Any? {
        // Kind 17. first is the caller's modifier and second the ad; p1 and p2 are as in every
        // composable kind.
        val modifierArg = first as Modifier
        val ad = second as InFeedAd
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1390361646,
                    changed,
                    -1,
                    "com.mivalin.meldevel.feature.question.feed.compose.VeltaZoInFeedAd.<anonymous> (VeltaZoItem.kt:822)",
                )
            }
            // The outer Column fills the width of the caller's modifier and pads all four sides by
            // 16 dp. f1 = 16 is used again for the gap before the body text.
            val modifier = SizeKt.`fillMaxWidth$default`(modifierArg, 0.0f, 1, null)
            val f1 = 16f
            val modifier1 = PaddingKt.padding_3ABfNKs(modifier, Dp.constructor_impl(f1))
            val arrangement = Arrangement.INSTANCE
            val top = arrangement.getTop()
            val companion = Alignment.Companion
            val policy = ColumnKt.columnMeasurePolicy(top, companion.getStart(), composer, 0)
            // Same node sequence as the other blocks in this class, this time for the outer
            // Column: hash, locals and materialized modifier are read before the node starts.
            val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1)
            val companion1 = ComposeUiNode.Companion
            val constructor = companion1.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            val setCompositeKeyHash = LayoutNodeUpdates.applyPolicyAndLocals(
                companion1,
                composer1,
                policy,
                composer1,
                currentCompositionLocalMap,
            )
            if (composer1.getInserting() || composer1.rememberedValue() != hashCode) {
                LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash, hashCode, composer1, hashCode)
            }
            Updater.set_impl_2(composer1, modifier2, companion1.getSetModifier())
            val instance = ColumnScopeInstance.INSTANCE
            // A vertically centered Row is opened inside the Column for the header. Its block
            // reads hash, locals and modifier again because the composer is now at a new position.
            val centerVertically = companion.getCenterVertically()
            val companion2 = Modifier.Companion
            val policy1 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48)
            val hashCode1 = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
            val currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap()
            val modifier3 = ComposedModifierKt.materializeModifier(composer, companion2)
            val constructor1 = companion1.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            val setCompositeKeyHash2 = LayoutNodeUpdates.applyPolicyAndLocals(
                companion1,
                composer2,
                policy1,
                composer2,
                currentCompositionLocalMap1,
            )
            if (composer2.getInserting() || composer2.rememberedValue() != hashCode1) {
                LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash2, hashCode1, composer2, hashCode1)
            }
            Updater.set_impl_2(composer2, modifier3, companion1.getSetModifier())
            val instance1 = RowScopeInstance.INSTANCE
            // The header image uses a numeric drawable id. Its content description is the same
            // string resource that the label beside it shows.
            ImageKt.Image(
                PainterResources_androidKt.painterResource(2131231340, composer, 0),
                StringResources_androidKt.stringResource(R.string.question_feed_in_feed_ad_official_mamari, composer, 0),
                null, null, null, 0.0f, null, composer, 0, 124,
            )
            val f2 = 8f
            CommonComposables.RowSpacer(Dp.constructor_impl(f2), 54, instance1, composer, null)
            val label = StringResources_androidKt.stringResource(R.string.question_feed_in_feed_ad_official_mamari, composer, 0)
            val theme = MaterialTheme.INSTANCE
            val stable = MaterialTheme.`$stable`
            TextKt.Text__4IGK_g(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                theme.getTypography(composer, stable).getLabelMedium(), composer, 0, 0, 65534,
            )
            // This endNode closes only the header Row. The Column stays open for the body, the
            // image and the PR row.
            composer.endNode()
            // 16 dp below the header, then the ad body text in bodyMedium, with every other Text
            // argument left at its default.
            CommonComposables.ColumnSpacer(instance, Dp.constructor_impl(f1), null, composer, 54, 2)
            TextKt.Text__4IGK_g(
                ad.body.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                theme.getTypography(composer, stable).getBodyMedium(), composer, 0, 0, 65534,
            )
            CommonComposables.ColumnSpacer(instance, Dp.constructor_impl(f2), null, composer, 54, 2)
            // The image fills the width with an aspect ratio of 1.7777778 (width over height), so
            // a 360 dp wide slot is about 202.5 dp tall. The URL comes from ad.image and the
            // description from a string resource.
            e0_2.b(
                ad.image.url,
                StringResources_androidKt.stringResource(R.string.question_feed_in_feed_ad_image, composer, 0),
                AspectRatioKt.`aspectRatio$default`(
                    SizeKt.`fillMaxWidth$default`(companion2, 0.0f, 1, null),
                    1.7777778f,
                    false,
                    2,
                    null,
                ),
                null,
                composer,
                384,
                4088,
            )
            CommonComposables.ColumnSpacer(instance, Dp.constructor_impl(f2), null, composer, 54, 2)
            val modifier4 = SizeKt.`fillMaxWidth$default`(companion2, 0.0f, 1, null)
            // The PR row fills the width and arranges its children at the end, so the icon and the
            // spacer after it sit at the right edge.
            val policy2 = RowKt.rowMeasurePolicy(arrangement.getEnd(), companion.getTop(), composer, 6)
            val hashCode2 = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
            val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
            val modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4)
            val constructor2 = companion1.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val composer3 = Updater.constructor_impl(composer)
            val setCompositeKeyHash3 = LayoutNodeUpdates.applyPolicyAndLocals(
                companion1,
                composer3,
                policy2,
                composer3,
                currentCompositionLocalMap2,
            )
            if (composer3.getInserting() || composer3.rememberedValue() != hashCode2) {
                LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash3, hashCode2, composer3, hashCode2)
            }
            Updater.set_impl_2(composer3, modifier5, companion1.getSetModifier())
            // The PR icon is tinted with onSurfaceVariant from the current color scheme and
            // described by its own string resource.
            IconKt.Icon_ww6aTOc_3(
                PainterResources_androidKt.painterResource(R.drawable.ic_pr, composer, 0),
                StringResources_androidKt.stringResource(R.string.question_feed_in_feed_ad_pr, composer, 0),
                null,
                theme.getColorScheme(composer, stable).getOnSurfaceVariant_0d7_KjU(),
                composer,
                0,
                4,
            )
            // The 8 dp spacer after the icon is the row's last child, so the icon stays 8 dp from
            // the end edge.
            CommonComposables.RowSpacer(Dp.constructor_impl(f2), 54, instance1, composer, null)
            // The two endNode calls close the PR Row and then the outer Column. Together with the
            // earlier endNode for the header, they balance the three startReusableNode calls of
            // this body.
            composer.endNode()
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // RegionInformation: section title and an outlined card with the region's items
    private fun renderRegionInformation(p1: Any?, p2: Any?): Any? {
        // Kind 18. first is the RegionInformation and second the item click callback, which is
        // handed on to the card content.
        val regionInformation = first as RegionInformation
        val onItemClick = second as Function1<Any?, Unit>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1416920379,
                    changed,
                    -1,
                    "com.mivalin.meldevel.feature.question.feed.region.compose.RegionInformation.<anonymous> (RegionVeltaZoPage.kt:348)",
                )
            }
            val companion = Modifier.Companion
            val modifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
            val companion1 = Alignment.Companion
            val centerHorizontally = companion1.getCenterHorizontally()
            val arrangement = Arrangement.INSTANCE
            // The outer Column fills the width and centers its children horizontally. It opens
            // with a 16 dp spacer.
            val policy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48)
            val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion2 = ComposeUiNode.Companion
            val constructor = companion2.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            val setCompositeKeyHash = LayoutNodeUpdates.applyPolicyAndLocals(
                companion2,
                composer1,
                policy,
                composer1,
                currentCompositionLocalMap,
            )
            if (composer1.getInserting() || composer1.rememberedValue() != hashCode) {
                LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash, hashCode, composer1, hashCode)
            }
            Updater.set_impl_2(composer1, modifier1, companion2.getSetModifier())
            val instance = ColumnScopeInstance.INSTANCE
            val f1 = 16f
            CommonComposables.ColumnSpacer(instance, Dp.constructor_impl(f1), null, composer, 54, 2)
            val f2 = 8f
            // The title row has 8 dp horizontal padding and centers its content horizontally.
            val modifier2 = PaddingKt.`padding_VpY3zN4$default`(companion, Dp.constructor_impl(f2), 0.0f, 2, null)
            val policy1 = RowKt.rowMeasurePolicy(arrangement.getCenter(), companion1.getTop(), composer, 6)
            val hashCode1 = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
            val currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap()
            val modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2)
            val constructor1 = companion2.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            val setCompositeKeyHash2 = LayoutNodeUpdates.applyPolicyAndLocals(
                companion2,
                composer2,
                policy1,
                composer2,
                currentCompositionLocalMap1,
            )
            if (composer2.getInserting() || composer2.rememberedValue() != hashCode1) {
                LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash2, hashCode1, composer2, hashCode1)
            }
            Updater.set_impl_2(composer2, modifier3, companion2.getSetModifier())
            val instance1 = RowScopeInstance.INSTANCE
            // The section title is a formatted string resource with the region's name as its only
            // format argument.
            val sectionTitle = StringResources_androidKt.stringResource(
                R.string.region_information_section_title_suffix,
                arrayOf<Any?>(regionInformation.region.name),
                composer,
                0,
            )
            // A 4 dp spacer comes before the title inside the centered row.
            CommonComposables.RowSpacer(Dp.constructor_impl(4f), 54, instance1, composer, null)
            val titleMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).getTitleMedium()
            TextKt.Text__4IGK_g(
                sectionTitle,
                PaddingKt.`padding_VpY3zN4$default`(companion, Dp.constructor_impl(f2), 0.0f, 2, null),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 48, 0,
                65532,
            )
            composer.endNode()
            CommonComposables.ColumnSpacer(instance, Dp.constructor_impl(f1), null, composer, 54, 2)
            val items = regionInformation.items
            // The card spans the width less 16 dp on each side and has a 1 dp shadow in the card's
            // outlined shape. Its content is a remembered composable lambda over the region's
            // items and onItemClick, so the card content comes from that lambda and not from this
            // body.
            CardKt.OutlinedCard(
                ShadowKt.`shadow_s4CzXII$default`(
                    SizeKt.`fillMaxWidth$default`(
                        PaddingKt.`padding_VpY3zN4$default`(companion, Dp.constructor_impl(f1), 0.0f, 2, null),
                        0.0f,
                        1,
                        null,
                    ),
                    Dp.constructor_impl(1f),
                    CardDefaults.INSTANCE.getOutlinedShape(composer, CardDefaults.`$stable`),
                    false,
                    0L,
                    0L,
                    28,
                    null,
                ),
                null,
                null,
                null,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    1117147813,
                    true,
                    RegionInformationLambdas(items, 0, onItemClick),
                    composer,
                    54,
                ),
                composer,
                196608,
                30,
            )
            CommonComposables.ColumnSpacer(instance, Dp.constructor_impl(f1), null, composer, 54, 2)
            // Closes the outer Column after the trailing 16 dp spacer. The title Row was closed
            // right after the title.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // QuestionPostHistoryConciergeItem: user icon, name, body and footer
    private fun renderConciergeItem(p1: Any?, p2: Any?): Any? {
        // Kind 20. first is the ConciergeAnswer, whose user supplies the icon and the name, and
        // second is the user click callback.
        val answer = first as ConciergeAnswer
        val user: User = answer.user
        val onUserClick = second as Function1<Any?, Unit>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    376605976,
                    changed,
                    -1,
                    "com.mivalin.meldevel.feature.question.posthistory.compose.QuestionPostHistoryConciergeItem.<anonymous> (QuestionPostHistoryConcierge.kt:97)",
                )
            }
            val companion = Modifier.Companion
            val modifier = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(16f))
            val arrangement = Arrangement.INSTANCE
            val start = arrangement.getStart()
            val companion1 = Alignment.Companion
            val policy = RowKt.rowMeasurePolicy(start, companion1.getTop(), composer, 0)
            val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion2 = ComposeUiNode.Companion
            val constructor = companion2.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            val setCompositeKeyHash = LayoutNodeUpdates.applyPolicyAndLocals(
                companion2,
                composer1,
                policy,
                composer1,
                currentCompositionLocalMap,
            )
            if (composer1.getInserting() || composer1.rememberedValue() != hashCode) {
                LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash, hashCode, composer1, hashCode)
            }
            Updater.set_impl_2(composer1, modifier1, companion2.getSetModifier())
            val instance = RowScopeInstance.INSTANCE
            val icon = user.icon
            // The icon click lambda lives in the composer's remembered slot. It is rebuilt only
            // when onUserClick changes by equals, when answer is a different instance, or on first
            // composition while the slot holds Empty. Remembered slots are positional, so the
            // number and order of rememberedValue reads in this body must not vary between
            // compositions.
            val invalid = composer.changed(onUserClick) or composer.changedInstance(answer)
            var onIconClick = composer.rememberedValue()
            if (invalid || onIconClick == Composer.Companion.getEmpty()) {
                onIconClick = ConciergeItemLambdas(onUserClick, answer, 0)
                composer.updateRememberedValue(onIconClick)
            }
            // UserIcon receives the remembered lambda, so while the keys are unchanged the same
            // function object is passed on every recomposition.
            UserIconComposables.UserIcon(null, 0.0f, icon, onIconClick as Function0<Unit>, composer, 0, 3)
            val f1 = 8f
            CommonComposables.RowSpacer(Dp.constructor_impl(f1), 54, instance, composer, null)
            // The text Column takes the remaining row width through weight 1, after the icon and
            // an 8 dp spacer.
            val modifier2 = RowScope.`weight$default`(instance, companion, 1.0f, false, 2, null)
            val policy1 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion1.getStart(), composer, 0)
            val hashCode1 = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
            val currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap()
            val modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2)
            val constructor1 = companion2.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            val setCompositeKeyHash2 = LayoutNodeUpdates.applyPolicyAndLocals(
                companion2,
                composer2,
                policy1,
                composer2,
                currentCompositionLocalMap1,
            )
            if (composer2.getInserting() || composer2.rememberedValue() != hashCode1) {
                LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash2, hashCode1, composer2, hashCode1)
            }
            Updater.set_impl_2(composer2, modifier3, companion2.getSetModifier())
            val instance1 = ColumnScopeInstance.INSTANCE
            val userName = user.name.value
            val modifier4 = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
            val theme = MaterialTheme.INSTANCE
            val stable = MaterialTheme.`$stable`
            // The user name fills the width and is limited to one line (mask 57340 keeps maxLines
            // 1 from this call).
            TextKt.Text__4IGK_g(
                userName, modifier4, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                theme.getTypography(composer, stable).getLabelMedium(), composer, 48, 3072, 57340,
            )
            CommonComposables.ColumnSpacer(instance1, Dp.constructor_impl(f1), null, composer, 54, 2)
            val modifier5 = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
            // The body is turned into plain text, shown in bodyMedium and cut off with an ellipsis
            // after four lines.
            TextKt.Text__4IGK_g(
                TextFormats.toPlainText(answer.body), modifier5, 0L, 0L, null, null, null, 0L, null, null, 0L,
                TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 4, 0, null,
                theme.getTypography(composer, stable).getBodyMedium(), composer, 48, 3120, 55292,
            )
            CommonComposables.ColumnSpacer(instance1, Dp.constructor_impl(f1), null, composer, 54, 2)
            // LocalContentColor is set to the subtle content color only for the provider's content
            // lambda, which is built with the answer. Outside that lambda the color is what it
            // was.
            CompositionLocalKt.CompositionLocalProvider(
                ContentColorKt.getLocalContentColor()
                    .provides(Color.box_impl(ColorResources.color(AppColors.subtleContent, composer))),
                ComposableLambdaKt.rememberComposableLambda(
                    -1182961858,
                    true,
                    androidx.compose.runtime.snapshots.d(answer, 22),
                    composer,
                    54,
                ),
                composer,
                ProvidedValue.`$stable` or 0x30,
            )
            // The first endNode closes the text Column and the second closes the outer Row.
            composer.endNode()
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // QuestionShowAnswerBestAnswerConfirmDialog: confirm button
    private fun renderBestAnswerConfirmDialog(p1: Any?, p2: Any?): Any? {
        // Kind 22. first is the confirm callback and second the dismiss callback; both go into one
        // button click.
        val onConfirm = first as Function0<Unit>
        val onDismiss = second as Function0<Unit>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -974210704,
                    changed,
                    -1,
                    "com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerBestAnswerConfirmDialog.<anonymous> (QuestionShowAnswer.kt:495)",
                )
            }
            // The combined click lambda is rebuilt when either callback changes or when the slot
            // is still empty.
            val invalid = composer.changed(onConfirm) or composer.changed(onDismiss)
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = QuestionActionLambdas(9, onConfirm, onDismiss)
                composer.updateRememberedValue(onClick)
            }
            // TextButton takes the remembered click and a fixed confirm-button content. This body
            // emits no node of its own.
            ButtonKt.TextButton(
                onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                BestAnswerDialogComposables.confirmButtonContent, composer, 805306368, 510,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // QuestionShowAnswerOwnReplyFooter: helpful and like counters
    private fun renderOwnReplyFooter(p1: Any?, p2: Any?): Any? {
        // Kind 24. first is the reply summary and second the RowScope that the counters and
        // spacers are placed in.
        val summary = first as OwnReplySummary
        val rowScope = second as RowScope
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1671949103,
                    changed,
                    -1,
                    "com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerOwnReplyFooter.<anonymous>.<anonymous> (QuestionShowAnswerReply.kt:375)",
                )
            }
            // The helpful icon and count appear only when the count is above zero. A count of
            // zero, or any lower value, opens an empty group instead, so each branch keeps its own
            // group.
            if (summary.helpfulCount() > 0) {
                composer.startReplaceGroup(-299938068)
                val modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20f))
                IconKt.Icon_ww6aTOc_3(
                    PainterResources_androidKt.painterResource(R.drawable.ic_helpful_filled, composer, 0),
                    StringResources_androidKt.stringResource(R.string.content_description_answer_helpful_already, composer, 0),
                    modifier,
                    0L,
                    composer,
                    384,
                    8,
                )
                CommonComposables.RowSpacer(Dp.constructor_impl(4f), 48, rowScope, composer, null)
                // The count is shown through CommonComposables.countText with the style and all
                // other Text arguments left at their defaults.
                TextKt.Text__4IGK_g(
                    CommonComposables.countText(null, composer, summary.helpfulCount(), 1), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            } else {
                composer.startReplaceGroup(-314501775)
            }
            composer.endReplaceGroup()
            // The 8 dp spacer between the two counters is always emitted, even when both counts
            // are zero.
            CommonComposables.RowSpacer(Dp.constructor_impl(8f), 48, rowScope, composer, null)
            // Likes follow the same pattern. The empty branch reuses the key of the empty helpful
            // branch, and each endReplaceGroup closes the group opened just before it.
            if (summary.likeCount() > 0) {
                composer.startReplaceGroup(-299393708)
                val modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20f))
                IconKt.Icon_ww6aTOc_3(
                    PainterResources_androidKt.painterResource(R.drawable.ic_like_filled, composer, 0),
                    StringResources_androidKt.stringResource(R.string.content_description_answer_like_already, composer, 0),
                    modifier,
                    0L,
                    composer,
                    384,
                    8,
                )
                CommonComposables.RowSpacer(Dp.constructor_impl(4f), 48, rowScope, composer, null)
                TextKt.Text__4IGK_g(
                    CommonComposables.countText(null, composer, summary.likeCount(), 1), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            } else {
                composer.startReplaceGroup(-314501775)
            }
            composer.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // QuestionShowFilterImage: button that lifts the image filter
    private fun renderFilterImage(p1: Any?, p2: Any?): Any? {
        // Kind 25. first is the show-image callback and second the MutableState passed into the
        // click lambda.
        val onShowImage = first as Function0<Unit>
        val filterState = second as MutableState<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    458922700,
                    changed,
                    -1,
                    "com.mivalin.meldevel.feature.question.show.compose.QuestionShowFilterImage.<anonymous> (QuestionShow.kt:595)",
                )
            }
            // Only onShowImage is checked as a key. filterState is captured when the lambda is
            // first built and again whenever it is rebuilt.
            val invalid = composer.changed(onShowImage)
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = QuestionActionLambdas(11, onShowImage, filterState)
                composer.updateRememberedValue(onClick)
            }
            ButtonKt.TextButton(
                onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                FilterImageComposables.showButtonContent, composer, 805306368, 510,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }


    /**
     * Dispatches on caseIndex. Kinds 16 to 18, 20, 22, 24 and 25 go to the private render
     * functions, and the rest run inline. A caseIndex without a branch of its own, 26 included,
     * lands in the else branch. Every branch yields Unit.
     */
    fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // ArticleTopRoute: ArticleTopScreenContents daily message section
            // first: ArticleTopDailyMessageActions, second: ArticleTopDailyMessageContent
            2 -> {
                // Kind 2 wraps the daily message section in a SectionCard whose content lambda
                // captures both values.
                val actions = first as ArticleTopDailyMessageActions
                val messageContent = second as ArticleTopDailyMessageContent
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1401098862,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.article.top.compose.ArticleTopScreenContents.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleTopRoute.kt:421)",
                        )
                    }
                    // rememberComposableLambda keeps one lambda instance under its key and updates
                    // the values it captures, so the card content is not recreated on each
                    // recomposition.
                    CommonComposables.SectionCard(
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            905518760,
                            true,
                            ArticleTopComposableLambdas(actions, messageContent, 1),
                            p1,
                            54,
                        ),
                        p1,
                        48,
                        1,
                    )
                    // Closes the trace section opened for this kind.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // A skipped kind moves past its group just as in the render functions.
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // BelroTraActivity: banner ad
            // first: AdManagerAdView, second: State of the banner
            3 -> {
                // Kind 3. first is the ad view and second a State holding the banner state.
                val adManagerAdView = first as AdManagerAdView
                val bannerState = second as State<*>
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1521243282,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.BelroTraActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BelroTraActivity.kt:211)",
                        )
                    }
                    // Reading bannerState.value during composition makes this scope recompose when
                    // that state changes. The value is cast to a nullable BannerAdState, so a null
                    // is passed on as null. The banner fills the width on a transparent
                    // background.
                    AdBannerComposables.AdBanner(
                        SizeKt.`fillMaxWidth$default`(
                            BackgroundKt.`background_bw27NRU$default`(
                                Modifier.Companion,
                                Color.Companion.getTransparent_0d7_KjU(),
                                null,
                                2,
                                null,
                            ),
                            0.0f,
                            1,
                            null,
                        ),
                        null,
                        adManagerAdView,
                        bannerState.value as BannerAdState?,
                        null,
                        p1,
                        6,
                        18,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // BelroTraScaffold: top bar slot
            // first: BelroTraScaffoldSlots, second: TopAppBarScrollBehavior
            4 -> {
                // Kind 4. first holds the scaffold slots and second the scroll behavior that is
                // handed to the top bar.
                val chatScaffoldSlots = first as BelroTraScaffoldSlots
                val scrollBehavior = second as TopAppBarScrollBehavior
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            436270242,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.BelroTraScaffold.<anonymous> (BelroTraActivity.kt:264)",
                        )
                    }
                    // The top bar slot is read from topBar.value at composition time. A null slot
                    // draws no top bar.
                    val topBarSlot =
                        chatScaffoldSlots.topBar.value as Function3<TopAppBarScrollBehavior, Composer, Int, Unit>?
                    if (topBarSlot == null) {
                        // The empty case and the filled case use separate group keys, which keeps
                        // the slot table consistent when the slot switches between null and a
                        // function.
                        p1.startReplaceGroup(355767395)
                    } else {
                        p1.startReplaceGroup(-1651091618)
                        topBarSlot.invoke(scrollBehavior, p1, 0)
                    }
                    p1.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // BelroTraReplyTarget: the message being replied to
            // first: ReplyParent, second: cancel callback
            5 -> {
                // Kind 5. first is the parent message being replied to and second the callback for
                // the trailing cancel button.
                val replyParent = first as ReplyParent
                val onCancelReply = second as Function0<Unit>
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2071724124,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraReplyTarget.<anonymous>.<anonymous> (BelroTra.kt:396)",
                        )
                    }
                    // Full-width Row centered vertically, holding in order: an 8 dp spacer, the
                    // sender icon, the text column and the cancel button.
                    val companion = Modifier.Companion
                    val modifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val companion1 = Alignment.Companion
                    val centerVertically = companion1.getCenterVertically()
                    val arrangement = Arrangement.INSTANCE
                    val policy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, p1, 48)
                    val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(p1, 0))
                    val currentCompositionLocalMap = p1.getCurrentCompositionLocalMap()
                    val modifier1 = ComposedModifierKt.materializeModifier(p1, modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.getConstructor()
                    if (p1.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    p1.startReusableNode()
                    if (p1.getInserting()) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    val composer1 = Updater.constructor_impl(p1)
                    val setCompositeKeyHash = LayoutNodeUpdates.applyPolicyAndLocals(
                        companion2,
                        composer1,
                        policy,
                        composer1,
                        currentCompositionLocalMap,
                    )
                    if (composer1.getInserting() || composer1.rememberedValue() != hashCode) {
                        LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash, hashCode, composer1, hashCode)
                    }
                    Updater.set_impl_2(composer1, modifier1, companion2.getSetModifier())
                    val instance = RowScopeInstance.INSTANCE
                    val f1 = 8f
                    CommonComposables.RowSpacer(Dp.constructor_impl(f1), 54, instance, p1, null)
                    val iconSize = Dp.constructor_impl(20f)
                    val sender = replyParent.sender
                    // The icon is built from the sender's icon URL and variant on every run; it is
                    // not remembered.
                    val icon = User.Icon(sender.iconUrl, sender.iconVariant)
                    // The icon click lambda has no keys, so it is created on first composition and
                    // reused afterwards.
                    var onIconClick = p1.rememberedValue()
                    if (onIconClick == Composer.Companion.getEmpty()) {
                        onIconClick = androidx.sqlite.db.framework.b_2(16)
                        p1.updateRememberedValue(onIconClick)
                    }
                    // The icon is drawn at a fixed 20 dp.
                    UserIconComposables.UserIcon(null, iconSize, icon, onIconClick as Function0<Unit>, p1, 3120, 1)
                    val verticalPadding = Dp.constructor_impl(f1)
                    // The text column takes the remaining width and has 8 dp padding on every
                    // side.
                    val modifier2 = RowScope.`weight$default`(
                        instance,
                        PaddingKt.padding_VpY3zN4(companion, Dp.constructor_impl(f1), verticalPadding),
                        1.0f,
                        false,
                        2,
                        null,
                    )
                    val policy1 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion1.getStart(), p1, 0)
                    val hashCode1 = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(p1, 0))
                    val currentCompositionLocalMap1 = p1.getCurrentCompositionLocalMap()
                    val modifier3 = ComposedModifierKt.materializeModifier(p1, modifier2)
                    val constructor1 = companion2.getConstructor()
                    if (p1.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    p1.startReusableNode()
                    if (p1.getInserting()) {
                        p1.createNode(constructor1)
                    } else {
                        p1.useNode()
                    }
                    val composer2 = Updater.constructor_impl(p1)
                    val setCompositeKeyHash2 = LayoutNodeUpdates.applyPolicyAndLocals(
                        companion2,
                        composer2,
                        policy1,
                        composer2,
                        currentCompositionLocalMap1,
                    )
                    if (composer2.getInserting() || composer2.rememberedValue() != hashCode1) {
                        LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash2, hashCode1, composer2, hashCode1)
                    }
                    Updater.set_impl_2(composer2, modifier3, companion2.getSetModifier())
                    val instance1 = ColumnScopeInstance.INSTANCE
                    val senderName = replyParent.sender.name
                    val theme = MaterialTheme.INSTANCE
                    val stable = MaterialTheme.`$stable`
                    val labelSmall = theme.getTypography(p1, stable).getLabelSmall()
                    val bold = FontWeight.Companion.getBold()
                    val companion3 = TextOverflow.Companion
                    // The sender name is in bold labelSmall, on one line, ending in an ellipsis.
                    TextKt.Text__4IGK_g(
                        senderName, null, 0L, 0L, null, bold, null, 0L, null, null, 0L,
                        companion3.getEllipsis_gIe3tQ8(), false, 1, 0, null, labelSmall, p1, 196608, 3120, 55262,
                    )
                    CommonComposables.ColumnSpacer(instance1, Dp.constructor_impl(4f), null, p1, 54, 2)
                    // A nested trace section wraps only the choice of reply text. It is closed
                    // before the second Text is drawn.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -256820587,
                            0,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.replyTargetContent (BelroTra.kt:371)",
                        )
                    }
                    // Text of the parent message depends on its type
                    val replyTargetContent = when (replyParent.message.type()) {
                        // TEXT opens and at once closes an empty group, then shows the parent body
                        // as plain text.
                        MessageType.TEXT -> {
                            p1.startReplaceGroup(-1991443967)
                            p1.endReplaceGroup()
                            TextFormats.toPlainText(replyParent.body)
                        }
                        // Both image types share one branch that yields the parent-image string
                        // resource.
                        MessageType.IMAGE, MessageType.SENSITIVE_IMAGE -> androidx.media3.common.util.b_2.h(
                            p1,
                            -1991440682,
                            R.string.circle_chat_message_parent_message_image,
                            p1,
                            0,
                        )
                        // UNSPECIFIED yields the empty string resource. Any other type throws the
                        // exception that the call in the else branch returns.
                        MessageType.UNSPECIFIED -> androidx.media3.common.util.b_2.h(
                            p1,
                            -1991436973,
                            R.string.empty,
                            p1,
                            0,
                        )
                        else -> throw androidx.compose.animation.c.n(p1, -1991446023)
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    val labelSmall1 = theme.getTypography(p1, stable).getLabelSmall()
                    // The reply text uses labelSmall on one line with an ellipsis, like the sender
                    // name above it.
                    TextKt.Text__4IGK_g(
                        replyTargetContent, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        companion3.getEllipsis_gIe3tQ8(), false, 1, 0, null, labelSmall1, p1, 0, 3120, 55294,
                    )
                    // Closes the text Column, so the cancel IconButton becomes the next child of
                    // the outer Row.
                    p1.endNode()
                    IconButtonKt.IconButton(
                        onCancelReply, null, false, null, null, BelroTraReplyComposables.cancelButtonContent, p1,
                        196608, 30,
                    )
                    // Closes the outer Row.
                    p1.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // BelroTraThreadRoute: notice for an expired thread with a guideline link
            // first: WindowInsets, second: BelroTraThreadCallbacks
            6 -> {
                // Kind 6. first is the insets applied around the notice and second the callbacks
                // reached through the guideline link.
                val expiredThreadWindowInsets = first as WindowInsets
                val callbacks = second as BelroTraThreadCallbacks
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            228509255,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadRoute.<anonymous>.<anonymous>.<anonymous> (BelroTraThreadRoute.kt:380)",
                        )
                    }
                    val companion = Modifier.Companion
                    // The notice fills the width and is padded by the given insets. The background
                    // comes after that padding in the chain, so it is drawn inside the padded
                    // area, not under the insets.
                    val modifier = WindowInsetsPaddingKt.windowInsetsPadding(
                        SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                        expiredThreadWindowInsets,
                    )
                    val theme = MaterialTheme.INSTANCE
                    val stable = MaterialTheme.`$stable`
                    // The background is the inverse surface color run through
                    // ColorTransforms.adjust with 0.
                    val modifier1 = BackgroundKt.`background_bw27NRU$default`(
                        modifier,
                        ColorTransforms.adjust(0, theme.getColorScheme(p1, stable).getInverseSurface_0d7_KjU()),
                        null,
                        2,
                        null,
                    )
                    val companion1 = Alignment.Companion
                    // A Box aligned top-start, with propagateMinConstraints false, holds the
                    // padded Column.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(companion1.getTopStart(), false)
                    val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(p1, 0))
                    val currentCompositionLocalMap = p1.getCurrentCompositionLocalMap()
                    val modifier2 = ComposedModifierKt.materializeModifier(p1, modifier1)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.getConstructor()
                    if (p1.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    p1.startReusableNode()
                    if (p1.getInserting()) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    val composer1 = Updater.constructor_impl(p1)
                    val setCompositeKeyHash = LayoutNodeUpdates.applyPolicyAndLocals(
                        companion2,
                        composer1,
                        policy,
                        composer1,
                        currentCompositionLocalMap,
                    )
                    if (composer1.getInserting() || composer1.rememberedValue() != hashCode) {
                        LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash, hashCode, composer1, hashCode)
                    }
                    Updater.set_impl_2(composer1, modifier2, companion2.getSetModifier())
                    val instance = BoxScopeInstance.INSTANCE
                    // The inner Column has 16 dp padding on every side.
                    val modifier3 = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(16f))
                    val policy1 = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(),
                        companion1.getStart(),
                        p1,
                        0,
                    )
                    val hashCode1 = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(p1, 0))
                    val currentCompositionLocalMap1 = p1.getCurrentCompositionLocalMap()
                    val modifier4 = ComposedModifierKt.materializeModifier(p1, modifier3)
                    val constructor1 = companion2.getConstructor()
                    if (p1.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    p1.startReusableNode()
                    if (p1.getInserting()) {
                        p1.createNode(constructor1)
                    } else {
                        p1.useNode()
                    }
                    val composer2 = Updater.constructor_impl(p1)
                    val setCompositeKeyHash2 = LayoutNodeUpdates.applyPolicyAndLocals(
                        companion2,
                        composer2,
                        policy1,
                        composer2,
                        currentCompositionLocalMap1,
                    )
                    if (composer2.getInserting() || composer2.rememberedValue() != hashCode1) {
                        LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash2, hashCode1, composer2, hashCode1)
                    }
                    Updater.set_impl_2(composer2, modifier4, companion2.getSetModifier())
                    val instance1 = ColumnScopeInstance.INSTANCE
                    // The fixed expired-thread message is drawn with LocalContentColor set to
                    // inverseOnSurface, to match the inverse surface background.
                    CompositionLocalKt.CompositionLocalProvider(
                        ContentColorKt.getLocalContentColor()
                            .provides(Color.box_impl(theme.getColorScheme(p1, stable).getInverseOnSurface_0d7_KjU())),
                        BelroTraThreadComposables.expiredThreadMessage,
                        p1,
                        ProvidedValue.`$stable` or 0x30,
                    )
                    // The annotated string is built inside its own replace group, which closes as
                    // soon as the string is finished.
                    p1.startReplaceGroup(390187852)
                    val builder = AnnotatedString.Builder()
                    val guideline = StringResources_androidKt.stringResource(R.string.circle_chat_thread_expired_guideline, p1, 0)
                    val styles = LinkStyleDefaults.linkStyles(null, p1, 1)
                    // The link listener is rebuilt only when callbacks changes or the slot is
                    // still empty.
                    val invalid = p1.changed(callbacks)
                    var listener = p1.rememberedValue()
                    if (invalid || listener == Composer.Companion.getEmpty()) {
                        listener = BelroTraLinkListeners(callbacks, 0)
                        p1.updateRememberedValue(listener)
                    }
                    // pushLink opens a clickable link span tagged thread_guideline. Everything
                    // appended before pop belongs to that link.
                    val pushLink = builder.pushLink(
                        LinkAnnotation.Clickable("thread_guideline", styles, listener as LinkInteractionListener),
                    )
                    // pop runs in finally, so the span is closed even if append throws and the
                    // builder is never left with an open link.
                    try {
                        builder.append(guideline)
                    } finally {
                        builder.pop(pushLink)
                    }
                    val annotatedString = builder.toAnnotatedString()
                    p1.endReplaceGroup()
                    // The whole guideline text is the link. It is shown in bodyMedium with the
                    // link styles fetched above.
                    TextKt.Text_IbK3jfQ(
                        annotatedString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        theme.getTypography(p1, stable).getBodyMedium(), p1, 0, 0, 131070,
                    )
                    // The two endNode calls close the inner Column and then the Box.
                    p1.endNode()
                    p1.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // CircleJoinedListItem: formatted date
            // first: Context, second: DateTime
            7 -> {
                // Kind 7. first is the Context used for formatting and second the time to show.
                val ctx = first as Context
                val time = second as DateTime
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1035658237,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.top.compose.CircleJoinedListItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CircleTopContent.kt:343)",
                        )
                    }
                    // The instant's epoch milliseconds become a java.util.Date for DateFormatter,
                    // shown in labelSmall.
                    TextKt.Text__4IGK_g(
                        DateFormatter.format(ctx, Date(time.instant.epochMillis)), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(p1, MaterialTheme.`$stable`).getLabelSmall(),
                        p1, 0, 0, 65534,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // HomeTopContent: horizontal list (HomeRoute.kt:682)
            // first: HomeContentState, second: CircleTopListLambdas
            8 -> {
                // Kind 8. first is the home state and second the callbacks handed into the list
                // content.
                val homeState = first as HomeContentState
                val callbacks = second as CircleTopListLambdas
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            580719262,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:682)",
                        )
                    }
                    // The list fills the width with 16 dp bottom padding. The mask 7 leaves start,
                    // top and end at their defaults.
                    val modifier = SizeKt.`fillMaxWidth$default`(
                        PaddingKt.`padding_qDBjuR0$default`(
                            Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16f), 7, null,
                        ),
                        0.0f,
                        1,
                        null,
                    )
                    // contentPadding adds 12 dp horizontally inside the scroll area, so the first
                    // item starts 12 dp in but can scroll to the edge. Items are 8 dp apart and
                    // centered vertically.
                    val contentPadding = PaddingKt.`PaddingValues_YgX7TsA$default`(Dp.constructor_impl(12f), 0.0f, 2, null)
                    val centerVertically = Alignment.Companion.getCenterVertically()
                    val horizontalArrangement = Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8f))
                    // The list content lambda is rebuilt when homeState is a different instance or
                    // callbacks changes. It is built with kind 7.
                    val invalid = p1.changedInstance(homeState) or p1.changed(callbacks)
                    var content = p1.rememberedValue()
                    if (invalid || content == Composer.Companion.getEmpty()) {
                        content = CircleTopListLambdas(7, homeState, callbacks)
                        p1.updateRememberedValue(content)
                    }
                    // LazyRow takes the modifier, padding, arrangement and alignment above
                    // together with the remembered content.
                    LazyDslKt.LazyRow(
                        modifier, null, contentPadding, false, horizontalArrangement, centerVertically, null, false,
                        null, content as Function1<Any?, Unit>, p1, 221574, 458,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // HomeTopContent: horizontal list (HomeRoute.kt:632)
            // first: HomeContentState, second: m
            9 -> {
                // Kind 9 repeats kind 8, with second of type m and the content built with kind 6.
                val homeState = first as HomeContentState
                val callbacks = second as m
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1255769588,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:632)",
                        )
                    }
                    val modifier = SizeKt.`fillMaxWidth$default`(
                        PaddingKt.`padding_qDBjuR0$default`(
                            Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16f), 7, null,
                        ),
                        0.0f,
                        1,
                        null,
                    )
                    val contentPadding = PaddingKt.`PaddingValues_YgX7TsA$default`(Dp.constructor_impl(12f), 0.0f, 2, null)
                    val centerVertically = Alignment.Companion.getCenterVertically()
                    val horizontalArrangement = Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8f))
                    val invalid = p1.changedInstance(homeState) or p1.changed(callbacks)
                    var content = p1.rememberedValue()
                    if (invalid || content == Composer.Companion.getEmpty()) {
                        content = CircleTopListLambdas(6, homeState, callbacks)
                        p1.updateRememberedValue(content)
                    }
                    LazyDslKt.LazyRow(
                        modifier, null, contentPadding, false, horizontalArrangement, centerVertically, null, false,
                        null, content as Function1<Any?, Unit>, p1, 221574, 458,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // HomeTopContent: horizontal list (HomeRoute.kt:421)
            // first: HomeContentState, second: HomeRowItemCallbacks
            10 -> {
                // Kind 10 is the same list without spacedBy: the arrangement argument is null and
                // the content is built with kind 3.
                val homeState = first as HomeContentState
                val callbacks = second as HomeRowItemCallbacks
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -909213139,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:421)",
                        )
                    }
                    val modifier = SizeKt.`fillMaxWidth$default`(
                        PaddingKt.`padding_qDBjuR0$default`(
                            Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16f), 7, null,
                        ),
                        0.0f,
                        1,
                        null,
                    )
                    val contentPadding = PaddingKt.`PaddingValues_YgX7TsA$default`(Dp.constructor_impl(12f), 0.0f, 2, null)
                    val centerVertically = Alignment.Companion.getCenterVertically()
                    val invalid = p1.changedInstance(homeState) or p1.changed(callbacks)
                    var content = p1.rememberedValue()
                    if (invalid || content == Composer.Companion.getEmpty()) {
                        content = CircleTopListLambdas(3, homeState, callbacks)
                        p1.updateRememberedValue(content)
                    }
                    LazyDslKt.LazyRow(
                        modifier, null, contentPadding, false, null, centerVertically, null, false, null,
                        content as Function1<Any?, Unit>, p1, 196998, 474,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // HomeTopContent: menu icon button
            // first: ArticleTopMenuEntry, second: click callback
            11 -> {
                // Kind 11. first is the menu entry and second the click callback.
                val menuEntry = first as ArticleTopMenuEntry
                val onMenuClick = second as Function0<Unit>
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            361536310,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:313)",
                        )
                    }
                    val companion = Modifier.Companion
                    // The semantics lambda has no keys and is remembered only once. The click
                    // lambda below takes the next remembered slot, so these two reads must keep
                    // their order.
                    var semanticsProperties = p1.rememberedValue()
                    val companion1 = Composer.Companion
                    if (semanticsProperties == companion1.getEmpty()) {
                        semanticsProperties = CircleTopSemanticsLambdas(14)
                        p1.updateRememberedValue(semanticsProperties)
                    }
                    val modifier = SemanticsModifierKt.`semantics$default`(
                        companion,
                        false,
                        semanticsProperties as Function1<Any?, Unit>,
                        1,
                        null,
                    )
                    // The click lambda is rebuilt when the menu entry or the callback changes.
                    val invalid = p1.changed(menuEntry) or p1.changed(onMenuClick)
                    var onClick = p1.rememberedValue()
                    if (invalid || onClick == companion1.getEmpty()) {
                        onClick = androidx.compose.animation.core.b_2(24, menuEntry, onMenuClick)
                        p1.updateRememberedValue(onClick)
                    }
                    IconButtonKt.IconButton(
                        onClick as Function0<Unit>, modifier, false, null, null, HomeComposables.menuIconContent, p1,
                        196608, 28,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // QuestionAddChatActivity: question posted, track it and open the question
            // first: QuestionAddChatActivity, second: Context
            12 -> {
                // Kind 12 is not composable: p1 is the posted Question and p2 the point resource.
                // In order, the branch sets the result, tracks the post, opens the question and
                // closes the activity.
                val activity = first as QuestionAddChatActivity
                val context = second as Context
                val question = p1 as Question
                val resource = p2 as GetPointResource
                // The result -1, with an empty Intent, is set before finish so that it is
                // delivered when the activity closes.
                activity.setResult(-1, Intent())
                val questionId = question.id
                val questionIdValue = questionId.value
                val categoryId = question.category.id.value
                // The second argument tells whether the body image URL differs from the empty
                // string. The referrer is read from a state value and cast to ReferrerType, which
                // fails if the state holds any other type.
                activity.tracker.trackQuestionPost(
                    questionIdValue,
                    question.body.image.url != "",
                    categoryId,
                    activity.referrerType.value as ReferrerType,
                    false,
                    false,
                    null,
                )
                // The question screen opens with a QuestionAdd referrer for the same category,
                // together with the category, the owner's id and the point resource.
                Navigator.openQuestionShow(
                    activity.navigator,
                    context,
                    questionId.value,
                    ReferrerType.QuestionAdd(categoryId),
                    question.category,
                    question.owner.id,
                    resource,
                    268435456,
                    72,
                )
                // finish comes last, after navigation has started from the given context.
                activity.finish()
                Unit
            }

            // QuestionAddScreen: content length hint
            // first: RowScope
            13 -> {
                // Kind 13. first is the RowScope in which the hint takes the remaining width.
                val rowScope = first as RowScope
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -341621794,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.question.add.compose.QuestionAddScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuestionAddRoute.kt:141)",
                        )
                    }
                    val counterModifier = RowScope.`weight$default`(rowScope, Modifier.Companion, 1.0f, false, 2, null)
                    // The hint formats its string resource with 15 as the only argument.
                    TextKt.Text__4IGK_g(
                        StringResources_androidKt.stringResource(
                            R.string.question_add_validate_content_length_format,
                            arrayOf<Any?>(Integer.valueOf(15)),
                            p1,
                            0,
                        ),
                        counterModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1,
                        0, 0, 131068,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // QuestionAddScreen: question text field
            // first: QuestionAddInputState, second: value change callback
            14 -> {
                // Kind 14. first is the input state and second the value change callback.
                val inputState = first as QuestionAddInputState
                val onContentChange = second as Function1<Any?, Unit>
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            732333432,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.question.add.compose.QuestionAddScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuestionAddRoute.kt:123)",
                        )
                    }
                    val modifier = SizeKt.`fillMaxWidth$default`(
                        PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16f)),
                        0.0f,
                        1,
                        null,
                    )
                    val content = inputState.content
                    val isError = inputState.isError
                    // The field shows inputState.content, reports edits through onContentChange
                    // and takes its error state from isError. One of its slots is a remembered
                    // lambda built over the input state.
                    OutlinedTextFieldKt.OutlinedTextField(
                        content, onContentChange, modifier, false, false,
                        MaterialTheme.INSTANCE.getTypography(p1, MaterialTheme.`$stable`).getBodyMedium(),
                        null, null, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -2089612257,
                            true,
                            androidx.compose.runtime.snapshots.d(inputState, 17),
                            p1,
                            54,
                        ),
                        isError, null, null, null, false, 5, 5, null, null, null, p1, 384, 905970048, 0, 7589848,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // VeltaZoProductRanking: title and ranking list
            // first: CategoryProductRanking, second: click callback
            15 -> {
                // Kind 15. first is the ranking and second the product click callback.
                val productRanking = first as CategoryProductRanking
                val onProductClick = second as Function1<Any?, Unit>
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1013311659,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.question.feed.compose.VeltaZoProductRanking.<anonymous> (VeltaZoItem.kt:725)",
                        )
                    }
                    val companion = Modifier.Companion
                    val modifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val policy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(),
                        p1,
                        0,
                    )
                    val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(p1, 0))
                    val currentCompositionLocalMap = p1.getCurrentCompositionLocalMap()
                    val modifier1 = ComposedModifierKt.materializeModifier(p1, modifier)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.getConstructor()
                    if (p1.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    p1.startReusableNode()
                    if (p1.getInserting()) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    val composer1 = Updater.constructor_impl(p1)
                    val setCompositeKeyHash = LayoutNodeUpdates.applyPolicyAndLocals(
                        companion1,
                        composer1,
                        policy,
                        composer1,
                        currentCompositionLocalMap,
                    )
                    if (composer1.getInserting() || composer1.rememberedValue() != hashCode) {
                        LayoutNodeUpdates.applyCompositeKeyHash(setCompositeKeyHash, hashCode, composer1, hashCode)
                    }
                    Updater.set_impl_2(composer1, modifier1, companion1.getSetModifier())
                    val instance = ColumnScopeInstance.INSTANCE
                    val topPadding = Dp.constructor_impl(8f)
                    val f1 = 16f
                    // The title is a fixed string literal, not a string resource. It is padded 16
                    // dp at the sides and 8 dp on top, with no bottom padding.
                    TextKt.Text__4IGK_g(
                        "先週よく見られた商品ランキング",
                        PaddingKt.`padding_qDBjuR0$default`(
                            companion,
                            Dp.constructor_impl(f1),
                            topPadding,
                            Dp.constructor_impl(f1),
                            0.0f,
                            8,
                            null,
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(p1, MaterialTheme.`$stable`).getTitleMedium(),
                        p1, 6, 0, 65532,
                    )
                    // The ranking list is placed under the title in the same Column.
                    ProductRankingComposables.ProductRankingList(null, null, productRanking, null, onProductClick, p1, 0)
                    // Closes the Column; this branch opens no nested node.
                    p1.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // Kinds 16 to 18 hand p1 and p2 straight to the render functions, which run their own
            // skip check and trace.
            16 -> renderSectionHeader(p1, p2)

            17 -> renderInFeedAd(p1, p2)

            18 -> renderRegionInformation(p1, p2)

            // QuestionPostHistoryScaffold: back button
            // first: QuestionPostHistoryState, second: OnBackPressedDispatcher
            19 -> {
                // Kind 19. first is the screen state and second the dispatcher used by the back
                // click.
                val contentState = first as QuestionPostHistoryState
                val dispatcher = second as OnBackPressedDispatcher
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1720479884,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryScaffold.<anonymous>.<anonymous>.<anonymous> (QuestionPostHistoryActivity.kt:192)",
                        )
                    }
                    // The back click lambda is rebuilt when contentState changes or the dispatcher
                    // is a different instance.
                    val invalid = p1.changed(contentState) or p1.changedInstance(dispatcher)
                    var onClick = p1.rememberedValue()
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = QuestionActionLambdas(8, contentState, dispatcher)
                        p1.updateRememberedValue(onClick)
                    }
                    CommonComposables.BackButton(onClick as Function0<Unit>, p1, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // Kind 20 is handled by the concierge item render function.
            20 -> renderConciergeItem(p1, p2)

            // first: QuestionShowSection, second: coroutine scope
            21 -> {
                // Kind 21 hands first, second, the composer and the flags to
                // QuestionShowSection.render. There is no skip check or trace in this branch.
                QuestionShowSection.render(
                    first as QuestionShowSection,
                    second as a0_2,
                    p1 as Composer,
                    p2 as Int,
                )
                Unit
            }

            // Kind 22 is handled by the best-answer dialog render function.
            22 -> renderBestAnswerConfirmDialog(p1, p2)

            // QuestionShowAnswerOwnReplyFooter: menu button and reply menu
            // first: OwnReplySummary, second: MutableState toggled by the button
            23 -> {
                // Kind 23. first is the reply summary and second the MutableState captured by the
                // button's click lambda.
                val summary = first as OwnReplySummary
                val menuState = second as MutableState<*>
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1456351718,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerOwnReplyFooter.<anonymous>.<anonymous> (QuestionShowAnswerReply.kt:358)",
                        )
                    }
                    // The click lambda is remembered without keys, so it keeps the menuState
                    // captured on first composition.
                    var onClick = p1.rememberedValue()
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = ArticleTopStateLambdas(menuState, 25)
                        p1.updateRememberedValue(onClick)
                    }
                    IconButtonKt.IconButton(
                        onClick as Function0<Unit>, null, false, null, null, OwnReplyComposables.menuIconContent, p1,
                        196614, 30,
                    )
                    // The reply menu is composed after the button and is given the summary's menu
                    // items.
                    QuestionShowReplyComposables.ReplyMenu(null, summary.menuItems, p1, 0, 1)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // Kinds 24 and 25 are handled by their render functions.
            24 -> renderOwnReplyFooter(p1, p2)

            25 -> renderFilterImage(p1, p2)


            // AutoPlaySettingScreen: setting list
            // first: User.Configuration.AutoPlay, second: selection callback
            27 -> {
                // Kind 27. first is the current autoplay setting and second the selection
                // callback; both go straight into the list.
                val autoPlay = first as User.Configuration.AutoPlay
                val onSelect = second as Function1<Any?, Unit>
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1229981196,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.setting.AutoPlaySettingScreen.<anonymous> (AutoPlaySettingScreen.kt:60)",
                        )
                    }
                    AutoPlaySettingComposables.AutoPlaySettingList(null, autoPlay, onSelect, p1, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // SettingActivity: setting screen
            // first: SettingViewModel, second: SettingActivity
            28 -> {
                // Kind 28. first is the view model and second the activity.
                val settingViewModel = first as SettingViewModel
                val activity = second as SettingActivity
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            968351748,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.setting.SettingActivity.onCreate.<anonymous>.<anonymous> (SettingActivity.kt:78)",
                        )
                    }
                    // Three callback lambdas take three remembered slots in a fixed order. The
                    // first and the third are built from the same two values in opposite argument
                    // order, and each is rebuilt only when its own checks report a change.
                    val invalid = p1.changedInstance(activity) or p1.changed(settingViewModel)
                    var first1 = p1.rememberedValue()
                    if (invalid || first1 == Composer.Companion.getEmpty()) {
                        first1 = SettingActivityLambdas(activity, settingViewModel)
                        p1.updateRememberedValue(first1)
                    }
                    val activityAction = first1 as Function1<Any?, Unit>
                    // The second lambda depends on the view model alone.
                    val invalid2 = p1.changed(settingViewModel)
                    var second1 = p1.rememberedValue()
                    if (invalid2 || second1 == Composer.Companion.getEmpty()) {
                        second1 = SettingViewModelLambdas(settingViewModel, 0)
                        p1.updateRememberedValue(second1)
                    }
                    val viewModelAction = second1 as Function1<Any?, Unit>
                    val invalid3 = p1.changed(settingViewModel) or p1.changedInstance(activity)
                    var third = p1.rememberedValue()
                    if (invalid3 || third == Composer.Companion.getEmpty()) {
                        third = SettingActivityLambdas(settingViewModel, activity)
                        p1.updateRememberedValue(third)
                    }
                    // The three callbacks are passed after the view model, in the same order as
                    // their slots.
                    SettingScreenComposables.SettingScreen(
                        null,
                        settingViewModel,
                        null,
                        activityAction,
                        viewModelAction,
                        third as Function1<Any?, Unit>,
                        p1,
                        0,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            // SettingApp: top bar
            // first: MutableState, second: OnBackPressedDispatcher
            else -> {
                // Default kind. first is the title state and second the dispatcher. Any caseIndex
                // without a branch of its own arrives here, and it fails on these casts if first
                // or second is of another type.
                val titleState = first as MutableState<*>
                val dispatcher = second as OnBackPressedDispatcher
                p1 as Composer
                val changed = p2 as Int
                if (p1.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -903281869,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.setting.compose.SettingApp.<anonymous> (SettingApp.kt:101)",
                        )
                    }
                    // The top bar gets two remembered lambdas: one over the title state and one
                    // over the dispatcher.
                    AppTopBars.TopBar(
                        ComposableLambdaKt.rememberComposableLambda(
                            145777658,
                            true,
                            BelroTraComposableLambdas(titleState, 2),
                            p1,
                            54,
                        ),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1527812228,
                            true,
                            QuestionComposableLambdas(dispatcher, 2),
                            p1,
                            54,
                        ),
                        null,
                        p1,
                        390,
                        10,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
