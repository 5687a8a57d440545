/*
 * Shows one localized string as Material3 titleLarge text and leaves its placement to the caller's
 * modifier.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R

/**
 * The article top's title above its tab row.
 */
@Composable
fun ArticleTopTitleHeader(modifier: Modifier = Modifier) {
    // The style is read from MaterialTheme, so it follows whichever theme is in effect here.
    Text(
        text = stringResource(R.string.article_top_title_header),
        modifier = modifier,
        style = MaterialTheme.typography.titleLarge,
    )
}
