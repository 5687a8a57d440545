package com.mivalin.meldevel.feature.question.add.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R

/**
 * Headline of the question add screen's guideline list item.
 */
val QuestionAddHeadlineContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.question_add_guideline))
}
