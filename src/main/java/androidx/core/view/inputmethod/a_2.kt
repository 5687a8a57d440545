/*
 * Adapts many callback interfaces to a single object that holds a target b and a selector code a.
 * Each override casts b to the type that callback needs and hands the arguments to that target.
 * Where one override serves several targets, a `when` on a picks the cast. Both fields are fixed
 * at construction and no method changes them, so b and a must be paired for the callback the
 * instance is registered under; a mismatched pair fails with ClassCastException when the callback
 * fires.
 */
package androidx.core.view.inputmethod

import android.app.Activity.RESULT_CANCELED
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.room.RxRoom
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import app.compose.screens.NavigationLambdaDispatcher
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.ArticleEventHandler
import com.mivalin.meldevel.feature.article.PremiumArticleListActivity
import com.mivalin.meldevel.feature.article.TrendArticlesActivity
import com.mivalin.meldevel.feature.campaign.CampaignFragment
import com.mivalin.meldevel.feature.campaign.CampaignUriCoroutine
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopCallbacks
import com.mivalin.meldevel.feature.dailymessage.DailyMessageActivity
import com.mivalin.meldevel.feature.faq.CaseDispatchLambda
import com.mivalin.meldevel.feature.forceupdate.ForceUpdateFragment
import com.mivalin.meldevel.feature.login.LoginSettingObserver
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainActivityCallback
import com.mivalin.meldevel.feature.main.MainActivityStartCoroutine
import com.mivalin.meldevel.feature.main.RefreshOptionsMenuCoroutine
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.common.collect.s0_2
import com.google.common.util.concurrent.t
import consumers.ValueConsumer
import functions.Mapper
import java.io.File
import java.util.concurrent.Callable
import kotlin.collections.j0_2
import kotlinx.coroutines.c0_2
import menu.ItemSelectedCallback
import menu.ItemSelectedListener
import app.util3.AppUtils
import streams.SingleSubscribeHandler
import streams.StreamSource
import app.model3.BottomNavTab
import tuples.Pair2

/**
 * Forwards the callbacks of several listener types to the target [b]; where one callback
 * serves more than one target, [a] selects the branch.
 */
class a_2(@JvmField val b: Any, @JvmField val a: Int) : InputConnectionCompat.OnCommitContentListener, ListenerSet.IterationFinishedEvent<Any>, t, DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.TrackInfo>, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, Consumer<Any>, ValueConsumer, SingleSubscribeHandler, WebViewCompat.WebViewStartUpCallback, FileDownloadTask.Callback, ItemSelectedListener, ItemSelectedCallback, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any?>, Mapper {
    /**
     * b must be a View; the Boolean from InputConnectionCompat.a is returned unchanged.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a((b as View), inputContentInfo, flags, opts)
    }
    /**
     * Code 9 routes the item to a NavController; every other code treats b as MainActivity and
     * drives its bottom navigation.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (a) {
            9 -> {
                return NavigationUI.c((b as NavController), item)
            }
            else -> {
                val activity = (b as MainActivity)
                // The item is matched by bottomNavResId; firstOrNull means the first entry wins if
                // two tabs share an id, and an unmatched item leaves the result false.
                val tab = BottomNavTab.entries.firstOrNull { it.bottomNavResId == item.itemId }
                var selected = false
                if (tab != null) {
                    val order = tab.order()
                    // Reselecting the tab that is already current does nothing and returns false,
                    // so no event is tracked and no subject emits.
                    if (order != activity.currentTabOrder()) {
                        val tracker = activity.analyticsTracker()
                        // The `when` is used as a value, so it must cover every BottomNavTab;
                        // adding a tab fails to compile until it gets a label here. For example,
                        // Question is reported as "QA".
                        val tabName = when (tab) {
                            BottomNavTab.Home -> "Home"
                            BottomNavTab.Question -> "QA"
                            BottomNavTab.Article -> "Article"
                            BottomNavTab.PartnerCampaign -> "PartnerCampaign"
                            BottomNavTab.Circle -> "Circle"
                        }
                        tracker.trackEvent("TabClick", j0_2.J(Pair2("Tab", tabName)))
                        c0_2.z(activity.lifecycleScope, null, null, RefreshOptionsMenuCoroutine(activity, null), 3)
                        c0_2.z(activity.lifecycleScope, null, null, MainActivityStartCoroutine(activity, null), 3)
                        // previousTabSubject receives whatever currentTabOrder() returns before
                        // selectedTabOrder is reassigned, and currentTabSubject then receives the
                        // new order; moving these steps changes what subscribers see.
                        val previousOrder = activity.currentTabOrder()
                        activity.previousTabSubject.onNext(previousOrder)
                        activity.selectedTabOrder = order
                        activity.currentTabSubject.onNext(order)
                        activity.showTab(item)
                        selected = true
                    }
                }
                return selected
            }
        }
    }
    /**
     * Codes 7 and 8 require a CuesWithTiming argument. Codes 20, 21 and 22 all go to
     * LoginSettingObserver. Codes 24 and 26 and any unlisted code go to MainActivityCallback.
     */
    override fun accept(`object`: Any) {
        when (a) {
            7 -> {
                SubtitleExtractor.a((b as SubtitleExtractor), (`object` as CuesWithTiming))
            }
            8 -> {
                (b as s0_2).a((`object` as CuesWithTiming))
            }
            13 -> {
                (b as NavigationLambdaDispatcher).invoke(`object`)
            }
            20 -> {
                (b as LoginSettingObserver).invoke(`object`)
            }
            21 -> {
                (b as LoginSettingObserver).invoke(`object`)
            }
            22 -> {
                (b as LoginSettingObserver).invoke(`object`)
            }
            23 -> {
                (b as CaseDispatchLambda).invoke(`object`)
            }
            24 -> {
                (b as MainActivityCallback).invoke(`object`)
            }
            25 -> {
                (b as CircleTopCallbacks).invoke(`object`)
            }
            26 -> {
                (b as MainActivityCallback).invoke(`object`)
            }
            else -> {
                (b as MainActivityCallback).invoke(`object`)
            }
        }
    }
    /**
     * Code 14 uses ArticleEventHandler and every other code uses MainActivityCallback. In both
     * cases the returned value must be a StreamSource, or the cast throws.
     */
    override fun apply(`object`: Any): Any {
        return when (a) {
            14 -> {
                (b as ArticleEventHandler).invoke(`object`) as StreamSource
            }
            else -> {
                (b as MainActivityCallback).invoke(`object`) as StreamSource
            }
        }
    }
    /**
     * b must be a FragmentedMp4Extractor; the timestamp and payload are passed on without change.
     */
    override fun consume(timeUs: Long, data: ParsableByteArray) {
        FragmentedMp4Extractor.c((b as FragmentedMp4Extractor), timeUs, data)
    }
    /**
     * b holds the DefaultTrackSelector.Parameters used for this factory, and the list comes from
     * DefaultTrackSelector.b.
     */
    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): List<DefaultTrackSelector.TrackInfo> {
        return DefaultTrackSelector.b((b as DefaultTrackSelector.Parameters), rendererIndex, trackGroup, formatSupport)
    }
    /**
     * b must be a RandomTrackSelection.Factory; the definition is passed to it unchanged.
     */
    override fun createAdaptiveTrackSelection(d: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a((b as RandomTrackSelection.Factory), d)
    }
    /**
     * b is the Callable supplied to RxRoom.c together with the observer.
     */
    override fun subscribe(observer: io.reactivex.internal.operators.single.a_2) {
        RxRoom.c((b as Callable<*>), observer)
    }
    /**
     * Each listener object is cast to Player.Listener and passed with the event flags to
     * SimpleBasePlayer.s on b.
     */
    override fun invoke(`object`: Any, flags: FlagSet) {
        SimpleBasePlayer.s((b as SimpleBasePlayer), (`object` as Player.Listener), flags)
    }
    /**
     * Code 17 expects a nullable Uri; every other code expects an ActivityResult for
     * ForceUpdateFragment.
     */
    override fun onActivityResult(`object`: Any?) {
        when (a) {
            17 -> {
                val campaign = (b as CampaignFragment)
                val uri = (`object` as Uri?)
                // A null Uri launches nothing, so the campaign screen keeps its current state.
                if (uri != null) {
                    c0_2.z(AppUtils.getViewLifecycleScope(campaign), null, null, CampaignUriCoroutine(campaign, uri, null), 3)
                }
            }
            else -> {
                val fragment = (b as ForceUpdateFragment)
                val result = (`object` as ActivityResult)
                // Only the two listed result codes show feedback. Any other code, such as a
                // successful update, falls through this `when` silently.
                when (result.resultCode) {
                    RESULT_CANCELED -> {
                        Toast.makeText(fragment.binding.root.context, fragment.getString(R.string.in_app_update_cancel), Toast.LENGTH_SHORT).show()
                    }
                    RESULT_IN_APP_UPDATE_FAILED -> {
                        fragment.showUpdateFailedToast()
                    }
                }
            }
        }
    }
    /**
     * b must be a List; it is passed with the downloaded file to ModelManager.TaskHandler.a.
     */
    override fun onComplete(file: File) {
        ModelManager.TaskHandler.a((b as List<*>), file)
    }
    /**
     * Code 15 reloads premium articles and code 16 reloads trend articles. Every other code calls
     * loadMessages(true) on DailyMessageActivity.
     */
    override fun onRefresh() {
        when (a) {
            15 -> {
                (b as PremiumArticleListActivity).reloadPremiumArticles()
            }
            16 -> {
                (b as TrendArticlesActivity).reloadTrendArticles()
            }
            else -> {
                (b as DailyMessageActivity).loadMessages(true)
            }
        }
    }
    /**
     * b is a second WebViewStartUpCallback, and the status is handed to WebViewCompat.c together
     * with it.
     */
    override fun onSuccess(status: WebViewStartUpResult) {
        WebViewCompat.c((b as WebViewCompat.WebViewStartUpCallback), status)
    }
    /**
     * The target time is a sample number, not microseconds: b must be FlacStreamMetadata, and
     * getSampleNumber converts timeUs into it.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (b as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}
