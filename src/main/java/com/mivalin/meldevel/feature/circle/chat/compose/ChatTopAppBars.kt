package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.mivalin.meldevel.ui.compose.ArrowBackIconButton

/**
 * The chat screen's top bar for a sub page: its title and a back arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopAppBarContent(
    title: String,
    onBackPressed: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = { ArrowBackIconButton(onClick = onBackPressed) },
        actions = actions,
    )
}
