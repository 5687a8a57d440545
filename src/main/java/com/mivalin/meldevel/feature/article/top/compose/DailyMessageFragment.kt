/*
 * Draws an article's daily message as an elevated card inside an animated lazy list item. The
 * constructor holds the item scope, padding, corner style, message id and both handlers. Each
 * composition of invoke builds the card and passes article with the stored values to
 * ArticleDailyMessageContent as the card body.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.model.article.Article

internal class DailyMessageFragment(
    private val itemScope: LazyItemScope,
    private val contentPadding: PaddingValues,
    private val roundedCorners: Boolean,
    private val messageId: Int?,
    private val onClick: ArticleTopActionHandler,
    private val callbacks: ArticleClickHandler,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, article: Article) {
        // The card animates with its item, spans the full width and takes contentPadding.
        val cardModifier = with(itemScope) {
            Modifier
                .animateItem()
                .fillMaxWidth()
                .padding(contentPadding)
        }
        // Only the bottom corners are rounded.
        val cardShape: Shape = if (roundedCorners) {
            RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
        } else {
            RectangleShape
        }
        // The cast gives the result of ArticleDailyMessageContent the ColumnScope receiver that
        // ElevatedCard expects for its content.
        ElevatedCard(
            modifier = cardModifier,
            shape = cardShape,
            content = ArticleDailyMessageContent(article, messageId, onClick, callbacks, roundedCorners)
                as @Composable ColumnScope.() -> Unit,
        )
    }
}
