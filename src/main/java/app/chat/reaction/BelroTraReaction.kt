/*
 * Draws chat reactions with Compose, either as emoji text or as an image loaded by AsyncImage, and
 * wraps them in an add chip, filter chips and selectable cards. BelroTraReaction turns the model
 * into a Reaction and hands it to ReactionValueContent, which BelroTraReactionFilterCard also
 * calls directly with a Reaction that is already resolved. BelroTraReactionFilterChip builds a
 * label of the reaction followed by its count and passes it to FilterChipWithLabel, which sets the
 * chip colors and border. No state is kept here: the caller passes the selected flag on each
 * composition and handles the click callbacks.
 */
package app.chat.reaction

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.chat.model.BelroTraReaction
import app.chat.model.ReactionType as BelroTraReactionType
import app.designsystem.LocalMamariColors
import app.designsystem.overlay
import coil.compose.AsyncImage
import com.mivalin.meldevel.R

/**
 * エモートリアクションを表示するコンポーザブルです。
 *
 * エモートには下記の種類があります。
 * - 絵文字
 * - 公式オリジナル画像
 *
 * @param modifier Modifier
 * @param belroTraReaction エモート
 * @param style フォントスタイル
 */
@Composable
fun BelroTraReaction(
    modifier: Modifier = Modifier,
    belroTraReaction: BelroTraReaction,
    style: TextStyle,
) {
    // The same string is used three ways: it is matched against the catalog, kept as the emoji
    // text, or used as the image code.
    val value: String = belroTraReaction.value

    // value と一致するアイテムを、以下の順で決定します。
    //   - カスタムリアクション画像のカタログ(Reaction.reactions)に一致するもの
    //   - 一致しない場合はリアクション種別に応じて生成
    // UNSPECIFIED が来ることもある
    //  - その場合は空のコードの MamariOriginalReactionValue として扱う
    val reactionValue = remember(belroTraReaction) {
        // Recomputed only when belroTraReaction changes. A catalog match takes priority over
        // reactionType, and if several catalog entries share the value, the first one is used.
        Reaction.reactions.firstOrNull { it.value == value }
            ?: when (belroTraReaction.reactionType) {
                // An emoji that is not in the catalog is drawn as its own text.
                BelroTraReactionType.EMOJI -> EmojiReactionValue(value = value)
                // For example, code "smile" gives an image value of "smile.png", and code
                // "smile.png" also gives "smile.png", because MamariOriginalReactionValue never
                // adds the suffix twice.
                BelroTraReactionType.MAMARI_ORIGINAL -> MamariOriginalReactionValue(code = value)
                BelroTraReactionType.UNSPECIFIED -> MamariOriginalReactionValue(code = "")
            }
    }

    // The modifier goes to the outer Box, so a caller's size or padding applies to the whole
    // reaction.
    ReactionValueContent(modifier, reactionValue, style)
}

/**
 * Draws a Reaction that has already been resolved. BelroTraReaction and
 * BelroTraReactionFilterCard both draw through here, so emoji and image reactions look the same
 * in both places.
 */
@Composable
fun ReactionValueContent(
    modifier: Modifier,
    reactionValue: Reaction,
    style: TextStyle,
) {
    // Centering matters for image reactions, where the invisible text and the image share the Box.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // SAFE: when分岐の条件は exhaustive なので不必要なelse分岐になります。
        when (reactionValue) {
            is EmojiReactionValue -> Text(
                text = reactionValue.value,
                style = style
            )

            is MamariOriginalReactionValue -> {
                // 透明なテキストで大きさを決め、画像をその大きさに合わせて重ねます。
                Text(
                    modifier = Modifier
                        .alpha(0f)
                        .focusable(false),
                    text = "👍",
                    style = style,
                )
                // matchParentSize stretches the image to the Box, and the Box takes its size from
                // the hidden text, so the image grows with the font size in style. The URL ends
                // with the value that has the .png suffix. The content description comes from the
                // ReactionType entry whose code equals the reaction code; with no match, it is the
                // value without ".png".
                AsyncImage(
                    modifier = Modifier.matchParentSize(),
                    model = "https://cdn.reactions.example/circle_reaction/${reactionValue.value}",
                    contentDescription = ReactionType.entries.firstOrNull { it.code == reactionValue.code }
                        ?.getContentDescription(currentComposer, 0) ?: reactionValue.value.removeSuffix(".png")
                )
            }
        }
    }
}

/**
 * リアクション追加用の AssistChip です。
 *
 * @param modifier Modifier
 * @param label ラベル
 * @param onClicked onClick
 */
@Composable
fun BelroTraReactionAddAssistChip(
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.baseline_addreaction_24),
            contentDescription =
                stringResource(id = R.string.content_description_chat_reaction_category_add),
            modifier = Modifier,
        )
    },
    onClicked: () -> Unit,
) {
    // Only the container and label colors are overridden; the other chip colors keep the
    // AssistChip defaults.
    AssistChip(
        modifier = modifier,
        shape = ButtonDefaults.shape,
        onClick = onClicked,
        colors = AssistChipDefaults.assistChipColors().copy(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            labelColor = MaterialTheme.colorScheme.onSurfaceVariant
        ),
        label = label
    )
}

/**
 * リアクションフィルターChipの実装です。
 *
 * - ChipButton のサイズはデフォルトのものとなります。
 *
 * @param modifier Modifier
 * @param selected 選択中かどうか
 * @param belroTraReaction リアクション
 * @param count リアクション件数
 * @param onClicked onClick
 */
@Suppress("SpellCheckingInspection")
@Composable
fun BelroTraReactionFilterChip(
    modifier: Modifier = Modifier,
    selected: Boolean,
    belroTraReaction: BelroTraReaction,
    count: Int,
    onClicked: () -> Unit,
) {
    // Selection is not tracked here; selected is passed straight through, so the caller must flip
    // it when onClicked fires.
    FilterChipWithLabel(
        modifier = modifier,
        selected = selected,
        reactionLabel = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // LocalTextStyle.current is read inside the chip label, so the emoji or image is
                // sized by the chip's label text style.
                BelroTraReaction(belroTraReaction = belroTraReaction, style = LocalTextStyle.current)
                // The count is shown as a plain number, for example 3 becomes "3", with no
                // formatting or limit.
                Text(text = count.toString())
            }
        },
        onClicked = onClicked
    )
}

/**
 * Holds the chip styling shared by reaction filter chips, so any label composable gets the same
 * colors and border.
 */
@Suppress("SpellCheckingInspection")
@Composable
fun FilterChipWithLabel(
    modifier: Modifier,
    selected: Boolean,
    reactionLabel: @Composable () -> Unit,
    onClicked: () -> Unit,
) {
    // The colors are read from the theme on each composition, so a theme change recolors the chip.
    val selectableColors = FilterChipDefaults.filterChipColors().copy(
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
        labelColor = MaterialTheme.colorScheme.onSurfaceVariant,
        selectedContainerColor = LocalMamariColors.current.surfaceQuaternary,
        selectedLabelColor = MaterialTheme.colorScheme.primary
    )

    // The unselected border is 1dp in the outline color.
    val unselectedBorderColor = MaterialTheme.colorScheme.outline
    val selectedBorderColor = MaterialTheme.colorScheme.primary.overlay()
    // The selected flag has to be passed here as well as to FilterChip, because it decides between
    // the 1dp and 2dp width and between the two colors. enabled is fixed to true.
    val selectableBorder = FilterChipDefaults.filterChipBorder(
        borderColor = unselectedBorderColor,
        selectedBorderColor = selectedBorderColor,
        enabled = true,
        selected = selected,
        borderWidth = 1.dp,
        selectedBorderWidth = 2.dp,
    )
    // The chip shape matches the button shape, the same as the add chip.
    FilterChip(
        modifier = modifier,
        onClick = onClicked,
        selected = selected,
        shape = ButtonDefaults.shape,
        colors = selectableColors,
        border = selectableBorder,
        label = reactionLabel,
    )
}

/**
 * リアクションの選択Card の実装です。
 *
 * @param modifier Modifier
 * @param selected 選択中かどうか
 * @param reactionValue リアクション
 * @param selectedColors 選択中の Card カラー
 * @param unselectedColors 未選択の Card カラー
 * @param selectedBorderColor 選択中の border カラー
 * @param unselectedBorderColor 未選択の border カラー
 * @param onClicked onClick
 */
@Composable
fun BelroTraReactionFilterCard(
    modifier: Modifier = Modifier,
    selected: Boolean,
    reactionValue: Reaction,
    selectedColors: CardColors = CardDefaults.outlinedCardColors()
        .copy(containerColor = LocalMamariColors.current.surfaceQuaternary),
    unselectedColors: CardColors,
    selectedBorderColor: Color = MaterialTheme.colorScheme.primary,
    unselectedBorderColor: Color = Color.Transparent,
    onClicked: () -> Unit,
) {
    // The caller's modifier comes first, and clickable is added after it. The accessibility click
    // label tells what a tap will do in the current state.
    val semanticsModifier = modifier
        .clickable(
            onClickLabel = stringResource(
                id = if (selected) {
                    R.string.content_description_chat_reaction_card_click_label_selected
                } else {
                    R.string.content_description_chat_reaction_card_click_label_unselected
                },
            ),
            onClick = onClicked,
        )

    // Only the colors for the current state are passed, so the card itself never sees the selected
    // flag.
    val cardColors = if (selected) selectedColors else unselectedColors

    // The border is 2dp in selectedBorderColor when selected and 0dp in unselectedBorderColor
    // otherwise. The content is drawn with a plain Modifier, so the card takes its size from the
    // reaction it holds.
    OutlinedCard(
        modifier = semanticsModifier,
        colors = cardColors,
        border = BorderStroke(
            width = if (selected) 2.dp else 0.dp,
            color = if (selected) selectedBorderColor else unselectedBorderColor,
        ),
        content = { ReactionValueContent(Modifier, reactionValue, LocalTextStyle.current) },
    )
}
