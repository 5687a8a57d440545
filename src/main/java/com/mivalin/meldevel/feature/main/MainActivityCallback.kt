/*
 * Builds a callback whose behaviour is chosen by a fixed case index and used by MainActivity for
 * API responses, bus events, tab visibility changes, au ID results, search queries and push
 * tokens. The when runs on each invocation and casts the untyped argument to the type that case
 * expects, so a mismatched argument throws ClassCastException. Most cases return Unit, but case 11
 * returns an Observable, and the device update only runs once the caller subscribes to it. Any
 * index outside 0 to 12 shows the au ID failure snackbar.
 */
package com.mivalin.meldevel.feature.main

import android.os.Handler
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import premium.subscribe.PremiumSubscribeAuLoginApiResponse
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.QuestionAddIntentFactory
import com.mivalin.meldevel.util.AnalyticsTracker
import com.google.android.material.snackbar.Snackbar
import app.util2.AppUtils
import network.api.showError as showErrorDialog
import app.counter.EventBusHolder
import event.MenuUpdateEvent
import event.QuestionDraftSavedEvent
import event.TabSelectedEvent
import io.reactivex.Observable
import io.repro.android.Repro
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import app.model3.TrackingToken
import app.model3.ApiErrorCode
import app.model3.AuthProvider
import app.model3.BottomNavTab
import app.model3.DrawerMenuItemType
import app.model3.EngagementKind
import app.model3.ErrorResult
import app.model3.ErrorState
import app.model3.IdleState
import app.model3.LoadingState
import app.model3.UiState
import app.user.api.UserDeviceUpdateApiResponse
import io.reactivex.schedulers.Schedulers
import app.compat.SharedHelpers
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl

internal fun MainActivityCallback(
    activity: MainActivity,
    caseIndex: Int
): Function1<Any?, Any?> {
    return {
        when (caseIndex) {
            0 -> {
                // The cast requires the repository to be the concrete UserRepositoryImpl so the
                // returned user can be pushed into it.
                val resource = it as UserDeviceUpdateApiResponse
                (activity.userModel.userRepository as UserRepositoryImpl).onUserInfoChanged(resource.user)
                Unit
            }
            1 -> {
                val error = it as Throwable
                // Errors without a message are not tracked at all.
                error.message?.let { message -> activity.tracker.trackError(message) }
                Unit
            }
            2 -> {
                // Event types other than these two are ignored.
                when (it) {
                    is MenuUpdateEvent -> {
                        activity.invalidateOptionsMenu()
                        activity.mainViewModel.refresh()
                    }
                    is QuestionDraftSavedEvent -> {
                        SharedHelpers.showSnackbar(
                            activity.binding.root,
                            R.string.question_add_draft_save_done)
                    }
                }
                Unit
            }
            3 -> {
                // The pair is (visible, tab ordinal); for example (true, 2) shows the fragment
                // tagged with BottomNavTab.entries[2].name. A null index throws at the !! on
                // either branch.
                val (isVisible, index) = it as Pair<Boolean, Int?>
                if (isVisible) {
                    val tab = BottomNavTab.entries[index!!]
                    val tr = activity.supportFragmentManager.beginTransaction()
                    // Fragments are looked up by the tab's enum name. If none is found, the
                    // transaction commits empty, but the per-tab UI changes below still run.
                    val fragment = activity.supportFragmentManager.findFragmentByTag(
                        tab.name)
                    fragment?.let { f ->
                        tr.setMaxLifecycle(f, Lifecycle.State.RESUMED)
                        f.userVisibleHint = true
                        tr.show(f)
                        // The Handler is created without a looper argument, so it posts to the
                        // current thread's looper, and the shown notification runs 100 ms later,
                        // after this callback has returned.
                        Handler().postDelayed({ activity.onTabFragmentShown(f) }, 100L)
                    }
                    tr.commit()
                    // Every tab sets the floating button and search view and publishes a
                    // TabSelectedEvent with its drawer item. Article and PartnerCampaign also
                    // start suspend work on the lifecycle scope.
                    when (tab) {
                        BottomNavTab.Home -> {
                            activity.floatingBtnVisible(View.GONE)
                            activity.showSearchView()
                            EventBusHolder.eventBus.onNext(
                                TabSelectedEvent(DrawerMenuItemType.HOME))
                        }
                        BottomNavTab.Question -> {
                            activity.floatingBtnVisible(View.VISIBLE)
                            activity.showSearchView()
                            EventBusHolder.eventBus.onNext(
                                TabSelectedEvent(DrawerMenuItemType.QUESTION))
                            // The Question tab shows the article list container, and the hide path
                            // hides it only for Question.
                            AppUtils.show(activity.binding.articleListContainer)
                        }
                        BottomNavTab.Article -> {
                            activity.floatingBtnVisible(View.VISIBLE)
                            activity.showSearchView()
                            EventBusHolder.eventBus.onNext(
                                TabSelectedEvent(DrawerMenuItemType.ARTICLE))
                            activity.lifecycleScope
                                .launch { activity.onArticleTabSelected() }
                        }
                        BottomNavTab.Circle -> {
                            activity.floatingBtnVisible(View.GONE)
                            activity.hideSearchView()
                            EventBusHolder.eventBus.onNext(
                                TabSelectedEvent(DrawerMenuItemType.CIRCLE))
                        }
                        BottomNavTab.PartnerCampaign -> {
                            activity.floatingBtnVisible(View.GONE)
                            activity.hideSearchView()
                            EventBusHolder.eventBus.onNext(
                                TabSelectedEvent(DrawerMenuItemType.PARTNER_CAMPAIGN))
                            activity.lifecycleScope
                                .launch { activity.onPartnerCampaignTabSelected() }
                        }
                    }
                    // Rebuilds the options menu so it matches the newly visible tab.
                    activity.invalidateOptionsMenu()
                } else {
                    val tab = BottomNavTab.entries[index!!]
                    if (tab == BottomNavTab.Question) {
                        AppUtils.hide(activity.binding.articleListContainer)
                    }

                    val tr = activity.supportFragmentManager.beginTransaction()
                    val fragment = activity.supportFragmentManager.findFragmentByTag(
                        tab.name)
                    fragment?.let { f ->
                        f.onPause()
                        tr.hide(f)
                        f.userVisibleHint = false
                    }
                    tr.commit()
                }
                Unit
            }
            4 -> {
                // Shows the au ID failure snackbar, anchored to the container view.
                Snackbar.make(activity.binding.container,
                    activity.getString(R.string.au_id_failed),
                    Snackbar.LENGTH_LONG)
                    .show()
                Unit
            }
            5 -> {
                SharedHelpers.showSnackbar(activity.binding.root,
                    R.string.login_setting_attach_done)
                // The attach is tracked with the point reward campaign referrer and the au
                // provider's tracking name, and then the au ID is fetched again.
                activity.tracker
                    .trackAccountAttached(ReferrerType.PointRewardCampaign.toBundle(),
                        AuthProvider.AU.trackingName)
                activity.fetchAuId()
                Unit
            }
            6 -> {
                // IdleState and LoadingState produce no UI.
                when (val loginError = it) {
                    is ErrorState -> {
                        Snackbar.make(activity.binding.root,
                            activity.getString(R.string.au_id_failed),
                            Snackbar.LENGTH_LONG)
                            .show()
                    }
                    is ErrorResult -> {
                        // Only the code for an au ID already linked to another account gets its
                        // own snackbar. Every other code shows the error dialog and is tracked
                        // with that code.
                        when (loginError.code) {
                            ApiErrorCode.USER_LINKED_ACCOUNT_LINKING_TO_ANOTHER_ACCOUNT_AUID.code -> {
                                Snackbar.make(activity.binding.root,
                                    activity.getString(R.string.login_setting_linking_to_another_account),
                                    Snackbar.LENGTH_LONG)
                                    .show()
                            }
                            else -> {
                                showErrorDialog(loginError.error, activity, null)
                                activity.tracker.trackAccountAttachError(
                                    loginError.code,
                                    AuthProvider.AU.trackingName
                                )
                            }
                        }
                    }
                    is IdleState -> {}
                    is LoadingState -> {}
                }
                Unit
            }
            7 -> {
                // Cases 7 and 8 behave identically and put the query text into the search view.
                val query = it as SearchQuery
                activity.setOnClickSearchView(query.value)
                Unit
            }
            8 -> {
                val query = it as SearchQuery
                activity.setOnClickSearchView(query.value)
                Unit
            }
            9 -> {
                // Only an explicit true triggers the campaign check; false and null do nothing.
                val isUpdate = it as Boolean?
                if (isUpdate == true) {
                    activity.campaignViewModel
                        .checkPointRewardCampaign()
                }
                Unit
            }
            10 -> {
                val kind = it as EngagementKind?
                if (kind != null) {
                    // The action event is cleared to null before the engagement is handled.
                    activity.userViewModel.actionEvent.value = null
                    when (kind) {
                        EngagementKind.Question -> {
                            // Only Question engagements act, and only when a current referrer
                            // exists; the list is toggled before the question-add screen opens.
                            activity.questionTopViewModel.getCurrentReferrer()
                                ?.let { type ->
                                    activity.toggleListVisible()
                                    activity.startActivity(QuestionAddIntentFactory.createIntent(
                                        activity,
                                        type,
                                        null))
                                }
                        }
                        else -> {}
                    }
                }
                Unit
            }
            11 -> {
                val registrationId = it as String
                AppLogger.setTag("[registrationId]")
                AppLogger.debug("ID:" + registrationId)
                // Reads the current user synchronously via blockingSingle on the calling thread;
                // value!! throws if no user is present.
                activity.userModel.userRepository.user().blockingSingle().value!!.let { user ->
                    if (registrationId != user.deviceToken) {
                        val tracker = activity.tracker
                        tracker.mixpanel.mixpanel.people.union("\$android_devices", org.json.JSONArray(listOf(registrationId)))
                        Repro.setPushRegistrationID(registrationId)
                        activity.userApi
                            .deviceUpdate(registrationId)
                            .subscribeOn(Schedulers.io())
                    } else {
                        Observable.empty<UserDeviceUpdateApiResponse>()
                    }
                }
            }
            12 -> {
                val resource = it as PremiumSubscribeAuLoginApiResponse
                (activity.userModel.userRepository as UserRepositoryImpl).onUserInfoChanged(resource.user)
                // runBlocking holds the calling thread until onAuLoginCompleted finishes, so the
                // menu event, snackbar and tracking follow the completed login handling.
                runBlocking { activity.onAuLoginCompleted(resource) }
                EventBusHolder.eventBus
                    .onNext(MenuUpdateEvent())
                Snackbar.make(activity.binding.container,
                    activity.getString(R.string.au_id_success),
                    Snackbar.LENGTH_LONG)
                    .show()
                activity.fetchAuId()
                // Records the login success both as a named tracker event and as an Adjust event.
                activity.tracker.trackEvent("AuIdLoginSuccess", emptyMap())
                AnalyticsTracker.trackAdjustEvent(TrackingToken.AU_LOGIN)
                Unit
            }
            else -> {
                Snackbar.make(activity.binding.container,
                    activity.getString(R.string.au_id_failed),
                    Snackbar.LENGTH_LONG)
                    .show()
                Unit
            }
        }
    }
}
