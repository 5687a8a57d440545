/*
 * Collects many small UI callbacks into one function type: each UiEventHandler picks a branch by
 * its kind and casts the captured owner and payload, plus the call's argument, back to the types
 * that branch expects. Branches cover Compose state updates, lazy list sections, lifecycle effect
 * bodies, click handling with navigation and analytics, view binding setup and activity results.
 * Some branches build more function objects, such as HomeItemLookup, CircleTopCallbacks,
 * ArticleFeedContentLambda and IndexedClickListener, and one lazy list branch passes another
 * UiEventHandler as its payload, so handlers can nest. A caller must pair each kind with an owner
 * and payload of the matching runtime types, because every cast here is unchecked until it runs.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import android.app.Activity
import app.util2.AppUtils
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import app.model4.Banner
import app.circle.model.CircleListItem
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.region.Cities
import com.mivalin.meldevel.domain.model.topic.Topics
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.feed.ArticleFeedContentLambda
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopCallbacks
import com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionListWebViewActivity
import com.mivalin.meldevel.feature.home.HomeFragment
import com.mivalin.meldevel.feature.home.HomeStateLoaded
import com.mivalin.meldevel.feature.main.MainIntentFactory
import androidx.compose.runtime.currentComposer
import android.support.v4.media.c
import app.util.AppHelpers
import logging.AppLogger
import com.mivalin.meldevel.feature.home.compose.CheerLetterClick
import com.mivalin.meldevel.feature.home.compose.DailyMessageClick
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.home.compose.HomeItemLookup
import com.mivalin.meldevel.feature.home.compose.HomeTopState
import com.mivalin.meldevel.feature.home.compose.RecommendCircleClick
import com.mivalin.meldevel.feature.home.compose.logHomeEvent
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.question.ArticleListAdapter
import com.mivalin.meldevel.feature.question.FirstQuestionsActivity
import com.mivalin.meldevel.feature.question.FirstQuestionsViewState
import com.mivalin.meldevel.feature.question.savePromotion
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.feature.question.QuestionFragmentEventHandler
import com.mivalin.meldevel.feature.question.QuestionListAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.question.QuestionContentApiResponse
import com.mivalin.meldevel.feature.question.QuestionShowListAdapter
import com.mivalin.meldevel.feature.question.VideoQuestionViewHolder
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryViewModel
import com.mivalin.meldevel.feature.question.discovery.compose.QuestionDiscoveryEvents
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.region.compose.IndexedClickListener
import com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryActivity
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab
import com.mivalin.meldevel.feature.question.top.QuestionTopFragment
import com.mivalin.meldevel.feature.question.top.QuestionTopViewModel
import com.mivalin.meldevel.feature.question.top.compose.QuestionTopEvents
import com.mivalin.meldevel.feature.region.RegionCityItem
import com.mivalin.meldevel.feature.region.RegionNoDataItem
import com.mivalin.meldevel.feature.region.RegionSettingViewModel
import com.mivalin.meldevel.feature.search.SearchHistoryEntryPoint
import com.mivalin.meldevel.feature.search.SearchResultActivity
import com.mivalin.meldevel.feature.search.SuggestByInput
import com.mivalin.meldevel.feature.setting.hometab.HomeTabSettingViewModel
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.InterestTopicsViewModel
import com.mivalin.meldevel.feature.user.ReviewType
import com.mivalin.meldevel.feature.review.FinishEvent
import com.mivalin.meldevel.feature.user.UserBirthdayAddViewModel
import com.mivalin.meldevel.feature.user.UserEditActivity
import com.mivalin.meldevel.feature.user.UserEditResultValue
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import com.mivalin.meldevel.feature.webview.AppWebViewActivity
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.Success
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.binding.RegisterRegionBinding
import app.config.ThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.items.AwardMenuItem
import app.items.BabyGoodsMenuItem
import app.items.CampaignMenuItem
import app.items.CircleMenuItem
import app.items.ConciergeMenuItem
import app.items.DiaperPricesMenuItem
import app.items.FavoritesMenuItem
import app.items.TypedItem as FeatureMenuItem
import app.items.InvalidItem
import app.items.LetterMenuItem
import app.items.LotteryMenuItem
import app.items.ProductsMenuItem
import app.items.QuestionnaireMenuItem
import dailymessage.DailyMessage
import pointevent.toMamariPointGotEvent as toGotEvent
import app.model3.RelatedVideosEvent
import app.network.resource.UserFullResource
import app.user.api.UserEditApiResponse
import screen.HomeScreenType
import app.history.SuggestSearchQueries
import app.history.SuggestSearchQuery
import app.home.HomeViewModel
import mapper.toUser

/**
 * Implements (Any?) -> Any? so one instance can be passed wherever a one-argument callback is
 * expected, with owner and payload as the captured values. A wrong owner, payload or argument type
 * for the chosen kind fails with ClassCastException at the cast. Any kind outside 0 to 28 falls
 * into the else branch, which treats the values as a finished user profile edit.
 */
class UiEventHandler(
    /** invoke で実行する処理の種別 */
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : (Any?) -> Any? {
    /**
     * The when is the returned value. Kinds 1 and 20 yield the effect result object that the
     * lifecycle effect APIs need as the block's value. All other branches end in Unit, either
     * written out or from a final assignment or Unit call.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val owner = owner as StateSetterLambda<*>
            @Suppress("UNCHECKED_CAST")
            val payload = payload as MutableState<Boolean>
            val argument = argument as TopPage
            // The flag is true only for TopPage.JOINED. It is written before the wrapped setter
            // runs, so the setter already sees the matching flag.
            payload.value = argument == TopPage.JOINED
            owner(argument)
            Unit
        }

        // Runs as the body of a resume/pause lifecycle effect, so a page view is tracked each time
        // the screen resumes, chosen by the captured screen type.
        1 -> {
            val owner = owner as HomeScreenType?
            val payload = payload as HomeFragment
            // The argument only gives the effect's pause result.
            argument as LifecycleResumePauseEffectScope
            when (owner) {
                HomeScreenType.HOME -> {
                    payload.viewModelFactory.trackPageView("/home", "ホームTop")
                }

                HomeScreenType.QUESTION_FROM_NEW_MOTHER -> {
                    payload.viewModelFactory.trackPageView(
                        "/question_from_new_mother",
                        "後輩ママからあなたへ質問"
                    )
                }

                // With no screen type yet, nothing is tracked, but the pause handler below is
                // still returned.
                null -> Unit
            }
            // Nothing needs undoing on pause or dispose, so the handler is empty.
            argument.onPauseOrDispose { }
        }

        // Stores a measured layout height in dp. For example, a height of 300 px at density 2.0
        // becomes 150.dp in the state.
        2 -> {
            val owner = owner as Density
            @Suppress("UNCHECKED_CAST")
            val payload = payload as MutableState<Dp>
            val argument = argument as LayoutCoordinates
            payload.value = owner.run { argument.size.height.toDp() }
        }

        // Adds the recommended search query section to a lazy list. Key and content type come from
        // HomeItemLookup and CircleTopCallbacks built with index values 1 and 15, and each row is
        // drawn by ArticleFeedContentLambda kind 7 from the loaded state, the action handler and
        // the row index. An empty query list adds no rows.
        3 -> {
            val owner = owner as HomeStateLoaded
            val payload = payload as HomeActionHandler
            argument as LazyListScope
            // The arguments follow LazyListScope.items(count, key, contentType, itemContent).
            // There is one entry per recommended search query.
            argument.items(
                owner.recommendSearchQueries.size,
                HomeItemLookup(owner, 1),
                CircleTopCallbacks(15),
            ) { index -> ArticleFeedContentLambda(7, owner, payload)(this, index, currentComposer, 0) }
        }

        // A daily message click first reports DailyMessageClick through the adapter, then gives
        // the message to the home action handler, in that order.
        4 -> {
            val owner = owner as TopActionRefAdapter
            val payload = payload as HomeActionHandler
            argument as DailyMessage
            owner(DailyMessageClick)
            payload(argument)
            Unit
        }

        5 -> {
            val owner = owner as TopActionRefAdapter
            @Suppress("UNCHECKED_CAST")
            val payload = payload as MutableState<CheerLetter>
            val argument = argument as CheerLetter
            // The clicked letter is stored before CheerLetterClick is reported, so anything
            // reading the state during that action already sees the new letter.
            payload.value = argument
            owner(CheerLetterClick(argument))
            Unit
        }

        // Builds the coupon section in the same way as the search query section, with index values
        // 2 and 16 and ArticleFeedContentLambda kind 8. The payload goes to each row unchanged.
        6 -> {
            val owner = owner as HomeStateLoaded
            val payload = payload as androidx.compose.foundation.m
            argument as LazyListScope
            // One entry per recommended coupon.
            argument.items(
                owner.recommendCoupons.size,
                HomeItemLookup(owner, 2),
                CircleTopCallbacks(16),
            ) { index -> ArticleFeedContentLambda(8, owner, payload)(this, index, currentComposer, 0) }
        }

        // Builds the recommended circle section with index values 0 and 13 and
        // ArticleFeedContentLambda kind 6. Here the payload is itself a UiEventHandler, which each
        // row receives as its callback.
        7 -> {
            val owner = owner as HomeStateLoaded
            val payload = payload as UiEventHandler
            argument as LazyListScope
            // One entry per recommended circle.
            argument.items(
                owner.recommendCircles.size,
                HomeItemLookup(owner, 0),
                CircleTopCallbacks(13),
            ) { index -> ArticleFeedContentLambda(6, owner, payload)(this, index, currentComposer, 0) }
        }

        // A recommended circle click opens the main screen on its circle content for that circle's
        // id, then logs RecommendCircleClick with the circle.
        8 -> {
            val owner = owner as HomeTopState
            val payload = payload as AnalyticsTracker
            argument as CircleListItem
            val CIRCLE = MainActivity.ScreenContent.CIRCLE
            // The id is written onto the CIRCLE value before the intent is built, so createIntent
            // can read it from there.
            CIRCLE.initCircleId = argument.circle.id.value
            val intent = MainIntentFactory.createIntent(owner.context, CIRCLE)
            owner.context.startActivity(intent)
            logHomeEvent(payload, RecommendCircleClick(argument.circle))
            Unit
        }

        // Tapping a search suggestion opens content for the query text first. The tap is logged
        // only when the current entry point is SuggestByInput. For a null or other entry point
        // nothing is tracked.
        9 -> {
            val owner = owner as MainActivity
            @Suppress("UNCHECKED_CAST")
            val payload = payload as State<SearchHistoryEntryPoint?>
            argument as SuggestSearchQuery
            owner.openContentUrl(argument.value)
            (payload.value as? SuggestByInput)?.let {
                // Each shown suggestion is rewrapped as a SuggestSearchQuery so the tracker
                // receives the whole list next to the tapped query and the typed input.
                val suggestQueries = SuggestSearchQueries(it.suggestQueries.map { q -> SuggestSearchQuery(q.value) })
                owner.tracker.trackContentSearchSuggestion(argument, suggestQueries, it.inputQuery)
            }
            Unit
        }

        10 -> {
            // The first questions' list state: the same as FirstQuestionsActivity's own
            // uiState observer (the screen keeps no binding or concierge URL now).
            val owner = owner as FirstQuestionsActivity
            val payload = payload as QuestionListAdapter
            argument as FirstQuestionsViewState
            // The refresh spinner shows exactly while the state reports loading, and it stops once
            // a state with isLoading false arrives.
            owner.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = argument.isLoading
            @Suppress("UNCHECKED_CAST")
            payload.submitList(argument.contents as List<QuestionContentApiResponse>)
            Unit
        }

        // Handles the result of the notification permission request. A null result skips tracking,
        // but the promotion is still saved below.
        11 -> {
            val owner = owner as QuestionFragment
            val payload = payload as ObtainNotificationPermissionPromotion
            val argument = argument as Boolean?
            argument?.let { isGranted ->
                owner.tracker
                    .trackEvent(
                        "PushNotificationPrePermission",
                        mapOf(
                            "IsTurnOn" to isGranted,
                            "Type" to
                                when (payload) {
                                    is ObtainNotificationPermissionPromotion.OnAddAnswer -> {
                                        "AnswerAdd"
                                    }

                                    is ObtainNotificationPermissionPromotion.OnAddQuestion -> {
                                        "QuestionAdd"
                                    }
                                },
                        ),
                    )
            }
            // Blocks the calling thread until savePromotion completes, so the promotion is stored
            // by the time invoke returns.
            runBlocking { owner.savePromotion(payload) }
            Unit
        }

        12 -> {
            val owner = owner as AdManagerAdView
            val payload = payload as QuestionFragment
            argument as LoadAdError
            AppUtils.hide(owner)
            // On an ad load failure the ad view is hidden and the error is logged. The fallback-ad insertion of the older question list (AdFallbackItem, AdItem,
            // QuestionItemMatcher, none of which stands in the tree; the list is now
            // QuestionShowListViewType, whose official ad rows have no fallback) is in
            // UiEventHandlerOlderScreensLibraryInlines.kt.
            AppLogger.debug("AdError: $argument")
            Unit
        }

        // The call's argument is not read here. The related video from the payload is bound to the
        // holder's player, its view is made visible and playback starts.
        13 -> {
            val owner = owner as VideoQuestionViewHolder
            val payload = payload as RelatedVideosEvent
            val playerController = owner.playerController()
            val video = payload.viewModel
            playerController.videoView.visibility = View.VISIBLE
            playerController.bindPlayer(video, 1)
            // When the view has no player attached, the safe call skips play and nothing starts.
            playerController.videoView.player?.play()
            Unit
        }

        14 -> {
            val owner = owner as QuestionShowListAdapter
            val payload = payload as Context
            // Opens the FAQ entry keyed "faq-answer-request" with the payload context. The call's
            // argument is not read.
            owner.resourceHelper.openFaq(payload, "faq-answer-request")
            Unit
        }

        15 -> {
            val owner = owner as ArticleListAdapter
            val payload = payload as Article
            // Passes the article's id as an Int to the adapter's callbacks.
            owner.callbacks(payload.id.value.toInt())
            Unit
        }

        16 -> {
            val owner = owner as QuestionDiscoveryViewModel
            val payload = payload as QuestionDiscoveryEvents
            argument as QuestionDiscoveryTab
            val id = argument.id
            // update writes the copy atomically on the state flow, so other fields changed at the
            // same time are kept. The tab id is stored before the events listener hears of the
            // change.
            owner.eventsState.update { state -> state.copy(currentDiscoveryTabId = id) }
            payload.onTabChanged(argument)
            Unit
        }

        17 -> {
            @Suppress("UNCHECKED_CAST")
            val owner = owner as (Banner, Question.Category) -> Unit
            val payload = payload as Question.Category
            argument as Banner
            // Adapts a one-argument banner click to the two-argument callback by adding the
            // captured category.
            owner(/* p1 = */ argument, /* p2 = */ payload)
        }

        18 -> {
            @Suppress("UNCHECKED_CAST")
            val owner = owner as State<User>
            val payload = payload as PickupVeltaZoEvents
            argument as Banner
            // The banner click is forwarded only for registered users (a valid user id). For anyone
            // else it is ignored.
            owner.value.takeIf { u -> u.id.isValid() }?.let {
                payload.onClickedTopBanner.invoke(argument)
            }
            Unit
        }

        // Sets up the register-region header: the captured text becomes a bold title, and the
        // button click runs the payload through IndexedClickListener with index 1.
        19 -> {
            val owner = owner as String
            @Suppress("UNCHECKED_CAST")
            val payload = payload as Function0<Unit>
            argument as RegisterRegionBinding
            argument.title.text = owner
            argument.title.typeface = Typeface.DEFAULT_BOLD
            argument.registerButton.setOnClickListener(
                IndexedClickListener(payload, 1)
            )
            // Applies the pending binding changes now, rather than at the next frame.
            argument.executePendingBindings()
        }

        20 -> {
            // Runs as the body of a start/stop lifecycle effect and tracks a page view for
            // whichever history tab is selected when the effect starts.
            val owner = owner as QuestionPostHistoryActivity
            @Suppress("UNCHECKED_CAST")
            val payload = payload as MutableState<QuestionHistoryTab>
            argument as LifecycleStartStopEffectScope
            when (payload.value) {
                QuestionHistoryTab.MY_QUESTIONS -> {
                    owner.tracker.trackPageView("/mypage/added_questions", "")
                }

                QuestionHistoryTab.MY_ANSWERED_QUESTIONS -> {
                    owner.tracker.trackPageView("/mypage/answered_questions", "")
                }

                QuestionHistoryTab.MY_CONCIERGE_QUESTIONS -> {
                    owner.tracker.trackPageView("/mypage/added_concierge_questions", "")
                }
            }
            // Nothing is undone on stop or dispose. The result is the branch's value.
            argument.onStopOrDispose { }
        }

        21 -> {
            val owner = owner as QuestionTopFragment
            @Suppress("UNCHECKED_CAST")
            val payload = payload as MutableState<Any?>
            argument as FeatureMenuItem
            // Every menu click, InvalidItem included, is sent to both analytics destinations
            // before any item-specific action.
            owner.tracker.sendEvent(
                "FeatureMenuButtonClick",
                mapOf(
                    "Type" to argument.type,
                    "Title" to argument.title,
                ),
                setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE),
            )
            // Each item type leads to its own destination. InvalidItem gets no action beyond the
            // event above.
            when (argument) {
                is LetterMenuItem -> {
                    // The letter item does not navigate here. It puts the letter and user name as
                    // a Pair into the shared state for whatever reads it.
                    payload.value =
                        Pair(
                            argument.cheerLetter,
                            argument.userName,
                        )
                }

                is AwardMenuItem -> {
                    // Opens the item URL in a Custom Tab with a hidden URL bar and the back icon,
                    // converted to a bitmap, as its close button. If the drawable cannot be
                    // loaded, nothing opens.
                    val context = owner.requireContext()
                    val backButtonResId = R.drawable.ic_back
                    val drawable = ContextCompat.getDrawable(context, backButtonResId)
                    drawable?.let {
                        val closeButton = AppHelpers.drawableToBitmap(drawable)
                        val customTabsIntent =
                            CustomTabsIntent.Builder().setUrlBarHidingEnabled(true)
                                .setCloseButtonIcon(closeButton).build()
                        customTabsIntent.launchUrl(
                            context,
                            Uri.parse(argument.url),
                        )
                    }
                }

                is CampaignMenuItem -> {
                    // resolveIntent may return null for the URL, and in that case no activity is
                    // started.
                    owner.settings.resolveIntent(owner.requireActivity(), argument.url, false)?.let {
                        owner.startActivity(it)
                    }
                }

                is FavoritesMenuItem -> {
                    owner.navigator
                    with(owner.requireActivity()) {
                        val intent = Intent(this, MyProfileActivity::class.java)
                        // The extra makes the profile screen start on its favorites route.
                        intent.putExtra("initNavRoute", MyProfileActivity.ProfileRoute.FavoritesRoute)
                        startActivity(intent)
                    }
                }

                is LotteryMenuItem -> {
                    owner.navigator.openLotteryWebView(owner.requireActivity())
                }

                is ProductsMenuItem -> {
                    owner.navigator
                    // Two path segments are added to the web view base URL before it is opened in
                    // AppWebViewActivity.
                    val url =
                        AllAppWebViewUrl("https://qa-app-webview.example").appendPath2("product")
                            .appendPath2("top")
                    with(owner.requireActivity()) {
                        startActivity(
                            AppWebViewActivity.createIntent(
                                this,
                                url.value,
                                true,
                            ),
                        )
                    }
                }

                is ConciergeMenuItem -> {
                    owner.navigator
                    with(owner.requireActivity()) {
                        // Opens the concierge question list screen with a plain explicit intent.
                        startActivity(Intent(this, ConciergeQuestionListWebViewActivity::class.java))
                    }
                }

                is CircleMenuItem -> {
                    // Circle items open their own URL through the navigator.
                    owner.navigator
                        .openUri(owner.requireActivity(), Uri.parse(argument.url))
                }

                is DiaperPricesMenuItem -> {
                    // Handled the same way as the award item: a Custom Tab with the back icon as
                    // close button, and no action when the drawable is missing.
                    val context = owner.requireContext()
                    val backButtonResId = R.drawable.ic_back
                    val drawable = ContextCompat.getDrawable(context, backButtonResId)
                    drawable?.let {
                        val closeButton = AppHelpers.drawableToBitmap(drawable)
                        val customTabsIntent =
                            CustomTabsIntent.Builder().setUrlBarHidingEnabled(true)
                                .setCloseButtonIcon(closeButton).build()
                        customTabsIntent.launchUrl(
                            context,
                            Uri.parse(argument.url),
                        )
                    }
                }

                is QuestionnaireMenuItem -> {
                    owner.navigator
                    with(owner.requireContext()) {
                        // The survey URL is built with Uri.Builder by appending one path segment,
                        // then opened in AppWebViewActivity.
                        startActivity(
                            AppWebViewActivity.createIntent(
                                this,
                                Uri.parse("https://qa-app-webview.example").buildUpon()
                                    .appendPath("survey")
                                    .build().toString(),
                                true,
                            ),
                        )
                    }
                }

                is BabyGoodsMenuItem -> {
                    // Same Custom Tab handling as the award and diaper price items.
                    val context = owner.requireContext()
                    val backButtonResId = R.drawable.ic_back
                    val drawable = ContextCompat.getDrawable(context, backButtonResId)
                    drawable?.let {
                        val closeButton = AppHelpers.drawableToBitmap(drawable)
                        val customTabsIntent =
                            CustomTabsIntent.Builder().setUrlBarHidingEnabled(true)
                                .setCloseButtonIcon(closeButton).build()
                        customTabsIntent.launchUrl(
                            context,
                            Uri.parse(argument.url),
                        )
                    }
                }

                is InvalidItem -> Unit
            }
            Unit
        }

        22 -> {
            val owner = owner as QuestionTopViewModel
            val payload = payload as QuestionTopEvents
            argument as QuestionTopTab
            // The view model's selected tab is changed before the events listener is told, so the
            // listener sees the new selection.
            owner.selectTab(argument)
            payload.onTabChanged(argument)
            Unit
        }

        23 -> {
            @Suppress("UNCHECKED_CAST")
            val owner = owner as NonNullMediatorLiveData<List<Any>>
            val payload = payload as RegionSettingViewModel
            argument as Cities
            val list = argument.cities
            // An empty city list becomes a single RegionNoDataItem placeholder row. Otherwise
            // there is one RegionCityItem per city, so 3 cities give 3 rows and 0 cities give 1
            // row.
            owner.value = if (list.isEmpty()) {
                listOf(
                    RegionNoDataItem(),
                )
            } else {
                list.map { city ->
                    RegionCityItem(city, c(payload, 14))
                }
            }
        }

        24 -> {
            val owner = owner as SearchResultActivity
            @Suppress("UNCHECKED_CAST")
            val payload = payload as State<SearchHistoryEntryPoint?>
            argument as SuggestSearchQuery
            owner.applyQuery(argument.value)
            when (val activity = payload.value) {
                is SuggestByInput -> {
                    val suggestQueries = SuggestSearchQueries(activity.suggestQueries.map { SuggestSearchQuery(it.value) })
                    owner.tracker.trackContentSearchSuggestion(argument, suggestQueries, activity.inputQuery)
                }

                else -> Unit
            }
            Unit
        }

        25 -> {
            val owner = owner as CoroutineScope
            val payload = payload as HomeTabSettingViewModel
            argument as Boolean
            // Launched in the owner scope, so invoke returns before the setting is saved.
            owner.launch { payload.setEnabled(argument) }
            Unit
        }

        26 -> {
            val owner = owner as CoroutineScope
            val payload = payload as HomeViewModel
            argument as ThemeMode
            // Saves the theme mode in a coroutine, so the call returns before the save finishes.
            owner.launch { payload.repository.saveDeviceType(argument) }
            Unit
        }

        // The call's argument is not read. The captured topics are reported, then the diagnosis
        // scene is marked as answered and complete.
        27 -> {
            val owner = owner as InterestTopicsViewModel
            val payload = payload as Topics
            val saving = owner.tracker
            val state = owner.interestTopicState
            // With two topics selected, the event carries their two names and a count of 2.
            val topicNames = payload.value.map { topic -> topic.name.value }
            saving.sendEvent(
                "InterestingTopicSelect",
                mapOf(
                    "InterestingTopics" to topicNames,
                    "SelectedTopicCount" to topicNames.size,
                ),
                setOf(AnalyticsDestination.MIXPANEL),
            )
            // Completion is signalled through the view state's result below (the view model has no
            // separate completion event).
            val scene = state.value
            // The two copies first set the answered status, then set the condition to Complete on
            // that result.
            val networkResourceSelectInterestTopicUpdated = scene.copy(
                answeredStatus = Diagnosis.Scene.SelectInterestTopic.AnswerState.Answered
            ).copy(condition = Diagnosis.Condition.Complete)
            // The topic state is updated first, and the same scene object is then put into the UI
            // state as resultData, so both hold it.
            state.value = networkResourceSelectInterestTopicUpdated
            owner.uiState.value = owner.uiState.value.copy(
                resultData = networkResourceSelectInterestTopicUpdated
            )
        }

        28 -> {
            val owner = owner as UserBirthdayAddViewModel
            // The payload is cast inside the event map, so a wrong type fails before the finish
            // event is emitted.
            owner.tracker.sendEvent(
                "UserBirthdayAddComplete",
                mapOf(
                    "Type" to (payload as ReviewType).value,
                ),
                setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE),
            )
            owner.finishEvents.value = FinishEvent.UserBirthdayAdd
        }

        else -> {
            // Handles a successful profile edit: it tracks how the children list changed, builds
            // the activity result and closes the screen.
            val owner = owner as UserEditActivity
            val payload = payload as UserFullResource
            argument as UserEditApiResponse
            owner.tracker.trackEvent(
                "EditUserProfile",
                mapOf(
                    "IsEditChildren" to (payload.children != argument.user.children),
                    "BeforeChildrenCount" to payload.children.size,
                    "AfterChildrenCount" to argument.user.children.size,
                ),
            )
            val beforeEditUser = toUser(payload).copy(id = User.Id.defaultId.value)
            val afterEditUser = toUser(argument.user).copy(id = User.Id.defaultId.value)
            // A null points list counts as empty, so no ChildBorn event can be found.
            val gotIds = argument.getPoints.orEmpty().map { r -> toGotEvent(r) }
            val intent = Intent()
            // The result extra is set only when the edit added a child. It carries the first
            // ChildBorn point event, or Invalid when none came back. Without an added child, the
            // intent has no extra.
            if (afterEditUser.children.hasAddedChild(beforeEditUser.children)) {
                val firstChildBornEvent =
                    gotIds.firstOrNull { it is MamariPointGotEvent.ChildBorn }
                intent.putExtra(
                    "RESULT_VALUE",
                    UserEditResultValue(firstChildBornEvent ?: MamariPointGotEvent.Invalid),
                )
            }
            // RESULT_OK is set in every case, with or without the extra, and the activity then
            // finishes.
            owner.setResult(Activity.RESULT_OK, intent)
            owner.finish()
        }
    }
}
