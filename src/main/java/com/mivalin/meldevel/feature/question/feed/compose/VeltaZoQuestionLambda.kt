/*
 * Draws one feed question: the asker's avatar on the left, and beside it a column with the asker's
 * name, an optional category chip and the question body. The avatar click goes through a
 * remembered QuestionClickAction that wraps the callback together with the question. The line
 * limit and expansion flag pass straight to VeltaZoQuestionBody. QuestionCategoryChip draws the
 * category as a rounded label coloured by the category's own colour resource.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.home.compose.QuestionClickAction
import com.mivalin.meldevel.feature.user.UserIcon
import com.mivalin.meldevel.ui.compose.horizontalSpace as HorizontalSpacer
import com.mivalin.meldevel.ui.compose.verticalSpace as VerticalSpacer

internal class VeltaZoQuestionLambda(
    val question: Question,
    val onAvatarClick: (Any?) -> Unit,
    val isExpanded: Boolean,
    val isSelected: Boolean,
    val isHighlighted: Boolean,
    val lineLimit: Int,
    val showCategoryChip: Boolean,
) {
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.padding(16.dp)) {
            val icon: User.Icon = question.user.icon
            // Keyed on the callback and the question, so the action is rebuilt only when either
            // changes. The constant 2 is passed through unchanged.
            val onIconClick = remember(onAvatarClick, question) {
                QuestionClickAction(onAvatarClick, question, 2)
            }
            // The icon receives a fresh lambda that forwards to the remembered action.
            UserIcon(icon = icon, onClicked = { onIconClick() })

            HorizontalSpacer(8.dp)

            // weight(1f) gives this column whatever width is left after the avatar and the 8dp
            // spacer.
            Column(modifier = Modifier.weight(1f)) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Unweighted children are measured first, so the chip takes its width before
                    // the name does. The name then fills the rest and is cut to one line.
                    Text(
                        text = question.user.name.value,
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium,
                    )

                    // With the chip off or the category Unknown, the spacer is skipped as well, so no
                    // gap is left.
                    if (showCategoryChip && question.category != Question.Category.Unknown) {
                        HorizontalSpacer(4.dp)
                        // width(IntrinsicSize.Min) sizes the chip to its content, but widthIn
                        // keeps it at least 120dp wide. For example, a label that needs 90dp still
                        // gets a 120dp chip. The height is fixed at 24dp.
                        QuestionCategoryChip(
                            Modifier.widthIn(min = 120.dp).width(IntrinsicSize.Min).height(24.dp),
                            question.category,
                        )
                    }
                }

                VerticalSpacer(8.dp)

                // The body alone decides how lineLimit and isExpanded shape the text.
                VeltaZoQuestionBody(Modifier, question, lineLimit, isExpanded)
            }
        }
    }
}

/** The question's category as a small rounded label in the category's colour. */
@Composable
internal fun QuestionCategoryChip(
    modifier: Modifier,
    category: Question.Category,
) {
    // The background is drawn before the padding, so the 8dp horizontal inset stays inside the
    // coloured rounded area.
    Box(
        modifier = modifier
            .background(colorResource(category.color.resourceId), RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // maxLines of 1 keeps the label on a single line within the caller's fixed chip height.
        Text(
            text = stringResource(category.name.resourceId),
            color = Color.White,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
