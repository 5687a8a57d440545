/*
 * Rebuilds every ad view on the question screen each time a pair of question tags and an official
 * count arrives. For each emission it destroys the fragment's previous views, creates fresh ones
 * targeted with the current user's data, and stores them back on the fragment. It then swaps the
 * AdLifecycleObserver held in the shared Ref for one that tracks the new views, so the observer
 * persists across emissions.
 */
package com.mivalin.meldevel.feature.question

import norrelia.AdLifecycleObserver
import norrelia.loadWithSearchParams
import norrelia.setAdListener
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.circle.chat.AdLoadCallback
import com.mivalin.meldevel.feature.circle.chat.AdViewAction
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import dorratia.AdUnit
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import app.network.resource.UserFullResource
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class QuestionAdCollector(
    private val fragment: QuestionFragment,
    private val adLifecycleObserver: Ref.ObjectRef<AdLifecycleObserver?>,
    private val scope: CoroutineScope
) : FlowCollector<Pair<Question.Tags, Pair<Boolean, Int>>?> {
    override suspend fun emit(value: Pair<Question.Tags, Pair<Boolean, Int>>?) {
        // A null emission returns before anything is destroyed, so the current views stay as they
        // are.
        if (value == null) return
        val (tagTag, isOfficialCountNeedApp) = value
        val (hasOfficialCount, officialCount) = isOfficialCountNeedApp
        // blockingSingle blocks until the observable yields its single item; the !! and the cast
        // throw if the user is absent or not a full resource.
        val user = (fragment.userRepository as UserRepositoryImpl).userObservable.blockingSingle().value!! as UserFullResource

        // SearchAdView
        fragment.searchAdView?.destroy()
        // Each old view is destroyed before its field is overwritten, so it is released while it
        // is still referenced.
        fragment.searchAdView = AdManagerAdView(fragment.requireContext()).apply {
            adSize = AdSize.MEDIUM_RECTANGLE
            adUnitId = AdUnit.QUESTION_SHOW_LOWER.unitId
            setAdListener(loadedAction = { AdViewAction(this, 3).invoke() }, failedAction = AdLoadCallback(this, 2))
            loadWithSearchParams(user)
        }

        // ArticleAdView
        fragment.articleAdView?.destroy()
        fragment.articleAdView = AdManagerAdView(fragment
            .requireContext()).apply {
            adSize = AdSize.MEDIUM_RECTANGLE
            adUnitId =  AdUnit.QUESTION_DETAIL.unitId
            setAdListener(
                loadedAction = { AdViewAction(this, 4).invoke() },
                failedAction = AdLoadCallback(this, 3)
            )
            loadWithSearchParams(user)
        }

        // PendingAppAdView
        val showingPendingApp = hasOfficialCount && officialCount > 3
        // TagAppAdView
        val showingTagApp = hasOfficialCount && officialCount > 8

        // Example: with hasOfficialCount true, a count of 5 gives a pending view and a null tag
        // view, and 9 gives both; with hasOfficialCount false neither view is created, whatever
        // the count.
        fragment.pendingAdView?.destroy()
        fragment.tagAdView?.destroy()

        fragment.pendingAdView = createAdView(scope, fragment, user, showingPendingApp)
        fragment.tagAdView = createAdView(scope, fragment, user, showingTagApp)

        // 質問タグ指定広告
        fragment.officialAdView?.destroy()
        // An empty tag list maps to null, so the official view exists only when the question has
        // at least one tag.
        val officialTag = tagTag.let { if (it.value.isEmpty()) { null } else { it } }
        fragment.officialAdView =
        if (officialTag != null) {
            val tags = officialTag.value
            AdManagerAdView(fragment.requireContext()).apply {
                adSize = AdSize.LARGE_BANNER
                adUnitId = AdUnit.QUESTION_DETAIL_TAG.unitId
                setAdListener(
                    loadedAction = { AdViewAction(this, 5).invoke() },
                    failedAction = { error -> UiEventHandler(12, this, fragment).invoke(error) }
                )
                // Unlike the other views, this one builds its own request, adding each user field
                // as custom targeting only when it is non-null and sending the tags as a list of
                // their name values.
                val request = AdManagerAdRequest.Builder()
                    .apply {
                        user.pregnancyType?.let {
                            addCustomTargeting("pregnancy_type", it.toString())
                        }
                        user.prefectureId?.let {
                            addCustomTargeting("prefecture_id", it.toString())
                        }
                        user.cityCode?.let {
                            addCustomTargeting("city_code", it.toString())
                        }
                        if (tags.isNotEmpty()) {
                            addCustomTargeting("question_tags", tags.map { it.name.value })
                        }
                    }
                    .build()
                loadAd(request)
            }
        } else null

        // ライフサイクル依存を追加
        adLifecycleObserver.element?.run { fragment.viewLifecycleOwner.lifecycle.removeObserver(this) }
        // The old observer is removed before the new one is added, so views from the last emission
        // no longer receive lifecycle events; listOfNotNull leaves out views that were not
        // created.
        adLifecycleObserver.element = AdLifecycleObserver(
            listOfNotNull(fragment.searchAdView, fragment.articleAdView, fragment.pendingAdView, fragment.tagAdView, fragment.officialAdView)
        ).also {
            fragment.viewLifecycleOwner.lifecycle.addObserver(it)
        }
    }

    companion object {
        private fun createAdView(
            scope: CoroutineScope?,
            fragment: QuestionFragment,
            user: UserFullResource,
            ifCondition: Boolean
        ) : AdManagerAdView? {
            // Returns null when ifCondition is false or scope is null, because the scope only
            // gates creation. Otherwise it builds a large banner for the official-question unit
            // and starts loading it.
            return (if (ifCondition) scope else null)?.let {
                val adView = AdManagerAdView(fragment.requireContext())
                adView.adSize = AdSize.LARGE_BANNER
                adView.adUnitId = AdUnit.OFFICIAL_QUESTION.unitId
                adView.setAdListener(
                    loadedAction = { AdViewAction(adView, 6).invoke() },
                    failedAction = AdLoadCallback(adView, 4)
                )
                adView.loadWithSearchParams(user)
                adView
            }
        }
    }
}
