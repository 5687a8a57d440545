/*
 * Runs one of several composable bodies, chosen by `kind`, for a composer and an `Int` of change
 * flags, using the `captured` object and the `changedBits` fixed at construction. Kinds 0 to 4
 * hand everything to a static helper and return its result. Kinds 5, 7 and 8 call a single content
 * function with flags derived from `changedBits`. Kind 6 builds a circle list item as a column
 * holding a title row and a details row. Any other kind builds a reaction chip row. Kinds 6 and
 * the last branch must open and close their layout nodes and replace groups in matching order, or
 * the composer's slot table breaks.
 */
package androidx.compose.animation.core

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.selection.i
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import circle.CircleChatReaction
import app.circle.model.CircleListItem
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.feature.circle.top.compose.CircleListItemContent
import com.mivalin.meldevel.feature.circle.top.compose.UnreadBadgeContent
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerComposeView
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowAlvoNoView
import app.compose.util.ComposeUtils
import lifecycleeffect.LifecycleEffects
import nodeupdate.NodeUpdaters
import reaction.ReactionIcons

// Several Compose lambdas merged into one class; kind selects which body runs.
class e_2(@JvmField val captured: Any?, @JvmField val changedBits: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch casts `p1` to `Composer` and `p2` to `Int`, and `captured` must hold the type
     * its branch expects; a mismatch throws `ClassCastException`. Kinds 0 to 4 return the helper's
     * result, and every other branch returns `Unit`.
     */
    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kinds 0 to 4 share one shape: the captured object, `changedBits`, the composer and
            // the incoming flags are passed to a static helper unchanged.
            0 -> {
                val transition = captured as InfiniteTransition
                val composer = p1 as Composer
                val intValue = p2 as Int
                return InfiniteTransition.a(transition, changedBits, composer, intValue)
            }
            1 -> {
                val content = captured as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val intValue = p2 as Int
                return LazySaveableStateHolderKt.b(content, changedBits, composer, intValue)
            }
            2 -> {
                val manager = captured as TextFieldSelectionManager
                val composer = p1 as Composer
                val intValue = p2 as Int
                return CoreTextFieldKt.d(manager, changedBits, composer, intValue)
            }
            3 -> {
                val linkScope = captured as TextLinkScope
                val composer = p1 as Composer
                val intValue = p2 as Int
                return TextLinkScope.l(linkScope, changedBits, composer, intValue)
            }
            4 -> {
                val navigator = captured as DialogNavigator
                val composer = p1 as Composer
                val intValue = p2 as Int
                return DialogHostKt.b(navigator, changedBits, composer, intValue)
            }
            5 -> {
                val owner = captured as LifecycleOwner
                val composer = p1 as Composer
                // The cast only checks the type; the value is not used, and the flags come from
                // `changedBits` instead.
                p2 as Int
                // `changedBits or 1` sets the lowest bit before `updateChangedFlags` adjusts the
                // value; for example, `changedBits` 0 becomes `updateChangedFlags(1)`.
                LifecycleEffects.observeLifecycle(owner, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits or 1))
                return Unit
            }
            6 -> {
                val item = captured as CircleListItem
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The first argument is false only when the low two bits of the flags equal 2,
                // which lets the composer skip the body. For example, flags 2 give false and flags
                // 3 give true; when skipped, the else branch calls `skipToGroupEnd`.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The trace start is paired with `traceEventEnd` at the end of the body, and
                    // both are guarded by the same check so they stay balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-170199514, intValue, -1,
                                "com.mivalin.meldevel.feature.circle.top.compose.CircleJoinedListItem.<anonymous> (CircleTopContent.kt:273)")
                    }
                    val companion = Modifier.Companion
                    val arrangement = Arrangement
                    val top = arrangement.Top
                    val companion1 = Alignment.Companion
                    // Outer column
                    val policy = ColumnKt.columnMeasurePolicy(top, companion1.Start, composer, 0)
                    // The key hash and the locals map are read before the node starts, so they
                    // describe the position where the node is created or reused.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, companion)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.Constructor
                    // Nodes cannot be emitted without an applier, so a missing one is reported
                    // before any node work starts.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // A new node is created while inserting; otherwise the existing node at this
                    // position is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    val n1 = NodeUpdaters.applyPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    // The hash is written only on first insertion or when the remembered value
                    // differs, so unchanged recompositions skip the write.
                    if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                        NodeUpdaters.applyCompositeKeyHash(n1, hashCode, composer1, hashCode)
                    }
                    Updater.set_impl_2(composer1, modifier, companion2.SetModifier)
                    val instance = ColumnScopeInstance
                    val f = 4f
                    // A 4 dp gap goes above the title row; `f` is reused below so the gap under
                    // the row is the same.
                    ComposeUtils.verticalSpace(instance, Dp.constructor_impl(f), null, composer, 54, 2)
                    // Title row with the unread badge
                    val modifier1 = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val centerVertically = companion1.CenterVertically
                    // The title row centres its children vertically and is closed by the first
                    // `endNode` below, while the column stays open.
                    val policy1 = RowKt.rowMeasurePolicy(arrangement.Start, centerVertically,
                            composer, 48)
                    val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1)
                    val constructor1 = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    val n2 = NodeUpdaters.applyPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                    if (composer2.inserting || composer2.rememberedValue() != hashCode1) {
                        NodeUpdaters.applyCompositeKeyHash(n2, hashCode1, composer2, hashCode1)
                    }
                    Updater.set_impl_2(composer2, modifier2, companion2.SetModifier)
                    val instance1 = RowScopeInstance
                    // Weight 1 lets the name take all the width the badge leaves over.
                    val modifier3 = RowScope.`weight$default`(instance1, companion, 1.0f, false, 2, null)
                    val name = item.name
                    val theme = MaterialTheme
                    val i1 = MaterialTheme.`$stable`
                    val bodySmall = theme.getTypography(composer, i1).bodySmall
                    // The name is kept to one line and cut with an ellipsis when it is too long.
                    TextKt.Text__4IGK_g(name, modifier3, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, bodySmall, composer, 0,
                            3120, 55292)
                    val unreadCount = item.unreadCount
                    val b = changedBits
                    // The badge test uses the sum of `unreadCount` and `changedBits`. For example,
                    // 3 unread and 0 bits give 3, so the badge shows; 0 and 0 give 0, so it does
                    // not.
                    val i2 = unreadCount + b
                    if (i2 > 0) {
                        // Each branch opens a replace group with its own key, so the composer
                        // keeps the badge and no-badge content apart. The empty else group keeps
                        // the start/end calls balanced.
                        composer.startReplaceGroup(-246938402)
                        ComposeUtils.horizontalSpace(Dp.constructor_impl(8f), 54, instance1, composer, null)
                        // The badge takes the theme's primary colour, and its content lambda
                        // receives `b`, the item and the computed sum.
                        BadgeKt.Badge_eopBjH0(null, theme.getColorScheme(composer, i1).getPrimary_0d7_KjU(), 0L,
                                ComposableLambdaKt.rememberComposableLambda(-1919304504, true, UnreadBadgeContent(b, item, i2),
                                composer, 54), composer, 3072, 5)
                    } else {
                        composer.startReplaceGroup(-257272190)
                    }
                    composer.endReplaceGroup()
                    // Closes only the title row; the column is still open for the spacer and the
                    // details row.
                    composer.endNode()
                    ComposeUtils.verticalSpace(instance, Dp.constructor_impl(f), null, composer, 54, 2)
                    // Second row with the post count and the date
                    val modifier4 = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val policy2 = RowKt.rowMeasurePolicy(arrangement.Start, companion1.Top,
                            composer, 0)
                    val hashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4)
                    val constructor2 = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    val composer3 = Updater.constructor_impl(composer)
                    val n3 = NodeUpdaters.applyPolicyAndLocals(companion2, composer3, policy2, composer3, currentCompositionLocalMap2)
                    if (composer3.inserting || composer3.rememberedValue() != hashCode2) {
                        NodeUpdaters.applyCompositeKeyHash(n3, hashCode2, composer3, hashCode2)
                    }
                    Updater.set_impl_2(composer3, modifier5, companion2.SetModifier)
                    // The context is read from the composition while composing, so the date lambda
                    // below can be built with it.
                    val context: Context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
                    // The post count is shown only when `newPostCount` is positive, with the
                    // primary colour provided as the content colour.
                    if (item.newPostCount > 0) {
                        composer.startReplaceGroup(-1961639510)
                        CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor()
                                .provides(Color.box_impl(theme.getColorScheme(composer, i1).getPrimary_0d7_KjU())),
                                ComposableLambdaKt.rememberComposableLambda(1100693330, true,
                                CircleListItemContent(item, 1), composer, 54),
                                composer, ProvidedValue.`$stable` or 0x30)
                    } else {
                        composer.startReplaceGroup(-1973728053)
                    }
                    composer.endReplaceGroup()
                    // This spacer sits between the post-count group and the date group in the
                    // details row.
                    ComposeUtils.horizontalSpaceFill(0.0f, 6, instance1, composer, null)
                    val lastPostedAt: DateTime? = item.lastPostedAt
                    // With no `lastPostedAt`, an empty group keeps the group structure the same as
                    // in the non-null case.
                    if (lastPostedAt == null) {
                        composer.startReplaceGroup(-1960962099)
                    } else {
                        composer.startReplaceGroup(-1960962098)
                        // The date content gets `onSurfaceVariant` as its content colour, and its
                        // lambda is built from the context and the non-null date.
                        CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor()
                                .provides(Color.box_impl(theme.getColorScheme(composer, i1)
                                .getOnSurfaceVariant_0d7_KjU())),
                                ComposableLambdaKt.rememberComposableLambda(-1035658237, true,
                                i(7, context, lastPostedAt),
                                composer, 54), composer, ProvidedValue.`$stable` or 0x30)
                    }
                    composer.endReplaceGroup()
                    // The first `endNode` closes the details row and the second closes the column;
                    // swapping them or dropping one would unbalance the node tree.
                    composer.endNode()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipped, the composer reuses what this group emitted before.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val view = captured as QuestionShowAnswerComposeView
                val composer = p1 as Composer
                p2 as Int
                // This follows the same pattern as kind 5: the lowest bit of `changedBits` is set
                // and passed to the view's `Content`.
                view.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits or 1))
                return Unit
            }
            8 -> {
                val view = captured as QuestionShowAlvoNoView
                val composer = p1 as Composer
                p2 as Int
                view.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits or 1))
                return Unit
            }
            else -> {
                // Every `kind` outside 0 to 8 lands here and must have a `CircleChatReaction`
                // captured.
                val reaction = captured as CircleChatReaction
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1060249638, intValue, -1,
                                "com.mivalin.meldevel.feature.circle.chat.compose.reaction.BelroTraReactionFilterChip.<anonymous> (CircleChatReaction.kt:112)")
                    }
                    val centerVertically = Alignment.Companion.CenterVertically
                    val companion = Modifier.Companion
                    // The chip is one row that centres its children vertically and is closed by
                    // the single `endNode` below.
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically,
                            composer, 48)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, companion)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    val n1 = NodeUpdaters.applyPolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
                    if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                        NodeUpdaters.applyCompositeKeyHash(n1, hashCode, composer1, hashCode)
                    }
                    Updater.set_impl_2(composer1, modifier, companion1.SetModifier)
                    val instance = RowScopeInstance
                    val theme = MaterialTheme
                    val i1 = MaterialTheme.`$stable`
                    // The reaction icon is styled with the `titleMedium` typography.
                    ReactionIcons.ReactionIcon(null, reaction, theme.getTypography(composer, i1).titleMedium, composer, 0)
                    ComposeUtils.horizontalSpace(Dp.constructor_impl(4f), 54, instance, composer, null)
                    // The label string is looked up through `resourceString`, with `changedBits`
                    // passed as one of its arguments, and is drawn in `labelLarge`.
                    TextKt.Text__4IGK_g(ComposeUtils.resourceString(null, composer, changedBits, 1), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, i1).labelLarge,
                            composer, 0, 0, 65534)
                    // This is the only `endNode` in this branch, matching the single
                    // `startReusableNode` above.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
