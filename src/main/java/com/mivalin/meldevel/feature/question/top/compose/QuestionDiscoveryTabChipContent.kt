/*
 * Renders one discovery tab chip's label as centered small body text, at least chipWidth wide. The
 * title depends on the tab's kind.
 */
package com.mivalin.meldevel.feature.question.top.compose

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab

import app.question.text.categoryToStringResId

internal class QuestionDiscoveryTabChipContent(
    private val chipWidth: Dp,
    private val discoveryTab: QuestionDiscoveryTab,
) {
    @Composable
    operator fun invoke() {
        // A childcare stage shows its raw value as given, with no string lookup. A category's
        // label is resolved from a resource id. Recommend and TopNew use fixed string resources.
        val tabTitle: String = when (val discoveryTab = discoveryTab) {
            is QuestionDiscoveryTab.ChildcareStage -> discoveryTab.childcareStage.value
            is QuestionDiscoveryTab.Category -> stringResource(
                id = discoveryTab.category.categoryToStringResId()
            )

            QuestionDiscoveryTab.Recommend -> stringResource(id = R.string.question_top_discovery_recommend_tab)
            QuestionDiscoveryTab.TopNew -> stringResource(id = R.string.question_top_discovery_top_new_tab)
        }

        // widthIn sets only a minimum, so a long title can make the chip wider than chipWidth.
        Text(
            text = tabTitle,
            modifier = Modifier.widthIn(min = chipWidth),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
