package com.mivalin.meldevel.feature.circle.show.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.circle.model.CircleEntity
import com.mivalin.meldevel.ui.compose.ProgressWithinFilledButton

/**
 * One circle's page: header, description, then the button that opens the chat of a joined circle
 * or joins it (progress shown while joining). The circle carries no tags, so onClickedTag has no
 * row to come from here.
 */
@Composable
internal fun CircleTopContent(
    circle: CircleEntity,
    onClickedBelroTra: (CircleEntity) -> Unit,
    onClickedJoin: (CircleEntity) -> Unit,
    isJoinProgress: Boolean,
    onClickedTag: (String) -> Unit,
) {
    LazyColumn {
        item(content = CircleShowHeaderItem(circle))
        item(content = CircleShowDescriptionItem(circle))
        item {
            ProgressWithinFilledButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { if (circle.isJoined) onClickedBelroTra(circle) else onClickedJoin(circle) },
                showProgress = isJoinProgress,
                content = CircleShowFriendsListItem(circle),
            )
        }
    }
}
