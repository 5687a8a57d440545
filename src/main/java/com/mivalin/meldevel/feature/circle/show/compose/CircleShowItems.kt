/*
 * Builds item-content lambdas for a circle screen: the header and the centered description as
 * LazyItemScope content, and a RowScope label whose text depends on whether the circle is joined.
 * Each factory captures the circle it is given.
 */
package com.mivalin.meldevel.feature.circle.show.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.circle.model.CircleEntity
import com.mivalin.meldevel.R

fun CircleShowHeaderItem(circle: CircleEntity): @Composable LazyItemScope.() -> Unit = {
    CircleShowHeader(Modifier.fillMaxWidth(), circle)
}

fun CircleShowDescriptionItem(circle: CircleEntity): @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        text = circle.description,
        style = MaterialTheme.typography.labelMedium,
        textAlign = TextAlign.Center,
    )
}

/**
 * Shows the navigate-to-chat string once the circle is joined and the join string otherwise; the
 * Text has no modifier, so the row's default placement applies.
 */
fun CircleShowFriendsListItem(circle: CircleEntity): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = if (circle.isJoined) R.string.circle_show_navigate_to_chat else R.string.circle_show_join),
    )
}
