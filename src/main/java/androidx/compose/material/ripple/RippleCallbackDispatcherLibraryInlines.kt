// The kinds of androidx.compose.material.ripple.CallbackDispatcher (R8 name a_2) that nothing in the build makes:
// kinds 0-15, 17, 23-28 and else are the libraries' own runnables (Compose, media3, window, Room, Facebook, InMobi
// and ads SDK internals under R8 names) that R8 merged into the class; 16 (the ads pixel sender) and 18/20/22 are
// for screens not in the tree's start (LoginViewModel, an older MainActivity, PersonalDataToThirdPartyConsentFragment);
// 21: its categoryState/searchTextState are the question page's lazy arguments from_question_add_category and
// questioned_text (QuestionFragment.fromPushArgument, questionedText); its high-risk check is joined in the class's 21,
// whose promotions run through showPromotions (hasCheckedCategory, checkAddQuestionPermission stand nowhere).
// Moved here unchanged, renamed, out of the build.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.material.ripple

import android.os.Bundle

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.paging.LivePagedList
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import androidx.webkit.WebViewCompat
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaPresentationSessionCallback
import androidx.window.area.WindowAreaSessionCallback
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0

import analytics.AdMetricsReporter

import config.AdConfig

import app.model3.AddType
import app.model3.QuestionLogEvent

import logging.Logger

import timestamp.TimestampConverter

import com.amazon.aps.shared.analytics.b_2
import com.amazon.device.ads.a0_2
import com.amazon.device.ads.c
import com.amazon.device.ads.o
import com.amazon.device.ads.p
import com.amazon.device.ads.r
import com.amazon.device.ads.v
import com.amazon.device.ads.w
import com.amazon.device.ads.z
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.promotion.EditDefaultNickNamePromotion
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.faq.CaseDispatchLambda
import com.mivalin.meldevel.feature.login.LoginViewModel
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.feature.question.QuestionFragmentEventHandler
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentFragment
import com.mivalin.meldevel.feature.user.ThirdPartyConsentDeferred
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigDecoder
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.inmobi.ads.InMobiAudio

import java.io.File
import java.io.FileWriter
import java.io.Writer

import kotlinx.coroutines.runBlocking


/**
 * Runs one action chosen by kind against target, which is cast to the type that kind expects. A
 * target of the wrong type throws ClassCastException when run() is called, not when the object is
 * built. Most kinds forward to a static helper of the target's class. Kinds 15, 17 and 21 carry
 * their whole body inline. Kind 19 and any number outside 0–28 fall to the final else branch.
 */
class CallbackDispatcherLibraryInlines(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        // There is no kind 19 branch, so 19, like any unlisted value, takes the else cast.
        when (kind) {
            0 -> RippleHostView.a(target as RippleHostView)
            1 -> AndroidContentCaptureManager.a(target as AndroidContentCaptureManager)
            2 -> TextInputServiceAndroid.a(target as TextInputServiceAndroid)
            3 -> Carousel.a(target as Carousel)
            4 -> DefaultAnalyticsCollector.R(target as DefaultAnalyticsCollector)
            5 -> AdsMediaSource.d(target as AdsMediaSource)
            6 -> LivePagedList.a(target as LivePagedList)
            7 -> `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData<*>)
            8 -> WebViewCompat.a(target as WebViewCompat.WebViewStartUpCallback)
            9 -> WindowAreaControllerImpl.b(target as WindowAreaPresentationSessionCallback)
            10 -> WindowAreaControllerImpl.a(target as WindowAreaSessionCallback)
            11 -> WindowAreaControllerImpl.RearDisplaySessionConsumer.b(
                target as WindowAreaControllerImpl.RearDisplaySessionConsumer
            )
            12 -> ExtensionWindowBackendApi0.a(target as Consumer<*>)
            13 -> InMobiAudio.a(target as InMobiAudio)
            14 -> ViewObserver.a(target as ViewObserver)
            15 -> {
                // Kind 15 fetches a configuration text, may keep a copy on disk, and then hands
                // the text to loader.j. Any exception in the fetch or in the hand-off is reported
                // once at level b_2.FATAL and then dropped, so loader.j is not reached.
                val loader: o = target as o
                try {
                    val connection: v = v("c.amazon-adsystem.com/aps_mobile_client_config.json")
                    connection.b()
                    // Any status other than 200 throws at once. The outer catch turns that into
                    // the fatal report, so nothing is written and loader.j is skipped.
                    if (connection.d != 200) {
                        throw RuntimeException("resource aps_mobile_client_config.json not available")
                    }
                    val configContent: String = connection.f
                    // Saving to disk is optional. When shouldSaveConfigToDisk() is false, the
                    // fetched text still goes straight to loader.j.
                    if (AdConfig.instance.shouldSaveConfigToDisk()) {
                        val filesDir: File = c.c.filesDir
                        var tempFile: File? = null
                        var saved = false
                        try {
                            // The content is written to a fresh temp file in filesDir first. The
                            // existing copy is only replaced after the write succeeds, so a failed
                            // write leaves the old file in place.
                            tempFile = File.createTempFile("temp", "json", filesDir)
                        } catch (e: Exception) {
                            Logger.error("o", "Error creating the temporary file")
                        }
                        // saved turns true only after the whole text is written and the writer is
                        // closed by use. Both the delete and the rename below depend on it.
                        try {
                            val output: Writer = FileWriter(tempFile)
                            output.use { it.write(configContent) }
                            saved = true
                        } catch (e: Exception) {
                            Logger.error("o", "Error creating the temporary file")
                        }
                        val file: File =
                            File(filesDir.absolutePath + "/config/aps_mobile_client_config.json")
                        // The old copy is deleted before the rename because File.renameTo may fail
                        // when the target already exists.
                        if (saved && file.exists()) {
                            file.delete()
                        }
                        // A failed rename is only logged. The temp file stays behind, and the
                        // method continues to loader.j.
                        if (saved && !tempFile!!.renameTo(file)) {
                            w.d("Rename failed")
                        }
                    }
                    // Runs whether or not the disk copy succeeded, so the caller gets the fetched
                    // text even when saving failed.
                    loader.j(configContent)
                } catch (e: Exception) {
                    AdMetricsReporter.logEvent(
                        b_2.FATAL, 1, "Error loading the configuration from web", e
                    )
                }
            }
            // Kind 16 only calls p.a() on the target.
            16 -> (target as p).a()
            17 -> {
                val metricsSubmissionTaskImpl: z = target as z
                w.a("Starting metrics submission..")
                // sequence is 1-based and counts every metric visited, including ones skipped for
                // a null url. It is used only in log lines.
                var sequence = 0
                val iterator = metricsSubmissionTaskImpl.a.iterator()
                while (iterator.hasNext()) {
                    val metric = iterator.next() as a0_2
                    sequence++
                    w.a("Starting metrics submission - Sequence $sequence")
                    // Entries with no base url are dropped from the queue for good and never
                    // retried, and the loop moves on.
                    if (metric.c == null) {
                        iterator.remove()
                        w.a("No metric url found- Sequence $sequence, skipping..")
                        continue
                    }
                    // The request url is the metric's base url c followed by r.p applied to the
                    // metric's toString().
                    val metricsUrl = "${metric.c}${r.p(metric.toString())}"
                    w.a("Metrics URL:$metricsUrl")
                    try {
                        val connection: v = v(metricsUrl)
                        connection.b()
                        // Only a 200 removes the metric. Example: queue [A ok, B null url, C gets
                        // 500, D]. A and B are removed, the loop breaks at C, and C and D stay for
                        // a later run.
                        if (connection.d == 200) {
                            w.a("Metrics submitted- Sequence $sequence")
                            iterator.remove()
                            continue
                        }
                        w.a("Metrics submission failed- Sequence $sequence, response invalid")
                    } catch (e: Exception) {
                        w.a("Metrics submission failed- Sequence $sequence, encountered error:" + e.toString())
                    }
                    // Stop at the first failed submission; the rest stay queued
                    break
                }
                w.a("Metrics submission thread complete.")
            }
            18 -> {
                (target as LoginViewModel).errorMessage.value = null
            }
            // Kind 20 selects the bottom-navigation item that matches the activity's current
            // screen content. Values not matched here leave the selection unchanged.
            20 -> {
                val activity = target as MainActivity
                when (activity.getScreenContent()) {
                    MainActivity.ScreenContent.HOME -> activity.binding.bottomNavigation.selectedItemId =
                        R.id.bottom_nav_home
                    MainActivity.ScreenContent.QUESTION -> activity.binding.bottomNavigation.selectedItemId =
                        R.id.bottom_nav_question
                    MainActivity.ScreenContent.CIRCLE -> activity.binding.bottomNavigation.selectedItemId =
                        R.id.bottom_nav_circle
                    MainActivity.ScreenContent.ARTICLE -> activity.binding.bottomNavigation.selectedItemId =
                        R.id.bottom_nav_article
                    MainActivity.ScreenContent.PARTNER_CAMPAIGN -> activity.binding.bottomNavigation.selectedItemId =
                        R.id.bottom_nav_partner_campaign
                }
            }
            21 -> {
                val fragment = target as QuestionFragment
                val category: Question.Category? = fragment.categoryState.value
                // With no category chosen, kind 21 does nothing at all.
                if (category != null) {
                    val viewModel = fragment.questionViewModel()
                    val title: String? = fragment.searchTextState.value
                    // The handler is passed inside CaseDispatchLambda kind 12 as the callback of
                    // checkCategory.
                    val handler = QuestionFragmentEventHandler(fragment, 11)
                    // selectedCategory is set before checkCategory runs, so the check sees the new
                    // category.
                    viewModel.selectedCategory = category
                    // The category check starts before the high-risk check below and is not undone
                    // when that check returns early.
                    if (!viewModel.hasCheckedCategory()) {
                        viewModel.checkCategory(
                            CaseDispatchLambda(
                                handler,
                                12
                            )
                        )
                    }
                    // The high-risk check runs only when there is search text. A null title goes
                    // straight to the point and promotion steps.
                    if (title != null) {
                        val latestPopup = viewModel.userActionDataStore.current().latestLookedHighRiskDetectedPopup
                        // With no recorded popup, or a timestamp that does not convert, an unknown
                        // DateTime is used instead.
                        val lookedDateTime: DateTime = if (latestPopup != null) {
                            DateTime.timestampToDateTime(TimestampConverter.convert(latestPopup.timestamp))
                                ?: DateTime.unknownDateTime()
                        } else {
                            DateTime.unknownDateTime()
                        }
                        val remoteConfig = viewModel.remoteConfig
                        // Reads the high_risk_detection entry of the remote config. Its words list
                        // drives the keyword match below.
                        val decodeConfig = RemoteConfigDecoder(
                            remoteConfig.remoteConfig,
                            "high_risk_detection",
                            remoteConfig.json,
                            1
                        ).decodeConfig()
                        val prefecture: Prefecture = viewModel.userState.flow.value.region.prefecture
                        // This is a plain substring test, so any listed word appearing anywhere in
                        // the title counts as a match.
                        val keywordMatching = decodeConfig.words.any { keyword ->
                            title.contains(keyword)
                        }
                        val targetedPrefecture = prefecture == Prefecture.Fukushima
                        // The test is strict: 4 days since the last look passes, exactly 3 does
                        // not.
                        val has3Days = lookedDateTime.daysFromNow() > 3
                        // All three conditions must hold. Then one dismiss signal is sent, and the
                        // method returns before the point event and the promotions.
                        if (keywordMatching && targetedPrefecture && has3Days) {
                            viewModel.dismissSubject.onNext(Unit)
                            return
                        }
                    }
                    // When handlePointEvent() returns true, the report log and all promotions are
                    // skipped.
                    if (!viewModel.handlePointEvent()) {
                        if (category == Question.Category.Report.DEFAULT) {
                            val logEvent = QuestionLogEvent.QUESTION_ADD_REPORT
                            // The QUESTION_ADD_REPORT event is emitted only while isEventEnabled
                            // is true. Otherwise the report case does nothing more.
                            if (viewModel.isEventEnabled) {
                                viewModel.logEventSubject.onNext(logEvent)
                            }
                        } else {
                            val editNickNamePromotion: EditDefaultNickNamePromotion =
                                viewModel.userRepository.getEditDefaultNickNamePromotion().blockingFirst()
                            val isDefaultNameLookedDialog =
                                editNickNamePromotion === EditDefaultNickNamePromotion.defaultInstance
                            // The nickname promotion is offered only when the stored value is not
                            // defaultInstance, its popup has not been seen, and the user name
                            // equals the fixed literal below.
                            val shouldPromoteNickName =
                                if (isDefaultNameLookedDialog || editNickNamePromotion.isLookedPopup) {
                                    false
                                } else {
                                    editNickNamePromotion.userName.value == "はじめてのママリ🔰"
                                }
                            if (shouldPromoteNickName) {
                                viewModel.nickNamePromotionSubject.onNext(AddType.QuestionAdd)
                            } else {
                                val referrerType = ReferrerType.QuestionAdd(null)
                                // Both checks run inside runBlocking on the calling thread. The
                                // permission check runs only when checkLinkedAccountPromotion
                                // returns false.
                                if (!runBlocking { viewModel.checkLinkedAccountPromotion(referrerType) }) {
                                    runBlocking { viewModel.checkAddQuestionPermission(category) }
                                }
                            }
                        }
                    }
                }
            }
            // Kind 22 sends a single ThirdPartyConsentDeferred event to the fragment's view model.
            22 -> (target as PersonalDataToThirdPartyConsentFragment).viewModel
                .handleEvent(ThirdPartyConsentDeferred())
            // Kinds 23–28 and else each forward the target to one static helper, as in kinds 0–14.
            23 -> AppEventQueue.c(target as FlushReason)
            24 -> UserDataStore.b(target as Bundle)
            25 -> AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest)
            26 -> CodelessMatcher.a(target as CodelessMatcher)
            27 -> CancellationTokenSource.a(target as CancellationTokenSource)
            28 -> Task.Companion.g(target as TaskCompletionSource<*>)
            else -> FacebookWebFallbackDialog.d(target as FacebookWebFallbackDialog)
        }
    }
}
