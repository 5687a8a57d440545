/*
 * Packs many small UI actions into one no-argument function object that a caller creates with a
 * receiver and an integer kind. invoke switches on kind, casts the receiver to the type that
 * branch expects, and then does one thing with it. Depending on the branch, that is starting an
 * activity, pressing back, retrying paging, navigating, or updating a view model's state. A
 * receiver of the wrong type for its kind throws ClassCastException only when the function runs,
 * not when it is created.
 */
package com.mivalin.meldevel.feature.article.top.compose

import android.content.Intent
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionTagsFactory
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.circle.CircleGuidelineWebViewUrl
import com.mivalin.meldevel.feature.article.TrendArticlesActivity
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraState
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopState
import com.mivalin.meldevel.feature.home.HomeViewModel
import com.mivalin.meldevel.feature.home.MarkIntroShown
import com.mivalin.meldevel.feature.home.compose.HomeTopState
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import com.mivalin.meldevel.feature.question.add.QuestionAddViewModel
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryUiAction
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryUiState
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryViewModel
import com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryActivity
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab
import com.mivalin.meldevel.feature.question.showhistory.QuestionShowHistoryActivity
import com.mivalin.meldevel.feature.question.top.QuestionTopUiState
import com.mivalin.meldevel.feature.question.top.QuestionTopViewModel
import com.mivalin.meldevel.feature.question.top.TopTabSelectedAction
import com.mivalin.meldevel.feature.setting.mutetag.AddState
import com.mivalin.meldevel.feature.setting.mutetag.DeleteState
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagViewModel
import com.mivalin.meldevel.feature.user.UserEditActivity
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileState
import com.mivalin.meldevel.feature.webview.AppWebViewActivity
import homeroute.HomeTopNavigationTarget
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.tutorial.TutorialState
import app.tutorial.navigation.TutorialDiagnosisUserStatusRoute

/**
 * receiver is kept as Any, so nothing ties it to kind until invoke casts it.
 */
class ArticleTopActionFunction(
    private val receiver: Any,
    private val kind: Int,
) : () -> Unit {
    /**
     * Several kinds share a body: 1, 14, 20–23 and 27 all press back, 2 and 3 both open the circle
     * screen, 4 and 6 both retry paging, and 17 and 19 both reset the mute-tag state.
     */
    override fun invoke(): Unit = when (kind) {
        // Opens the trending articles list using the context of the article tab's navigation
        // state.
        0 -> run {
            with(receiver as ArticleTabNavState) {
                context.startActivity(Intent(context, TrendArticlesActivity::class.java))
            }
        }
        1 -> run {
            (receiver as OnBackPressedDispatcher).onBackPressed()
        }
        // Starts MainActivity with the CIRCLE screen content, built by MainIntentFactory from the
        // chat state's context.
        2 -> run {
            with(receiver as BelroTraState) {
                context.startActivity(
                    MainIntentFactory.createIntent(context, MainActivity.ScreenContent.CIRCLE),
                )
            }
        }
        3 -> run {
            with(receiver as BelroTraState) {
                context.startActivity(
                    MainIntentFactory.createIntent(context, MainActivity.ScreenContent.CIRCLE),
                )
            }
        }
        // Asks the paging list to retry its failed load; the star projection means any item type
        // is accepted.
        4 -> run {
            (receiver as LazyPagingItems<*>).retry()
        }
        5 -> run {
            with(receiver as CircleTopState) {
                // appendPath2 adds the "circle" and then the "guideline" segments to the web view
                // host. The resulting value is the URL handed to AppWebViewActivity, with true as
                // the third argument.
                val url = AllAppWebViewUrl("https://qa-app-webview.example")
                    .appendPath2("circle")
                    .appendPath2("guideline")
                    .value
                CircleGuidelineWebViewUrl(url)
                context.startActivity(
                    AppWebViewActivity.createIntent(context, url, true),
                )
            }
        }
        6 -> run {
            (receiver as LazyPagingItems<*>).retry()
        }
        // MarkIntroShown runs inside viewModelScope, so it is cancelled if the view model is
        // cleared first.
        7 -> run {
            (receiver as HomeViewModel).let { vm ->
                vm.viewModelScope.launch {
                    MarkIntroShown(vm).run()
                }
            }
        }
        8 -> run {
            with(receiver as HomeTopState) {
                // Kinds 8 and 9 set the same two properties on ScreenContent.QUESTION and differ
                // only in the discovery tab id: here it is the Report category id, in kind 9 the
                // Recommend tab id.
                val screen = MainActivity.ScreenContent.QUESTION.apply {
                    initTopTab = QuestionTopTab.Discovery
                    initDiscoveryTabId = Question.Category.Report.id.value
                }
                // false is passed as the third argument; kind 10 leaves it out and gets the
                // factory's default.
                val intent = MainIntentFactory.createIntent(
                    context = context,
                    screenContent = screen,
                    false,
                )
                context.startActivity(intent)
            }
        }
        9 -> run {
            with(receiver as HomeTopState) {
                val screen = MainActivity.ScreenContent.QUESTION.apply {
                    initTopTab = QuestionTopTab.Discovery
                    initDiscoveryTabId = QuestionDiscoveryTab.Recommend.id
                }
                val intent = MainIntentFactory.createIntent(
                    context = context,
                    screenContent = screen,
                    false,
                )
                context.startActivity(intent)
            }
        }
        10 -> run {
            with(receiver as HomeTopState) {
                val intent = MainIntentFactory.createIntent(
                    context = context,
                    screenContent = MainActivity.ScreenContent.ARTICLE,
                )
                context.startActivity(intent)
            }
        }
        // Stays inside the home screen's own navigation graph rather than starting an activity.
        11 -> run {
            (receiver as HomeTopState).navController.navigate(HomeTopNavigationTarget)
        }
        12 -> run {
            (receiver as QuestionAddViewModel).deleteImage()
        }
        13 -> run {
            (receiver as QuestionDiscoveryViewModel).let { vm ->
                val currentTab = vm.uiState.value.currentDiscoveryTab
                // When no discovery tab is current, nothing is emitted and the action does
                // nothing.
                if (currentTab != null) {
                    vm.viewModelScope.launch {
                        vm.uiAction().emit(QuestionDiscoveryUiAction.NavigateToTabEffect(currentTab))
                    }
                }
            }
        }
        14 -> run {
            (receiver as OnBackPressedDispatcher).onBackPressed()
        }
        // The current tab is read before launching, so the coroutine works on the tab selected
        // when the action fired, even if it changes before the coroutine runs.
        15 -> run {
            (receiver as QuestionTopViewModel).let { vm ->
                val currentTab = vm.topTabsFlow.value.currentTab
                vm.viewModelScope.launch {
                    TopTabSelectedAction(currentTab, vm).invoke(this)
                }
            }
        }
        // Cancels the view model's running job, then swaps in a fresh AddState. Both its tag lists
        // come from defaultTags(), whatever the previous state held.
        16 -> run {
            (receiver as MuteTagViewModel).let { vm ->
                vm.job?.cancel()
                vm.uiState.update {
                    AddState(
                        selectedTags = QuestionTagsFactory.defaultTags(),
                        searchResult = QuestionTagsFactory.defaultTags(),
                    )
                }
            }
        }
        17 -> run {
            (receiver as MuteTagViewModel).resetState()
        }
        // Like kind 16, but it leaves the model in DeleteState built from the default tags.
        18 -> run {
            (receiver as MuteTagViewModel).let { vm ->
                vm.job?.cancel()
                vm.uiState.update { DeleteState(QuestionTagsFactory.defaultTags()) }
            }
        }
        19 -> run {
            (receiver as MuteTagViewModel).resetState()
        }
        20 -> run {
            (receiver as OnBackPressedDispatcher).onBackPressed()
        }
        21 -> run {
            (receiver as OnBackPressedDispatcher).onBackPressed()
        }
        22 -> run {
            (receiver as OnBackPressedDispatcher).onBackPressed()
        }
        23 -> run {
            (receiver as OnBackPressedDispatcher).onBackPressed()
        }
        // Opens the post history screen with the "init_tab" extra set to MY_QUESTIONS, using the
        // profile state's context.
        24 -> run {
            with(receiver as MyProfileState) {
                val intent = Intent(context, QuestionPostHistoryActivity::class.java)
                intent.putExtra("init_tab", QuestionHistoryTab.MY_QUESTIONS)
                context.startActivity(intent)
            }
        }
        25 -> run {
            with(receiver as MyProfileState) {
                context.startActivity(Intent(context, QuestionShowHistoryActivity::class.java))
            }
        }
        // The profile state's context opens the user edit screen.
        26 -> run {
            with(receiver as UserProfileState) {
                context.startActivity(Intent(context, UserEditActivity::class.java))
            }
        }
        27 -> run {
            (receiver as OnBackPressedDispatcher).onBackPressed()
        }
        // Kind 28 (the KARTE SDK's own queue) moved to ArticleTopActionFunctionLibraryInlines.kt.
        else -> run {
            (receiver as TutorialState).navController.navigate(TutorialDiagnosisUserStatusRoute.INSTANCE)
        }
    }
}
