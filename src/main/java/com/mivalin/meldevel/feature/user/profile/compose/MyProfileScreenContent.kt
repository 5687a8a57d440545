package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.mivalin.meldevel.feature.setting.lightdark.compose.ComposeLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer
import com.mivalin.meldevel.feature.user.profile.MyProfileUiState

/**
 * The own profile page's list: the user's icon and name, their activity counts, the premium appeal for a
 * non-premium user, the children with their born action, the au reward campaign, the lottery banner and the menu
 * (MyProfileSections.kt's sections, top to bottom).
 */
@Composable
internal fun MyProfileScreenContent(
    listState: LazyListState,
    uiState: MyProfileUiState,
    tutorialChild: DiagnosisChildProducer,
    onClickedLottery: (Any, Any) -> Unit,
    onClickedEditProfile: () -> Unit,
    onClickedMenuItem: (MyProfileMenuItemType) -> Unit,
    onClickedBornChild: (Child) -> Unit,
    onClickedEditChildren: () -> Unit,
    topActionRef: TopActionRefAdapter,
    onClickedCloseAuRewardCampaign: () -> Unit,
    onError: (Throwable) -> Unit,
) {
    // A failed load of the activities or the campaign is reported once per failed result.
    LaunchedEffect(uiState.activities) {
        uiState.activities.result?.exceptionOrNull()?.let(onError)
    }
    LaunchedEffect(uiState.auRewardEntryState) {
        uiState.auRewardEntryState.result?.exceptionOrNull()?.let(onError)
    }
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        item {
            MyProfileUserIconAndName(Modifier.padding(16.dp), uiState.user, onClickedEditProfile)
        }
        item {
            // The user's activity counts (ComposeLambda kind 12); its failed load is reported by the effect above.
            val failed = remember { mutableStateOf<Any?>(null) }
            Surface(Modifier.fillMaxWidth()) { ComposeLambda(12, uiState, failed).invoke(currentComposer, 0) }
        }
        if (!uiState.isPremium) {
            item { MyProfilePremiumAppeal(modifier = Modifier.fillMaxWidth(), producer = tutorialChild) }
        }
        items(uiState.user.children.value) { child ->
            MyProfileChild(Modifier.fillMaxWidth(), child, onClickedBornChild)
        }
        item { MyProfileEditChildLabel(Modifier.fillMaxWidth(), onClickedEditChildren) }
        uiState.auRewardEntryState.result?.getOrNull()?.let { entry ->
            item {
                MyProfileAuRewardCampaign(Modifier.fillMaxWidth(), entry, topActionRef, onClickedCloseAuRewardCampaign)
            }
        }
        uiState.lotteryFirstBanner?.let { banner ->
            item {
                // The banner is both the tracking event and what the route opens.
                MyProfileLotteryAppealBanner(
                    modifier = Modifier.fillMaxWidth(),
                    imageUrl = banner.imageUrl,
                    linkUrl = banner.linkUrl,
                    contentDescription = "",
                    onClicked = { onClickedLottery(banner, banner) },
                )
            }
        }
        item { MyProfileMenuItems(Modifier.fillMaxWidth(), onClickedMenuItem) }
    }
}
