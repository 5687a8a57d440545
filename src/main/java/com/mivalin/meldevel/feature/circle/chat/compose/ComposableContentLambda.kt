package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.url.https.s3.FamiclecareLandingPageDescriptionS3ImageHttpsUrl
import com.mivalin.meldevel.feature.question.QuestionComposables
import com.mivalin.meldevel.feature.question.feed.compose.FeedLambdas
import com.mivalin.meldevel.feature.question.show.compose.DialogComposables
import com.mivalin.meldevel.feature.question.show.compose.SheetComposables
import com.mivalin.meldevel.feature.region.RegionComposables
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionComposableLambdas
import com.mivalin.meldevel.feature.user.profile.compose.BlockComposables
import com.mivalin.meldevel.feature.user.profile.compose.ProfileDialogComposables
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoComposables
import com.mivalin.meldevel.ui.compose.ComposableLambdaHolderA
import com.mivalin.meldevel.ui.compose.ComposableLambdaHolderC
import com.mivalin.meldevel.ui.compose.arrowBackIconButton
import com.mivalin.meldevel.ui.compose.verticalSpace
import composables.ComposableLambdas
import designsystem.SurfaceTopAppBar
import designsystem.overlayColor
import kotlin.jvm.functions.Function2
import app.search.ui.IconButtonContents

/**
 * Composable content that renders one of several button or screen bodies, picked by [lambdaId].
 */
class ComposableContentLambda(
    val onClick: () -> Unit,
    val lambdaId: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Renders the body chosen by lambdaId for the current composition pass. Every branch follows
     * the same shape: check whether it may skip, open a trace section, emit its content, then
     * close the trace section. Each lambdaId keeps its own trace key and label, so branches that
     * draw the same widget can still be told apart in a trace.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Ids 0 to 28 each have their own branch. Any other Int, including negative values, falls
        // through to the last branch, so an unexpected id still renders a button instead of
        // throwing.
        return when (lambdaId) {
            0 -> {
                // The low two bits of changed carry the caller's change state. When they equal
                // 0b10, the caller reports no change, and the composer may skip this body. The low
                // bit is passed as the flags argument. Every branch must keep this check and the
                // skipToGroupEnd in its else branch, or the group structure will not match between
                // recompositions.
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    // Tracing is checked before the start event and again before the end event.
                    // That way, no trace work is done when no trace is recording.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1197782702,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageDeleteConfirmDialog.<anonymous> (BelroTra.kt:710)",
                        )
                    }
                    // onClick is passed straight through here. The button therefore sees a new
                    // callback only when this instance is built with a different onClick. The
                    // changed value is a fixed constant that belongs to this call shape; keep it
                    // with the call as it stands.
                    TextButton(
                        onClick = onClick,
                        content = BelroTraDialogContents.DialogLambdaI,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the body is skipped, the composer reuses what the last run emitted for
                    // this group, so the button stays on screen unchanged.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -733956544,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraSendImageConfirmDialog.<anonymous> (BelroTra.kt:675)",
                        )
                    }
                    TextButton(
                        onClick = onClick,
                        content = BelroTraDialogContents.DialogLambdaF,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2102417154,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraSendImageConfirmDialog.<anonymous> (BelroTra.kt:684)",
                        )
                    }
                    TextButton(
                        onClick = onClick,
                        content = BelroTraDialogContents.DialogLambdaG,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1445750896,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageDeleteConfirmDialog.<anonymous> (BelroTra.kt:719)",
                        )
                    }
                    TextButton(
                        onClick = onClick,
                        content = BelroTraDialogContents.DialogLambdaJ,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1301323383,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraRoute.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BelroTraRoute.kt:237)",
                        )
                    }
                    // The wrapper around onClick is cached in the composer's slot. It is rebuilt
                    // only on the first composition, when the slot still holds Composer.Empty, or
                    // when onClick differs from the last call. The cached value is then handed
                    // back, so arrowBackIconButton receives the same instance across
                    // recompositions and can skip its own work.
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged || rememberedOnClick === Composer.Empty) {
                        rememberedOnClick = { onClick() }
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    // The cast is needed because rememberedValue returns Any?. The slot only ever
                    // holds the () -> Unit stored just above, so the cast matches what was
                    // written.
                    @Suppress("UNCHECKED_CAST")
                    arrowBackIconButton(
                        onClick = rememberedOnClick as () -> Unit,
                        composer = composer,
                        changed = 0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1927018469,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraRoute.<anonymous>.<anonymous> (BelroTraRoute.kt:101)",
                        )
                    }
                    // Same slot caching as in branch 4. Without it, a fresh wrapper on every pass
                    // would look like a changed argument to the back button.
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged || rememberedOnClick === Composer.Empty) {
                        rememberedOnClick = { onClick() }
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    arrowBackIconButton(
                        onClick = rememberedOnClick as () -> Unit,
                        composer = composer,
                        changed = 0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1003564030,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraShowImageScreen.<anonymous>.<anonymous>.<anonymous> (BelroTraShowImageRoute.kt:75)",
                        )
                    }
                    // The container color is built from the theme's surface color on each pass, so
                    // it follows the active color scheme. The click wrapper is cached after this,
                    // in the same way as in the back-button branches.
                    val colors =
                        IconButtonDefaults.iconButtonColors(
                            containerColor = overlayColor(0, MaterialTheme.colorScheme.surface),
                        )
                    // Caching the wrapper keeps the IconButton's onClick stable across
                    // recompositions, unless onClick itself changes.
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged || rememberedOnClick === Composer.Empty) {
                        rememberedOnClick = { onClick() }
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    IconButton(
                        onClick = rememberedOnClick as () -> Unit,
                        colors = colors,
                        content = ShowImageContents.LambdaB,
                        composer = composer,
                        changed = 196608,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            525990752,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadListRoute.<anonymous>.<anonymous>.<anonymous> (BelroTraThreadListRoute.kt:127)",
                        )
                    }
                    // This branch passes onClick directly, without a cached wrapper. Its stability
                    // therefore depends only on how this instance is recreated by its owner.
                    IconButton(
                        onClick = onClick,
                        content = BelroTraThreadListContents.LambdaB,
                        composer = composer,
                        changed = 196608,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            696019111,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadRoute.<anonymous>.<anonymous> (BelroTraThreadRoute.kt:109)",
                        )
                    }
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged || rememberedOnClick === Composer.Empty) {
                        rememberedOnClick = { onClick() }
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    arrowBackIconButton(
                        onClick = rememberedOnClick as () -> Unit,
                        composer = composer,
                        changed = 0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1405514773,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadRoute.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BelroTraThreadRoute.kt:254)",
                        )
                    }
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged || rememberedOnClick === Composer.Empty) {
                        rememberedOnClick = { onClick() }
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    arrowBackIconButton(
                        onClick = rememberedOnClick as () -> Unit,
                        composer = composer,
                        changed = 0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            841426929,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraViolationReportRoute.<anonymous>.<anonymous>.<anonymous> (BelroTraViolationReportRoute.kt:48)",
                        )
                    }
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged || rememberedOnClick === Composer.Empty) {
                        rememberedOnClick = { onClick() }
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    arrowBackIconButton(
                        onClick = rememberedOnClick as () -> Unit,
                        composer = composer,
                        changed = 0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1579408023,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.question.ConfirmPostDialog.<anonymous> (QuestionAdditionalContentAddScreen.kt:218)",
                        )
                    }
                    TextButton(
                        onClick = onClick,
                        content = QuestionComposables.ComposableLambda4,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1311690087,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.question.ConfirmPostDialog.<anonymous> (QuestionAdditionalContentAddScreen.kt:229)",
                        )
                    }
                    TextButton(
                        onClick = onClick,
                        content = QuestionComposables.ComposableLambda5,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            528050084,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.question.feed.compose.VeltaZoSectionHeader.<anonymous>.<anonymous> (VeltaZoItem.kt:305)",
                        )
                    }
                    TextButton(
                        onClick = onClick,
                        content = FeedLambdas.HeaderLambda,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1731975529,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.question.show.compose.QuestionShowOpenLinkConfirmDialog.<anonymous> (QuestionShowCommon.kt:351)",
                        )
                    }
                    // This dialog button wraps onClick in a cached lambda, unlike the plain
                    // TextButton branches. The cached wrapper stays the same until onClick
                    // changes.
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged || rememberedOnClick === Composer.Empty) {
                        rememberedOnClick = { onClick() }
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TextButton(
                        onClick = rememberedOnClick as () -> Unit,
                        content = DialogComposables.ComposableLambda6,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -446563542,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerDeleteAnswerConfirmDialog.<anonymous> (QuestionShowCommon.kt:307)",
                        )
                    }
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged || rememberedOnClick === Composer.Empty) {
                        rememberedOnClick = { onClick() }
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TextButton(
                        onClick = rememberedOnClick as () -> Unit,
                        content = DialogComposables.ComposableLambda2,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1204581479,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.question.show.compose.QuestionShowOpenLinkConfirmDialog.<anonymous> (QuestionShowCommon.kt:340)",
                        )
                    }
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged || rememberedOnClick === Composer.Empty) {
                        rememberedOnClick = { onClick() }
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TextButton(
                        onClick = rememberedOnClick as () -> Unit,
                        content = DialogComposables.ComposableLambda5,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1537023937,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.question.show.compose.QuestionShowQuestion.<anonymous>.<anonymous>.<anonymous> (QuestionShow.kt:345)",
                        )
                    }
                    IconButton(
                        onClick = onClick,
                        content = SheetComposables.ComposableLambda7,
                        composer = composer,
                        changed = 196608,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1149896645,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.region.FamiclecareLandingPage.<anonymous> (FamiclecareLandingPage.kt:41)",
                        )
                    }
                    // Padding is applied before verticalScroll. This keeps the 16dp side margins
                    // outside the scrolling region, so content scrolls inside the margins rather
                    // than under them. fillMaxSize gives the scroll a bounded viewport.
                    Column(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(
                                    horizontal = 16.dp,
                                ).verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // A 16dp gap sits above and between each block. That is four gaps in all:
                        // above the title, above the image, above the description and above the
                        // button.
                        verticalSpace(height = 16.dp)
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text =
                                stringResource(
                                    id = R.string.region_information_famiclecare_title,
                                ),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        verticalSpace(height = 16.dp)
                        // The aspect ratio fixes the image height from its width before the image
                        // has loaded, so the layout does not jump when loading finishes. For
                        // example, a 360dp-wide column gives a height of about 360 / 1.379 ≈
                        // 261dp.
                        AsyncImage(
                            model = FamiclecareLandingPageDescriptionS3ImageHttpsUrl.value,
                            contentDescription = stringResource(id = R.string.content_description_famiclecare),
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(1.379f),
                        )
                        verticalSpace(height = 16.dp)
                        Text(
                            text =
                                stringResource(
                                    id = R.string.region_information_famiclecare_description,
                                ),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        verticalSpace(height = 16.dp)
                        // The region-setting button is the only action on this page. It reuses the
                        // same onClick this instance was built with.
                        Button(
                            onClick = onClick,
                            content = RegionComposables.RegionSettingLambda,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1255974418,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingScaffold.<anonymous> (ContraceptionVisibleSettingActivity.kt:88)",
                        )
                    }
                    // The navigation icon is a nested instance of this class with id 20, so the
                    // back button is drawn by branch 20. The key passed to
                    // rememberComposableLambda is the same number branch 20 uses as its trace key.
                    // Keeping that key fixed lets the same lambda instance be reused across
                    // recompositions. Changing it would make the composer treat the icon as new
                    // content.
                    SurfaceTopAppBar(
                        title = ContraceptionComposableLambdas.ContraceptionLambda,
                        navigationIcon =
                            rememberComposableLambda(
                                key = 808172343,
                                tracked = true,
                                block = ComposableContentLambda(onClick, 20),
                                composer = composer,
                                changed = 54,
                            ),
                        composer = composer,
                        changed = 390,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // This branch is reached through the navigation icon created in branch 19, not by
            // direct selection. It follows the same cached-wrapper pattern as the other
            // back-button branches.
            20 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            808172343,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingScaffold.<anonymous>.<anonymous> (ContraceptionVisibleSettingActivity.kt:95)",
                        )
                    }
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged || rememberedOnClick === Composer.Empty) {
                        rememberedOnClick = { onClick() }
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    arrowBackIconButton(
                        onClick = rememberedOnClick as () -> Unit,
                        composer = composer,
                        changed = 0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2105273424,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.EditBornChildDialog.<anonymous> (BornChildDialog.kt:238)",
                        )
                    }
                    TextButton(
                        onClick = onClick,
                        content = BlockComposables.BlockLambdaD,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1531320631,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.MyProfileAuRewardCampaignBodySuccess.<anonymous> (MyProfile.kt:500)",
                        )
                    }
                    // This is an outlined button, in contrast to the text buttons used by the
                    // dialog branches. Otherwise it is wired the same way: onClick is passed
                    // directly, and the content comes from a shared holder.
                    OutlinedButton(
                        onClick = onClick,
                        content = ProfileDialogComposables.DialogLambdaJ,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            23 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2108633984,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoScaffold.<anonymous>.<anonymous>.<anonymous> (ScrollableVideoActivity.kt:211)",
                        )
                    }
                    // Same color setup as branch 6: the container color is derived from the theme
                    // surface on each pass.
                    val colors =
                        IconButtonDefaults.iconButtonColors(
                            containerColor = overlayColor(0, MaterialTheme.colorScheme.surface),
                        )
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged || rememberedOnClick === Composer.Empty) {
                        rememberedOnClick = { onClick() }
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    IconButton(
                        onClick = rememberedOnClick as () -> Unit,
                        colors = colors,
                        content = ScrollableVideoComposables.LambdaTwo,
                        composer = composer,
                        changed = 196608,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1356140899,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.webview.ProductDetailWebViewScaffold.<anonymous>.<anonymous> (ProductDetailWebViewActivity.kt:97)",
                        )
                    }
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged || rememberedOnClick === Composer.Empty) {
                        rememberedOnClick = { onClick() }
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    arrowBackIconButton(
                        onClick = rememberedOnClick as () -> Unit,
                        composer = composer,
                        changed = 0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            25 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1466002898,
                            changed,
                            -1,
                            "com.mivalin.meldevel.ui.compose.ApiErrorDialog.<anonymous> (ErrorHandling.kt:52)",
                        )
                    }
                    TextButton(
                        onClick = onClick,
                        content = ComposableLambdaHolderA.LambdaOne,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            26 -> {
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -627605985,
                            changed,
                            -1,
                            "com.mivalin.meldevel.ui.compose.ImagePreviewBox.<anonymous> (UploadImage.kt:153)",
                        )
                    }
                    TextButton(
                        onClick = onClick,
                        content = ComposableLambdaHolderC.LambdaOne,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            27 -> {
                // Ids 27 and 28 move their bodies into separate methods. Their behavior matches
                // the inline branches: the same skip check, trace pairing and button call.
                iconButtonContent(composer, changed)
            }

            28 -> {
                textButtonContent(composer, changed)
            }

            else -> {
                // This default branch also covers ids outside 0 to 28. It renders the
                // contraception confirmation button with ThirdLambda as its content, which branch
                // 28 does not use.
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -416524170,
                            changed,
                            -1,
                            "com.mivalin.meldevel.feature.setting.contraception.compose.ConfirmContraceptionVisibleDialog.<anonymous> (ContraceptionVisibleSettingScreen.kt:74)",
                        )
                    }
                    TextButton(
                        onClick = onClick,
                        content = ComposableLambdas.ThirdLambda,
                        composer = composer,
                        changed = 805306368,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Body for id 27: an IconButton whose icon content comes from IconButtonContents. onClick is
     * passed directly, without a cached wrapper. If composition is skipped, the icon already
     * emitted is kept.
     */
    private fun iconButtonContent(
        composer: Composer,
        changed: Int,
    ) {
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -823894599,
                    changed,
                    -1,
                    "com.mivalin.meldevel.feature.search.compose.searchUserInfoAndHistoryContents.<anonymous>.<anonymous> (SearchBarContent.kt:85)",
                )
            }
            // The changed value matches the one used by the other IconButton calls in this class.
            // It is a fixed constant tied to this call shape.
            IconButton(
                onClick = onClick,
                content = IconButtonContents.Content,
                composer = composer,
                changed = 196608,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Body for id 28: the second button of the contraception confirmation dialog, with
     * SecondLambda as content. The default branch provides the dialog's other button, with
     * ThirdLambda.
     */
    private fun textButtonContent(
        composer: Composer,
        changed: Int,
    ) {
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    438015288,
                    changed,
                    -1,
                    "com.mivalin.meldevel.feature.setting.contraception.compose.ConfirmContraceptionVisibleDialog.<anonymous> (ContraceptionVisibleSettingScreen.kt:83)",
                )
            }
            // onClick is passed as is. A new callback reaches this button only when this instance
            // is recreated with a different onClick.
            TextButton(
                onClick = onClick,
                content = ComposableLambdas.SecondLambda,
                composer = composer,
                changed = 805306368,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
