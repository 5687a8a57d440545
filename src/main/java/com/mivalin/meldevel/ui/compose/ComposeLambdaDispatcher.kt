package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CloseKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.question.discovery.compose.DiscoveryListSizeProvider
import actions.IndexedAction
import callbacks.IndexedCallback
import app.compose.MuteTagComponents
import mutetag.MuteTagComposableSingletons
import nodes.NodeUpdates
import region.RegionSettingComponents

// Merged lambda bodies selected by index; most of them are ComposableSingletons content lambdas.
class ComposeLambdaDispatcher(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The types of p1 and p2 depend on index: the composable cases expect a Composer and the Int
     * change flags, and the rest expect the types cast at the top of their branch. A mismatched
     * argument throws ClassCastException, or NullPointerException when it is null. Composable
     * cases return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                // When the low two bits of p2 equal 2, the caller reports that nothing changed, so
                // the runtime may skip this body. Any other value forces it to run.
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The key and the label only identify this body in a composition trace.
                        // isTraceInProgress is checked again before traceEventEnd so that start
                        // and end stay paired.
                        ComposerKt.traceEventStart(359413946, p2, -1,
                                "com.mivalin.meldevel.ui.compose.ComposableSingletons\$UploadImageKt.lambda\$359413946.<anonymous> (UploadImage.kt:148)")
                    }
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.image_delete_confirm,
                            p1_composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, p1_composer, 0, 0, 131070)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipped, the composer must still move past this group's slots, so this
                    // branch has to stay even though the body emits nothing.
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Both casts fail on null. A null result from the lookup on the next line throws
                // at the !! instead of reaching q.
                val clazz = p1 as fm.d<*>
                val types = p2 as List<*>
                val serializers = mp.b_2.x(jp.h_2.a, types, true)!!
                // Unlike case 2, the result of q is returned as is, including null.
                mp.b_2.q(clazz, serializers, DiscoveryListSizeProvider(types, 4))
            }
            2 -> {
                val clazz = p1 as fm.d<*>
                val types = p2 as List<*>
                val serializers = mp.b_2.x(jp.h_2.a, types, true)!!
                // This is the same lookup as case 1, with 5 instead of 4 given to
                // DiscoveryListSizeProvider.
                val serializer = mp.b_2.q(clazz, serializers, DiscoveryListSizeProvider(types, 5))
                // A null serializer passes straight through as null. Only a non-null one goes
                // through x0.c.j.
                if (serializer != null) x0.c.j(serializer) else null
            }
            3 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1833852764, p2, -1,
                                "com.mivalin.meldevel.feature.question.compose.ComposableSingletons\$QuestionCommonKt.lambda\$1833852764.<anonymous> (QuestionCommon.kt:79)")
                    }
                    val modifierCompanion = Modifier.Companion_2
                    // This pads all four sides by 16dp.
                    val rowModifier = PaddingKt.padding_3ABfNKs(modifierCompanion, Dp.constructor_impl(16f))
                    val alignment = Alignment.Companion_2
                    val centerVertically = alignment.getCenterVertically()
                    val arrangement = Arrangement.INSTANCE
                    // The row lays out its children from the start and centres them vertically.
                    val rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically,
                            p1_composer, 48)
                    // The key hash and the locals are read before the node is started, so they
                    // describe this position in the composition rather than the child.
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(p1_composer, 0).hashCode()
                    val rowLocals = p1_composer.getCurrentCompositionLocalMap()
                    val materializedRowModifier = ComposedModifierKt.materializeModifier(p1_composer, rowModifier)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val rowConstructor = nodeCompanion.getConstructor()
                    // This throws when no applier is attached, before any node is created.
                    if (p1_composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first insertion a new layout node is created. On recomposition the
                    // existing node at this slot is reused.
                    p1_composer.startReusableNode()
                    if (p1_composer.getInserting()) {
                        p1_composer.createNode(rowConstructor)
                    } else {
                        p1_composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(p1_composer)
                    val setRowKeyHash = NodeUpdates.applyPolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy,
                            rowUpdater, rowLocals)
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a redundant update on each recomposition.
                    if (rowUpdater.getInserting() || rowUpdater.rememberedValue() != rowKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(setRowKeyHash, rowKeyHash, rowUpdater, rowKeyHash)
                    }
                    // The modifier is set after the measure policy and the locals.
                    Updater.set_impl_2(rowUpdater, materializedRowModifier, nodeCompanion.getSetModifier())
                    val rowScope = RowScopeInstance.INSTANCE
                    val painter = PainterResources_androidKt.painterResource(R.drawable.ic_mamari_symbol,
                            p1_composer, 0)
                    val description = StringResources_androidKt.stringResource(R.string.content_description_mamari,
                            p1_composer, 0)
                    val theme = MaterialTheme.INSTANCE
                    val themeStable = MaterialTheme.`$stable`
                    IconKt.Icon_ww6aTOc_3(painter, description, null,
                            theme.getColorScheme(p1_composer, themeStable).getPrimary_0d7_KjU(), p1_composer, 0, 4)
                    // This puts an 8dp gap between the icon and the text column.
                    Spacers.rowSpacer(Dp.constructor_impl(8f), 54, rowScope, p1_composer, null)
                    // With weight 1 and fill false, the column gets the width left after the icon
                    // and the gap, but it may measure narrower than that.
                    val columnModifier = RowScope.`weight$default`(rowScope, modifierCompanion, 1.0f, false, 2, null)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                            alignment.getStart(), p1_composer, 0)
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(p1_composer, 0).hashCode()
                    val columnLocals = p1_composer.getCurrentCompositionLocalMap()
                    val materializedColumnModifier = ComposedModifierKt.materializeModifier(p1_composer,
                            columnModifier)
                    val columnConstructor = nodeCompanion.getConstructor()
                    if (p1_composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    p1_composer.startReusableNode()
                    if (p1_composer.getInserting()) {
                        p1_composer.createNode(columnConstructor)
                    } else {
                        p1_composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(p1_composer)
                    val setColumnKeyHash = NodeUpdates.applyPolicyAndLocals(nodeCompanion, columnUpdater,
                            columnPolicy, columnUpdater, columnLocals)
                    if (columnUpdater.getInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(setColumnKeyHash, columnKeyHash, columnUpdater,
                                columnKeyHash)
                    }
                    Updater.set_impl_2(columnUpdater, materializedColumnModifier, nodeCompanion.getSetModifier())
                    val columnScope = ColumnScopeInstance.INSTANCE
                    val title = StringResources_androidKt.stringResource(
                            R.string.question_top_chat_top_message_title, p1_composer, 0)
                    val bodySmall = theme.getTypography(p1_composer, themeStable).getBodySmall()
                    // The title is bold on bodySmall, and the body further down uses labelSmall.
                    TextKt.Text__4IGK_g(title, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, bodySmall, p1_composer, 196608, 0, 65502)
                    // This puts a 4dp gap between the title and the body.
                    Spacers.columnSpacer(columnScope, Dp.constructor_impl(4f), null, p1_composer, 54, 2)
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(
                            R.string.question_top_chat_top_message_body, p1_composer, 0), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            theme.getTypography(p1_composer, themeStable).getLabelSmall(), p1_composer, 0, 0, 65534)
                    // The first endNode closes the column and the second closes the row. Their
                    // order must mirror the two startReusableNode calls.
                    p1_composer.endNode()
                    p1_composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1061753044, p2, -1,
                                "com.mivalin.meldevel.feature.question.showhistory.compose.ComposableSingletons\$QuestionShowHistoryScreenKt.lambda\$1061753044.<anonymous> (QuestionShowHistoryScreen.kt:49)")
                    }
                    val modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(16f))
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(
                            R.string.empty_state_question_show_history_title, p1_composer, 0), modifier, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1_composer, 48, 0,
                            131068)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            // This returns p1 unchanged and fails on null or on a non-Boolean.
            5 -> p1 as Boolean
            // Cases 6 and 7 have identical bodies, both delegating to plus.
            6 -> (p1 as pl.i).plus(p2 as pl.g_2)
            7 -> (p1 as pl.i).plus(p2 as pl.g_2)
            // This uses equals and is null-safe, so two nulls compare equal.
            8 -> p1 == p2
            // This wraps at the maximum: Int.MAX_VALUE + 1 gives Int.MIN_VALUE. A null p1 throws.
            9 -> (p1 as Int) + 1
            10 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-501960957, p2, -1,
                                "com.mivalin.meldevel.feature.region.compose.ComposableSingletons\$RegionSettingKt.lambda\$-501960957.<anonymous> (RegionSetting.kt:112)")
                    }
                    // The row order is an 8dp gap, then the icon, then a 4dp gap, then the footer
                    // text.
                    val centerVertically = Alignment.Companion_2.getCenterVertically()
                    val modifierCompanion = Modifier.Companion_2
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                            p1_composer, 48)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(p1_composer, 0).hashCode()
                    val rowLocals = p1_composer.getCurrentCompositionLocalMap()
                    val materializedRowModifier = ComposedModifierKt.materializeModifier(p1_composer,
                            modifierCompanion)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val rowConstructor = nodeCompanion.getConstructor()
                    if (p1_composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    p1_composer.startReusableNode()
                    if (p1_composer.getInserting()) {
                        p1_composer.createNode(rowConstructor)
                    } else {
                        p1_composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(p1_composer)
                    val setRowKeyHash = NodeUpdates.applyPolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy,
                            rowUpdater, rowLocals)
                    if (rowUpdater.getInserting() || rowUpdater.rememberedValue() != rowKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(setRowKeyHash, rowKeyHash, rowUpdater, rowKeyHash)
                    }
                    Updater.set_impl_2(rowUpdater, materializedRowModifier, nodeCompanion.getSetModifier())
                    val rowScope = RowScopeInstance.INSTANCE
                    Spacers.rowSpacer(Dp.constructor_impl(8f), 54, rowScope, p1_composer, null)
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(
                            R.drawable.user_edit_lock_light_gray, p1_composer, 0),
                            StringResources_androidKt.stringResource(R.string.content_description_key_icon,
                            p1_composer, 0), null, 0L, p1_composer, 0, 12)
                    Spacers.rowSpacer(Dp.constructor_impl(4f), 54, rowScope, p1_composer, null)
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.region_setting_footer_text,
                            p1_composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, MaterialTheme.INSTANCE.getTypography(p1_composer, MaterialTheme.`$stable`)
                            .getLabelMedium(), p1_composer, 0, 0, 65534)
                    // Only the row node was started, so one endNode closes it.
                    p1_composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1355358302, p2, -1,
                                "com.mivalin.meldevel.feature.region.compose.ComposableSingletons\$RegionSettingKt.lambda\$1355358302.<anonymous> (RegionSetting.kt:151)")
                    }
                    // Only the top gets padding, 64dp. The other sides stay at 0.
                    val modifier = PaddingKt.`padding_qDBjuR0$default`(Modifier.Companion_2, 0.0f,
                            Dp.constructor_impl(64f), 0.0f, 0.0f, 13, null)
                    // Remembered slots are read in call order. These two blocks must keep their
                    // order and run on every composition, or each would pick up the other's value.
                    var firstAction = p1_composer.rememberedValue()
                    val composerCompanion = Composer.Companion_2
                    if (firstAction === composerCompanion.getEmpty()) {
                        // Composer.Empty marks the first composition. Both slots store their own
                        // instance built with the same index, 26.
                        firstAction = IndexedAction(26)
                        p1_composer.updateRememberedValue(firstAction)
                    }
                    val onFirstAction = firstAction as Function0<Unit>
                    var secondAction = p1_composer.rememberedValue()
                    if (secondAction === composerCompanion.getEmpty()) {
                        secondAction = IndexedAction(26)
                        p1_composer.updateRememberedValue(secondAction)
                    }
                    // Both callbacks come from remembered slots, so they keep the same instances
                    // across recompositions.
                    RegionSettingComponents.RegionSettingContent(modifier, "", "\u6e0b\u8c37\u533a", true,
                            onFirstAction, secondAction as Function0<Unit>, p1_composer, 224694)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1854310186, p2, -1,
                                "com.mivalin.meldevel.feature.search.compose.ComposableSingletons\$SearchBarContentKt.lambda\$-1854310186.<anonymous> (SearchBarContent.kt:88)")
                    }
                    IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.Outlined.INSTANCE),
                            StringResources_androidKt.stringResource(
                            R.string.content_description_search_history_delete_All, p1_composer, 0), null, 0L,
                            p1_composer, 0, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1698333357, p2, -1,
                                "com.mivalin.meldevel.feature.setting.contraception.compose.ComposableSingletons\$ContraceptionVisibleSettingScreenKt.lambda\$-1698333357.<anonymous> (ContraceptionVisibleSettingScreen.kt:92)")
                    }
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(
                            R.string.setting_confirm_contraception_visible_message, p1_composer, 0), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1_composer, 0, 0,
                            131070)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val p1_string = p1 as String
                val element = p2 as pl.g_2
                // Example: "" with a gives "a", and "a" with b gives "a, b". If an element's text
                // is empty, the accumulator stays empty and the next element gets no separator.
                if (p1_string.length == 0) {
                    element.toString()
                } else {
                    p1_string + ", " + element
                }
            }
            15 -> {
                val acc = p1 as pl.i
                val element = p2 as pl.g_2
                // Adds one element to the accumulated context; an element found under pl.e_2.a is kept in the outer pair.
                var result: pl.i = element
                // Removing the element's key first makes an element with the same key replace the
                // old one instead of appearing twice.
                val removed = acc.minusKey(element.key)
                val empty = pl.j.a
                // If only the replaced key was present, the result is the element alone.
                if (removed !== empty) {
                    val interceptorKey = pl.e_2.a
                    // This finds the element held under pl.e_2.a so it can be moved to the
                    // outermost position.
                    val interceptor = removed.get(interceptorKey) as pl.f?
                    if (interceptor == null) {
                        result = pl.c(element, removed)
                    } else {
                        val left = removed.minusKey(interceptorKey)
                        // When that element was the only one left, the result pairs it with the
                        // new element.
                        if (left === empty) {
                            result = pl.c(interceptor, result)
                        } else {
                            result = pl.c(interceptor, pl.c(element, left))
                        }
                    }
                }
                result
            }
            16 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(456948648, p2, -1,
                                "com.mivalin.meldevel.feature.circle.chat.compose.message.ComposableSingletons\$BelroTraMessageBodyKt.lambda\$456948648.<anonymous> (BelroTraMessageBody.kt:300)")
                    }
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.confirm, p1_composer, 0),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            p1_composer, 0, 0, 131070)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2122822343, p2, -1,
                                "com.mivalin.meldevel.feature.circle.chat.compose.message.ComposableSingletons\$BelroTraMessageBodyKt.lambda\$2122822343.<anonymous> (BelroTraMessageBody.kt:305)")
                    }
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(
                            R.string.image_filtered_image_show_confirm, p1_composer, 0), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1_composer, 0, 0, 131070)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1935967335, p2, -1,
                                "com.mivalin.meldevel.feature.circle.chat.compose.message.ComposableSingletons\$BelroTraMessageBodyKt.lambda\$-1935967335.<anonymous> (BelroTraMessageBody.kt:636)")
                    }
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.confirm, p1_composer, 0),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            p1_composer, 0, 0, 131070)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1699797512, p2, -1,
                                "com.mivalin.meldevel.feature.circle.chat.compose.message.ComposableSingletons\$BelroTraMessageBodyKt.lambda\$-1699797512.<anonymous> (BelroTraMessageBody.kt:641)")
                    }
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(
                            R.string.circle_chat_message_navigate_to_external_link_confirm, p1_composer, 0), null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1_composer, 0,
                            0, 131070)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1703304272, p2, -1,
                                "com.mivalin.meldevel.feature.circle.chat.compose.message.ComposableSingletons\$BelroTraMessageKt.lambda\$-1703304272.<anonymous> (BelroTraMessage.kt:431)")
                    }
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_reload_outlined,
                            p1_composer, 0),
                            StringResources_androidKt.stringResource(
                            R.string.content_description_chat_retry_delete_message, p1_composer, 0), null, 0L,
                            p1_composer, 0, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(834362362, p2, -1,
                                "com.mivalin.meldevel.feature.setting.mutetag.compose.ComposableSingletons\$CommonKt.lambda\$834362362.<anonymous> (Common.kt:240)")
                    }
                    // The column fills the width of its parent.
                    val columnModifier = SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion_2.getStart(), p1_composer, 0)
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(p1_composer, 0).hashCode()
                    val columnLocals = p1_composer.getCurrentCompositionLocalMap()
                    val materializedColumnModifier = ComposedModifierKt.materializeModifier(p1_composer,
                            columnModifier)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val columnConstructor = nodeCompanion.getConstructor()
                    if (p1_composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    p1_composer.startReusableNode()
                    if (p1_composer.getInserting()) {
                        p1_composer.createNode(columnConstructor)
                    } else {
                        p1_composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(p1_composer)
                    val setColumnKeyHash = NodeUpdates.applyPolicyAndLocals(nodeCompanion, columnUpdater,
                            columnPolicy, columnUpdater, columnLocals)
                    if (columnUpdater.getInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(setColumnKeyHash, columnKeyHash, columnUpdater,
                                columnKeyHash)
                    }
                    Updater.set_impl_2(columnUpdater, materializedColumnModifier, nodeCompanion.getSetModifier())
                    val columnScope = ColumnScopeInstance.INSTANCE
                    // The first header takes all defaults. The second gets a remembered callback,
                    // so it keeps the same instance across recompositions.
                    MuteTagComponents.MuteTagHeader(null, null, false, 0, p1_composer, 7)
                    var headerCallback = p1_composer.rememberedValue()
                    if (headerCallback === Composer.Companion_2.getEmpty()) {
                        headerCallback = IndexedCallback(8)
                        p1_composer.updateRememberedValue(headerCallback)
                    }
                    MuteTagComponents.MuteTagHeader(null, headerCallback as Function0<Unit>, false, 48,
                            p1_composer, 5)
                    // These are fixed tags with ids 1 to 4. Items 2 and 3 differ only in the
                    // Boolean passed to them.
                    MuteTagComponents.QuestionTagListItem(null,
                            Question.Tag(Question.Tag.Id(1), Question.Tag.Name("\u30bf\u30b0\u540d1")),
                            null, null, p1_composer, 0, 13)
                    // A divider comes between each pair of items but not after the last one.
                    MuteTagComponents.QuestionTagListDivider(null, p1_composer, 0)
                    MuteTagComponents.QuestionTagListItem(null,
                            Question.Tag(Question.Tag.Id(2), Question.Tag.Name("\u30bf\u30b0\u540d2")),
                            true, null, p1_composer, 384, 9)
                    MuteTagComponents.QuestionTagListDivider(null, p1_composer, 0)
                    MuteTagComponents.QuestionTagListItem(null,
                            Question.Tag(Question.Tag.Id(3), Question.Tag.Name("\u30bf\u30b0\u540d3")),
                            false, null, p1_composer, 384, 9)
                    MuteTagComponents.QuestionTagListDivider(null, p1_composer, 0)
                    // The last entry uses the muted item instead of the plain list item.
                    MuteTagComponents.QuestionTagMutedListItem(null,
                            Question.Tag(Question.Tag.Id(4), Question.Tag.Name("\u30bf\u30b0\u540d4")),
                            p1_composer, 0, 1)
                    // Only the column node was started, so one endNode closes it.
                    p1_composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-854677067, p2, -1,
                                "com.mivalin.meldevel.feature.setting.mutetag.compose.ComposableSingletons\$CommonKt.lambda\$-854677067.<anonymous> (Common.kt:239)")
                    }
                    // The Surface uses default styling, and its content comes from
                    // MuteTagComposableSingletons.surfaceContent.
                    SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, null,
                            MuteTagComposableSingletons.surfaceContent, p1_composer, 12582912, 127)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1627306310, p2, -1,
                                "com.mivalin.meldevel.feature.setting.mutetag.compose.ComposableSingletons\$CommonKt.lambda\$-1627306310.<anonymous> (Common.kt:283)")
                    }
                    MuteTagComponents.MuteTagSection(null, null, p1_composer, 0, 3)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1355602391, p2, -1,
                                "com.mivalin.meldevel.feature.setting.mutetag.compose.ComposableSingletons\$CommonKt.lambda\$1355602391.<anonymous> (Common.kt:104)")
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1494898139, p2, -1,
                                "com.mivalin.meldevel.feature.setting.mutetag.compose.ComposableSingletons\$CommonKt.lambda\$1494898139.<anonymous> (Common.kt:106)")
                    }
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.mute_tags_help_title,
                            p1_composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, p1_composer, 0, 0, 131070)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1529722076, p2, -1,
                                "com.mivalin.meldevel.feature.setting.mutetag.compose.ComposableSingletons\$CommonKt.lambda\$1529722076.<anonymous> (Common.kt:111)")
                    }
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.mute_tags_help_description,
                            p1_composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, p1_composer, 0, 0, 131070)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-897528245, p2, -1,
                                "com.mivalin.meldevel.feature.setting.mutetag.compose.ComposableSingletons\$CommonKt.lambda\$-897528245.<anonymous> (Common.kt:133)")
                    }
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.mute_tags_no_items,
                            p1_composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, p1_composer, 0, 0, 131070)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-106005830, p2, -1,
                                "com.mivalin.meldevel.feature.setting.mutetag.compose.ComposableSingletons\$CommonKt.lambda\$-106005830.<anonymous> (Common.kt:212)")
                    }
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.mute_tags_muted_already,
                            p1_composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, p1_composer, 0, 0, 131070)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val p1_composer = p1 as Composer
                val p2 = p2 as Int
                if (p1_composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1419688454, p2, -1,
                                "com.mivalin.meldevel.feature.setting.mutetag.compose.ComposableSingletons\$CommonKt.lambda\$-1419688454.<anonymous> (Common.kt:209)")
                    }
                    // This branch runs for every index outside 0 to 28, not only the next one, so
                    // an out-of-range index also expects a Composer and an Int. trailingContent is
                    // drawn with LocalContentColor set to the list item's disabled trailing icon
                    // colour.
                    CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor()
                            .provides(Color.box_impl(ListItemDefaults.INSTANCE.colors_J08w3_E(0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, p1_composer, ListItemDefaults.`$stable` shl 27, 511)
                            .getDisabledTrailingIconColor_0d7_KjU())), MuteTagComposableSingletons.trailingContent,
                            p1_composer, ProvidedValue.`$stable` or 0x30)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p1_composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
