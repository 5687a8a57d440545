/*
 * Holds top-level properties, each a composable lambda whose receiver scope (BoxScope, RowScope,
 * ColumnScope, TooltipScope or LazyItemScope) fixes which layout slot it can fill: icons for
 * toggle buttons, button labels, dialog texts, tooltips, list items and card bodies. Because they
 * are vals, each slot receives one shared lambda instance instead of a new one built at the call
 * site. Every lambda reads its strings, drawables and colors from resources and MaterialTheme or
 * MamariExtendedTheme when it is composed, so output follows the current locale and theme. None of
 * them hold state or depend on call order. ImageFilterInfoSection is the only entry that composes
 * another entry, ImageFilterInfoRow, through Center. The two no-op callbacks are function-typed
 * defaults for actions that should do nothing.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.Center
import com.mivalin.meldevel.ui.compose.verticalSpace
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.LoadingContent as loadingContent
import app.designsystem.MamariExtendedTheme
import item.ContentItem

/**
 * いいね済みアイコン
 */
val QuestionShowButtonLikeAlready: @Composable BoxScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_like_filled),
        contentDescription = stringResource(R.string.content_description_answer_like_already)
    )
}

/**
 * いいねアイコン
 */
val QuestionShowButtonLike: @Composable BoxScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_like_outlined),
        contentDescription = stringResource(R.string.content_description_answer_like)
    )
}

/**
 * Label for a selection dialog's confirm slot. It renders the same R.string.yes text as
 * QuestionShowCommonYesText, QuestionShowCommonConfirmYesText and QuestionShowYesText, but each is
 * a separate value, so editing one leaves the others unchanged.
 */
val QuestionShowIsSelectedText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.yes))
}

/**
 * 回答カード内のSurface
 */
val QuestionShowAnswerCardSurface: @Composable ColumnScope.() -> Unit = {
    Surface(
        color = MamariExtendedTheme.colors.surfaceTertiary,
    ) {
        // The 16dp padding sits on the Text inside the Surface, so the surfaceTertiary background
        // also fills the inset around the removed-answer message.
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.question_show_answer_removed),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * 参考になった済みアイコン
 */
val QuestionShowButtonHelpfulAlready: @Composable BoxScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_helpful_filled),
        contentDescription = stringResource(R.string.content_description_answer_helpful_already)
    )
}

/**
 * 参考になったアイコン
 */
val QuestionShowButtonHelpful: @Composable BoxScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_helpful_outlined),
        contentDescription = stringResource(R.string.content_description_answer_helpful)
    )
}

/**
 * 返信カードの中身（コンテンツ色をonSurfaceVariantにする）
 */
val QuestionShowAnswerReplyCardContent: @Composable ColumnScope.() -> Unit = {
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant,
    ) {
        // No color is passed here, so the Text takes onSurfaceVariant from the LocalContentColor
        // provided just above. That override ends at the provider's closing brace, so content
        // outside this lambda keeps its own color.
        Text(text = stringResource(R.string.question_show_answer_unpublish))
    }
}

/**
 * 画像タップ案内テキスト（影付き）
 */
val QuestionShowNavigationTapImageText: @Composable BoxScope.() -> Unit = {
    Text(
        text = stringResource(R.string.navigation_tap_image),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyLarge.copy(
            shadow = Shadow(
                color = MaterialTheme.colorScheme.surface,
                offset = Offset(2f, 2f),
                blurRadius = 2f
            )
        )
    )
}

/**
 * 質問者ラベル
 */
val QuestionShowQuestionerLabel: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.question_show_questioner),
        modifier = Modifier.padding(horizontal = 4.dp),
        style = MaterialTheme.typography.labelSmall
    )
}

/**
 * Yes label for a RowScope slot such as a dialog button; it shows R.string.yes.
 */
val QuestionShowCommonYesText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.yes))
}

/**
 * Yes label for a confirm-style button slot; its text is the same R.string.yes as the other yes
 * labels.
 */
val QuestionShowCommonConfirmYesText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.yes))
}

/**
 * No label for the negative button slot; it shows R.string.no.
 */
val QuestionShowCommonNoText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.no))
}

/**
 * お気に入り済みアイコン
 */
val QuestionShowAllViewStarButtonAlready: @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Star,
        contentDescription = stringResource(R.string.content_description_question_favorite_already),
        tint = MaterialTheme.colorScheme.primary
    )
}

/**
 * お気に入りアイコン
 */
val QuestionShowAllViewStarButton: @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.StarOutline,
        contentDescription = stringResource(R.string.content_description_question_favorite),
        tint = MaterialTheme.colorScheme.onSurface
    )
}

/**
 * The opt-in covers the experimental Material3 tooltip API that TooltipScope and PlainTooltip
 * belong to. Without it, every use inside the lambda would raise an opt-in warning or error.
 */
@OptIn(ExperimentalMaterial3Api::class)
val QuestionShowTooltip: @Composable TooltipScope.() -> Unit = {
    PlainTooltip(
        containerColor = MaterialTheme.colorScheme.primary,
    ) {
        // The 8dp padding on the Text adds space inside the primary-colored tooltip container
        // around the bold repost hint.
        Text(
            modifier = Modifier.padding(8.dp),
            text = stringResource(R.string.question_add_repost_tooltip),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * 追加コンテンツのラベル
 */
val QuestionShowAdditionalContentLabel: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.question_show_additional_content_label),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * カードの中身（コンテンツ色をprimaryにする）
 */
val QuestionShowPrimaryCardContent: @Composable ColumnScope.() -> Unit = {
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.primary,
    ) {
        // The Text gets the primary color from LocalContentColor because it sets no color itself.
        // Its 16dp horizontal and 8dp vertical padding and bodySmall style match
        // QuestionShowAdditionalContentLabel, so the two texts line up when shown in the same
        // column.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = stringResource(R.string.answer_request),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * 画像フィルター情報の表示
 */
val ImageFilterInfoRow: @Composable BoxScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(16.dp)
    ) {
        // contentDescription is null because the Text next to it already says what the row means.
        // Screen readers then read only the label and skip the camera icon.
        Icon(
            imageVector = Icons.Outlined.CameraAlt,
            contentDescription = null
        )
        // Puts 8dp of horizontal space between the camera icon and the label inside the Row.
        horizontalSpace(8.dp)
        // The filtered-image notice. ImageFilterInfoSection centers this row through Center and
        // adds 16dp of vertical space above and below it.
        Text(text = stringResource(R.string.image_filtered_image))
    }
}

/**
 * 画像フィルター情報セクション全体の表示
 */
val ImageFilterInfoSection: @Composable ColumnScope.() -> Unit = {
    verticalSpace(16.dp)

    Center(content = ImageFilterInfoRow)

    verticalSpace(16.dp)

    Text(
        text = stringResource(R.string.image_filtered_image_show_description),
        modifier = Modifier.padding(horizontal = 16.dp),
        fontWeight = FontWeight.Light,
        style = MaterialTheme.typography.bodySmall
    )

    verticalSpace(16.dp)
}

/**
 * Another yes label for a RowScope button slot, again built from R.string.yes.
 */
val QuestionShowYesText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.yes))
}

/**
 * Cancel label for a dismiss button slot; it shows R.string.cancel.
 */
val QuestionShowCancelText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.cancel))
}

/**
 * お気に入りのツールチップ
 */
@OptIn(ExperimentalMaterial3Api::class)
val FavoriteTooltip: @Composable TooltipScope.() -> Unit = {
    PlainTooltip(
        containerColor = MaterialTheme.colorScheme.primary,
    ) {
        // Has the same structure as QuestionShowTooltip: the same primary container, 8dp padding
        // and bold weight. Only the string differs; here it is the hint that the item can be added
        // to favorites.
        Text(
            modifier = Modifier.padding(8.dp),
            text = stringResource(R.string.tooltip_can_favorite),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * 何もしないコールバック
 */
val emptyContentItemAction: (ContentItem, String, Boolean) -> Unit = { _, _, _ -> }

/**
 * 何もしないコールバック
 */
val emptyQuestionAction: (Question, String, Boolean) -> Unit = { _, _, _ -> }

/**
 * 地域情報ボタンの中身
 */
val RegionInformationButtonContent: @Composable RowScope.() -> Unit = {
    val description = stringResource(R.string.region_information_famiclecare_button)
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.OpenInNew,
        contentDescription = description
    )
    horizontalSpace(4.dp)
    Text(text = description)
}

/**
 * ホームタブ設定のヘッダー項目
 */
val HomeTabSettingHeaderItem: @Composable LazyItemScope.() -> Unit = {
    ListItem(headlineContent = {
        Text(
            text = stringResource(R.string.home_tab_setting_header),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleSmall,
        )
    })
}

/**
 * MuteTag AddButton
 */
val MuteTagAddButtonContent: @Composable RowScope.() -> Unit = {
    val description = stringResource(R.string.mute_tags_add)
    Icon(
        imageVector = Icons.Outlined.Add,
        contentDescription = description
    )
    horizontalSpace(8.dp)
    Text(text = description, fontWeight = FontWeight.Bold)
}

/**
 * BlockUser LoadingItem
 */
val BlockUserLoadingItem: @Composable LazyItemScope.() -> Unit = {
    loadingContent(Modifier.fillMaxSize().padding(16.dp, 32.dp))
}

/**
 * BlockUser EmptyState
 */
val BlockUserEmptyState: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.empty_state_block_user_title),
        modifier = Modifier.fillMaxSize().padding(16.dp, 32.dp)
    )
}

/**
 * ブロック処理中のボタンテキスト
 */
val BlockUserBlockingText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.block_user_blocking))
}
