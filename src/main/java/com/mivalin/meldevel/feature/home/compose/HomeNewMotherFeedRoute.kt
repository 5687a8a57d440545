/*
 * Shows the home feed for the new-mother stage as a fixed section header above a paged question
 * list. Both view models default to Hilt-provided instances. On each composition the paged
 * questions and feature flags are read from them and passed straight to VeltaZoPagedScreen,
 * together with the caller's padding, suspension state, initial position and action adapter.
 */
package com.mivalin.meldevel.feature.home.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.home.HomeQuestionViewModel
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoPagedScreen
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoSectionHeader
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import app.veltazo.FeatureFlagViewModel

@Composable
fun HomeNewMotherFeedRoute(
    modifier: Modifier,
    contentPadding: PaddingValues,
    homeViewModel: HomeQuestionViewModel = hiltViewModel(),
    featureFlagViewModel: FeatureFlagViewModel = hiltViewModel(),
    suspensionState: UserSuspensionState,
    initPosition: ArticleInitPosition,
    actionRef: TopActionRefAdapter,
) {
    val pagedItems = homeViewModel.pagedQuestions.collectAsLazyPagingItems()
    // Collected as State, so reading value below makes this composable recompose whenever the
    // feature flags change.
    val featureFlagsState = featureFlagViewModel.featureFlags.collectAsState()
    Column(modifier = modifier) {
        VeltaZoSectionHeader(
            title = stringResource(R.string.home_childcare_stage_title),
            subtitle = stringResource(R.string.home_childcare_stage_subtitle),
            icon = painterResource(R.drawable.ic_question_outlined),
        )
        // The list gets weight 1 inside the Column, so it fills the height left after the header
        // instead of measuring its full content.
        VeltaZoPagedScreen(
            modifier = Modifier.weight(1f),
            contentPadding = contentPadding,
            pagedQuestions = pagedItems,
            suspensionState = suspensionState,
            remoteConfigState = featureFlagsState.value,
            initPosition = initPosition,
            actionRef = actionRef,
        )
    }
}
