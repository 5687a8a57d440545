/*
 * Packs many unrelated callbacks into one function object. The constructor's kind picks a branch,
 * target is cast to the type that branch expects, and invoke returns that branch's value, or Unit
 * for side effects. Branches send tutorial screen events, read intent and argument extras with
 * fallbacks, build view states, create paging sources from repositories and toggle image zoom. A
 * target of the wrong type makes the cast throw ClassCastException, while a kind with no branch
 * yields null. Nothing is cached, so each invoke runs its branch again.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.room.RoomRawQuery
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem
import com.mivalin.meldevel.domain.model.region.Cities
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.UserIdFactory
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.RegionConfirmViewModel
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.DiagnosisConfirmSelectedRegionViewState
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DiagnosisSelectRegionDialogFragment
import com.mivalin.meldevel.feature.tutorial.start.TutorialStartFragment
import com.mivalin.meldevel.feature.tutorial.start.TutorialStartState
import com.mivalin.meldevel.feature.tutorial.start.ButtonClicked
import com.mivalin.meldevel.feature.tutorial.start.TutorialStartViewModel
import com.mivalin.meldevel.feature.user.ChildAddDialogFragment
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentFragment
import com.mivalin.meldevel.feature.user.UserBirthdayAddViewModel
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoViewModel
import com.mivalin.meldevel.feature.webview.BrochureWebViewActivity
import com.mivalin.meldevel.feature.webview.KenkolabWebViewActivity
import com.mivalin.meldevel.feature.webview.WebViewActivity
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDaoImpl
import com.mivalin.meldevel.infra.local.database.dao.RowsPagingSource
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader
import com.mivalin.meldevel.infra.repository.CircleRepository2
import com.mivalin.meldevel.infra.repository.ConciergeRepository
import com.mivalin.meldevel.infra.repository.FavoriteArticleRepository
import com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository
import com.mivalin.meldevel.infra.repository.HelpfulAnswerRepository
import com.mivalin.meldevel.infra.repository.LikeAnswerRepository
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import com.mivalin.meldevel.infra.repository.TagRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.repository.VideoRepositoryImpl
import com.mivalin.meldevel.infra.repository.setLooked
import com.mivalin.meldevel.infra.repository.paging.HelpfulAnswerPagingSource
import com.mivalin.meldevel.infra.repository.paging.ConciergePagingSource
import com.mivalin.meldevel.infra.repository.paging.FavoriteArticlePagingSource
import com.mivalin.meldevel.infra.repository.paging.FavoriteQuestionPagingSource
import com.mivalin.meldevel.infra.repository.paging.LikeAnswerPagingSource
import com.mivalin.meldevel.infra.repository.paging.MuteTagPagingSource
import com.mivalin.meldevel.infra.repository.paging.QuestionPagingSource
import com.mivalin.meldevel.infra.repository.paging.VideoArticlePagingSource
import com.mivalin.meldevel.ui.compose.ZoomableImageState
import com.mivalin.meldevel.feature.premium.PremiumSubscribeWebViewActivity
import kotlinx.coroutines.runBlocking
import app.model3.ChildBirthdayPopupTrigger
import app.model3.RequestSource
import app.network.resource.UserFullResource
import mapper.UserMapper

/** Zero-argument callback whose body is chosen by [kind] and run against [target]. */
class DiagnosisChildProducer(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * The unchecked cast covers the cached video list in kind 26.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Assignments are not expressions in Kotlin, so branches that only assign end in Unit to
        // give the when a value.
        return when (kind) {
            // Forwards the add-child click to the fragment's view model and returns whatever
            // onIntent returns.
            0 -> (target as DiagnosisChildDataFragment).viewModel.onIntent(ClickedAddChildButton.instance)
            1 -> {
                (target as ChildDataViewModel).isSaving.value = false
                Unit
            }
            2 -> {
                val vm = target as RegionConfirmViewModel
                // Null values fall back: a missing progress flag means hidden and a missing error
                // becomes an empty string, while resultData passes through as is, null included.
                DiagnosisConfirmSelectedRegionViewState(
                    isVisibleProgress = vm.progressVisible.value ?: false,
                    errorMessage = vm.errorMessage.value ?: "",
                    selectedCityText = vm.selectedCity.getDisplayName(),
                    resultData = vm.resultData.value,
                )
            }
            3 -> {
                val fragment = target as DiagnosisSelectRegionDialogFragment
                // Yields null when ARG_CITIES is absent; requireArguments throws when the fragment
                // has no arguments bundle.
                BundleCompat.getParcelable(fragment.requireArguments(), "ARG_CITIES", Cities::class.java)
            }
            4 -> {
                val fragment = target as TutorialStartFragment
                fragment.viewModel.onViewEvent(ButtonClicked)
            }
            5 -> {
                val vm = target as TutorialStartViewModel
                // Same fallbacks as kind 2: null error becomes an empty string, null uiState turns
                // the next button off, and the navigation value passes through unchanged.
                TutorialStartState(
                    errorMessage = vm._errorMessage.value ?: "",
                    nextButton = vm.uiState.value ?: false,
                    navigation = vm.navigateEvent.value,
                )
            }
            6 -> {
                val dialog = target as ChildAddDialogFragment
                // A missing type defaults to 0, the first entry; a stored value equal to or above
                // the entry count throws IndexOutOfBoundsException.
                val type = dialog.requireArguments().getInt("type", 0)
                ChildBirthdayPopupTrigger.entries[type]
            }
            7 -> {
                val fragment = target as PersonalDataToThirdPartyConsentFragment
                val activity = fragment.requireActivity()
                // Opens the web view on a fixed page in a new task; the branch returns Unit from
                // startActivity.
                val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", "https://qa.service.example/privacy")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
            // Kinds 8 (BirthdayDialogFragment's ARGS_TYPE as a UserBirthdayAddDialogType) and 28 (an AuIdManager from a
            // SharedDeviceIdentifierProviderImpl_Factory) are built by nothing and their types stand nowhere; they stand
            // in DiagnosisChildProducerOlderScreensLibraryInlines.kt, out of the build.
            9 -> {
                val vm = target as UserBirthdayAddViewModel
                // Like kind 1, only clears the loading flag and returns Unit.
                vm._isShowLoading = false
                Unit
            }
            10 -> {
                val activity = target as MyProfileActivity
                // With no extras at all, a bundle holding TopRoute is built so the read below
                // yields TopRoute; extras lacking initNavRoute also end at TopRoute through the
                // elvis.
                val bundle = activity.intent.extras ?: bundleOf("initNavRoute" to MyProfileActivity.ProfileRoute.TopRoute)
                BundleCompat.getSerializable(bundle, "initNavRoute", MyProfileActivity.ProfileRoute::class.java) ?: MyProfileActivity.ProfileRoute.TopRoute
            }
            11 -> {
                val activity = target as UserProfileActivity
                // A missing userId extra falls back to the default id's value before it is wrapped
                // in User.Id.
                User.Id(activity.intent.getIntExtra("userId", UserIdFactory.defaultId().value))
            }
            12 -> {
                val host = target as MyProfileState
                val context = host.context
                // Starts the premium subscribe page from the state's context with a default
                // request source and the my-page-top referrer; the branch returns Unit.
                context.startActivity(
                    PremiumSubscribeWebViewActivity.buildIntent(
                        context,
                        RequestSource.Default,
                        ReferrerType.MypageTop
                    )
                )
            }
            13 -> {
                val repository = (target as ScrollableVideoViewModel).userRepository as UserRepositoryImpl
                // Blocks the calling thread until setLooked finishes; the cast fails unless the
                // repository is a UserRepositoryImpl.
                runBlocking { repository.setLooked(true) }
                Unit
            }
            14 -> {
                val activity = target as BrochureWebViewActivity
                // Throws IllegalArgumentException when the url extra is missing, unlike kind 16,
                // which returns null.
                requireNotNull(activity.intent.getStringExtra("url"))
            }
            15 -> {
                val activity = target as KenkolabWebViewActivity
                requireNotNull(activity.intent.getStringExtra("url"))
            }
            16 -> {
                val activity = target as WebViewActivity
                // Returns null when the url extra is absent.
                activity.intent.getStringExtra("url")
            }
            17 -> {
                val reader = target as RemoteConfigStringReader
                // The Long is narrowed with toInt, so a value outside the Int range wraps instead
                // of clamping.
                reader.remoteConfig.getLong("video_preview_loop_play_limit").toInt()
            }
            18 -> {
                val repo = target as CircleRepository2
                val dao = repo.dao as BelroTraDaoImpl
                // Only circles with a non-null sort_index are paged, smallest index first.
                val query = RoomRawQuery("SELECT * FROM circles WHERE sort_index IS NOT NULL ORDER BY sort_index ASC")
                RowsPagingSource(dao, query, dao.database, arrayOf("circles"), 0)
            }
            19 -> {
                val repo = target as ConciergeRepository
                // Kinds 19 to 23 and 25 each wrap the repository's api in a new paging source, so
                // every invoke starts paging from scratch.
                ConciergePagingSource(repo.api)
            }
            20 -> {
                val repo = target as FavoriteArticleRepository
                FavoriteArticlePagingSource(repo.api)
            }
            21 -> {
                val repo = target as FavoriteQuestionRepository
                FavoriteQuestionPagingSource(repo.api)
            }
            22 -> {
                val repo = target as HelpfulAnswerRepository
                HelpfulAnswerPagingSource(repo.api)
            }
            23 -> {
                val repo = target as LikeAnswerRepository
                LikeAnswerPagingSource(repo.api)
            }
            24 -> {
                // readDataBlocking waits for the stored value, and the cast throws if that value
                // is not a UserFullResource.
                val repo = target as QuestionRepositoryImpl
                // The source filters by the stored user's settings, read from the user store.
                QuestionPagingSource(repo.questionApi, UserMapper.toUser(repo.userDataStore.readDataBlocking() as UserFullResource))
            }
            25 -> {
                val repo = target as TagRepository
                MuteTagPagingSource(repo.api)
            }
            26 -> {
                val repo = target as VideoRepositoryImpl
                // A missing cache entry gives an empty list as the starting items; the cast is
                // unchecked, so element types are not verified here.
                VideoArticlePagingSource(
                    repo.api,
                    repo.cache.get("ARTICLE_VIDEO_CACHE_KEY") as List<Nothing>? ?: emptyList()
                )
            }
            27 -> {
                val state = target as ZoomableImageState
                // At rest, meaning scale 1 and both offsets 0, it zooms to 3x through applyPanZoom
                // with a zero offset. In any other state, for example scale 2.5 or a nonzero
                // offset, it resets all three values to rest.
                if (state.scaleValue.floatValue == 1f && state.offsetXValue.floatValue == 0f && state.offsetYValue.floatValue == 0f) {
                    state.applyPanZoom(Offset.Zero, 3f)
                } else {
                    state.scaleValue.floatValue = 1f
                    state.offsetXValue.floatValue = 0f
                    state.offsetYValue.floatValue = 0f
                }
                Unit
            }
            // Kinds from 29 on (PolymorphicSerializer's descriptor) are kotlinx.serialization internals,
            // kept in DiagnosisChildProducerLibraryInlines.kt; nothing in the app builds them.
            else -> null
        }
    }
}
