package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.designsystem.SurfaceTopAppBar
import app.designsystem.overlay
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
import com.mivalin.meldevel.ui.compose.ArrowBackIconButton
import com.mivalin.meldevel.ui.compose.ApiErrorDialogLambdas
import com.mivalin.meldevel.ui.compose.ComposableLambdaHolderC
import com.mivalin.meldevel.ui.compose.verticalSpace
import app.dailymessage.ComposableLambdas
import app.search.ui.IconButtonContents

/**
 * Composable content that renders one of several button or screen bodies, picked by [lambdaId].
 */
class ComposableContentLambda(
    val onClick: () -> Unit,
    val lambdaId: Int,
) : @Composable () -> Unit {
    /**
     * Renders the body chosen by lambdaId. Ids 0 to 28 each have their own branch; any other Int,
     * including negative values, falls through to the last branch, so an unexpected id still
     * renders a button instead of throwing. The arrow-back branches remember their click wrapper
     * per onClick.
     */
    @Composable
    override fun invoke() {
        when (lambdaId) {
            // BelroTraMessageDeleteConfirmDialog's confirm button.
            0 -> TextButton(onClick = onClick) {
                Text(text = stringResource(R.string.circle_chat_message_delete_confirm))
            }

            // BelroTraSendImageConfirmDialog's send button.
            1 -> TextButton(onClick = onClick) {
                Text(text = stringResource(R.string.circle_chat_send_confirm))
            }

            // BelroTraSendImageConfirmDialog's cancel button.
            2 -> TextButton(onClick = onClick) {
                Text(text = stringResource(R.string.circle_chat_cancel_confirm))
            }

            // BelroTraMessageDeleteConfirmDialog's cancel button.
            3 -> TextButton(onClick = onClick) {
                Text(text = stringResource(R.string.circle_chat_cancel_confirm))
            }

            // The back buttons of BelroTraRoute (4, 5), BelroTraThreadRoute (8, 9),
            // BelroTraViolationReportRoute (10), the contraception setting bar (20) and the
            // product detail web view (24).
            4, 5, 8, 9, 10, 20, 24 -> {
                val onBack = remember(onClick) { { onClick() } }
                ArrowBackIconButton(onClick = onBack)
            }

            // BelroTraShowImageScreen: the button sits on the image, so its container is the
            // surface colour made translucent.
            6 -> {
                val colors = IconButtonDefaults.iconButtonColors(
                    containerColor = MaterialTheme.colorScheme.surface.overlay(),
                )
                val onClose = remember(onClick) { { onClick() } }
                IconButton(onClick = onClose, colors = colors) { content(ShowImageContents.content2) }
            }

            7 -> IconButton(onClick = onClick) { content(BelroTraThreadListContents.content2) }

            11 -> TextButton(onClick = onClick) { rowContent(QuestionComposables.composableLambda4) }

            12 -> TextButton(onClick = onClick) { rowContent(QuestionComposables.composableLambda5) }

            13 -> TextButton(onClick = onClick) { rowContent(FeedLambdas.headerLambda) }

            14 -> TextButton(onClick = onClick) { rowContent(DialogComposables.composableLambda6) }

            15 -> TextButton(onClick = onClick) { rowContent(DialogComposables.composableLambda2) }

            16 -> TextButton(onClick = onClick) { rowContent(DialogComposables.composableLambda5) }

            17 -> IconButton(onClick = onClick) { content(SheetComposables.composableLambda7) }

            // FamiclecareLandingPage. Padding is applied before verticalScroll, so the 16dp side
            // margins stay outside the scrolling region.
            18 -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                verticalSpace(height = 16.dp)
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.region_information_famiclecare_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                )
                verticalSpace(height = 16.dp)
                AsyncImage(
                    model = FamiclecareLandingPageDescriptionS3ImageHttpsUrl.value,
                    contentDescription = stringResource(id = R.string.content_description_famiclecare),
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.379f),
                )
                verticalSpace(height = 16.dp)
                Text(
                    text = stringResource(id = R.string.region_information_famiclecare_description),
                    style = MaterialTheme.typography.bodyMedium,
                )
                verticalSpace(height = 16.dp)
                // The region-setting button is the page's only action.
                Button(onClick = onClick) { rowContent(RegionComposables.regionSettingLambda) }
            }

            // ContraceptionVisibleSettingScaffold's bar; its back button is branch 20.
            19 -> SurfaceTopAppBar(
                title = { content(ContraceptionComposableLambdas.contraceptionLambda) },
                navigationIcon = remember(onClick) { ComposableContentLambda(onClick, 20) },
            )

            21 -> TextButton(onClick = onClick) { rowContent(BlockComposables.bornChildDialogNegativeButtonText) }

            22 -> OutlinedButton(onClick = onClick) { rowContent(ProfileDialogComposables.pointRewardStatusCloseButtonText) }

            // ScrollableVideoScaffold: a translucent button over the video.
            23 -> {
                val colors = IconButtonDefaults.iconButtonColors(
                    containerColor = MaterialTheme.colorScheme.surface.overlay(),
                )
                IconButton(onClick = onClick, colors = colors) { content(ScrollableVideoComposables.backIconLambda) }
            }

            // ApiErrorDialog's confirm button.
            25 -> TextButton(onClick = onClick) { rowContent(ApiErrorDialogLambdas.okButtonLabel) }

            // ImagePreviewBox's button.
            26 -> TextButton(onClick = onClick) { rowContent(ComposableLambdaHolderC.profileHeaderContent) }

            // The search bar's history icon button.
            27 -> IconButton(onClick = onClick) { content(IconButtonContents.Content) }

            // ConfirmContraceptionVisibleDialog's second button.
            28 -> TextButton(onClick = onClick) { rowContent(ComposableLambdas.overlayLambda) }

            // ConfirmContraceptionVisibleDialog's other button.
            else -> TextButton(onClick = onClick) { rowContent(ComposableLambdas.footerLambda) }
        }
    }

    /** A button label held as a compiled composable lambda, drawn in the button's row. */
    @Composable
    private fun RowScope.rowContent(label: ComposableLambda) {
        label(this, currentComposer, 0)
    }

    /** Icon or title content held as a compiled composable lambda without a receiver. */
    @Composable
    private fun content(body: ComposableLambda) {
        body(currentComposer, 0)
    }
}
