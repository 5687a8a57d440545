/*
 * Runs one of many small actions when called with no arguments, chosen by an integer id fixed at
 * construction. The receiver comes in as an untyped target, and each branch casts it to the type
 * it needs. Some branches cause a side effect, such as navigation, a reload, a back press or
 * starting a result launcher, and return Unit. The rest build a value, or read one from a
 * fragment's arguments or an activity's intent, and return it. Actions 4 and 24 share the
 * "initiallyScreen" extra: 4 writes it into the intent that starts SettingActivity, and 24 reads
 * it back there.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.feature.home.compose.HomeTopState
import com.mivalin.meldevel.feature.login.LinkedAccountsPromotionDialogFragment
import com.mivalin.meldevel.feature.login.LoginSettingViewModel
import androidx.fragment.app.DialogFragment
import com.mivalin.meldevel.feature.premium.BillingActivity
import com.mivalin.meldevel.feature.premium.BillingInitialValue
import com.mivalin.meldevel.feature.premium.PremiumSubscribeWebViewFragment
import com.mivalin.meldevel.feature.premium.SubscriptionBillingManager
import com.mivalin.meldevel.feature.push.NotificationPermissionPromotionDialogFragment
import com.mivalin.meldevel.feature.question.FirstQuestionsActivity
import com.mivalin.meldevel.feature.question.PhotoViewerFragment
import com.mivalin.meldevel.feature.question.QuestionAddActivity
import com.mivalin.meldevel.feature.question.QuestionListViewModel
import com.mivalin.meldevel.feature.question.RepostConfirmDialogFragment
import com.mivalin.meldevel.feature.question.VideoQuestionViewHolder
import com.mivalin.meldevel.feature.question.feed.category.CategoryProductRankingUiState
import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource
import com.mivalin.meldevel.feature.search.SearchFilterBottomSheet
import com.mivalin.meldevel.feature.setting.SettingActivity
import com.mivalin.meldevel.feature.setting.SleepModeSettingViewModel
import com.mivalin.meldevel.feature.setting.SleepModeSettingViewState
import com.mivalin.meldevel.feature.setting.ShouldShowSelectSleepTimePopup
import com.mivalin.meldevel.feature.setting.SleepTimeSelectDialogFragment
import com.mivalin.meldevel.feature.setting.SleepTimeSelectDialogInitialValue
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingActivity
import com.mivalin.meldevel.feature.setting.feature.DailyMessageSettingViewModel
import com.mivalin.meldevel.feature.setting.feature.LoadSettingCoroutine
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingActivity
import com.mivalin.meldevel.util.AuIdManager
import extension.BundleUtils
import kotlinx.coroutines.launch
import logging.AppLogger
import app.model3.QuestionCategoryTab
import app.model3.RewardType
import app.setting.nav.SettingDestination
import app.ui.PlayerController
import kotlin.jvm.functions.Function0

// One class for many small actions; actionId selects which one runs on target.
class ActionLambda(
    @JvmField val target: Any,
    @JvmField val actionId: Int,
) : Function0<Any?> {
    /**
     * This is evaluated on every call, so branches that build a value create a new object each
     * time (an AuIdManager, a BillingClient, a PlayerController or a state holder). Side-effect
     * branches end in Unit so that every branch yields something for the Any? result. A target of
     * the wrong type for its id throws ClassCastException at the cast.
     */
    override fun invoke(): Any? =
        when (actionId) {
            0 -> {
                (target as BelroTraViewModel3).markMessageSending(null)
                Unit
            }
            1 -> {
                (target as ArticleTopActionFunction).invoke()
                Unit
            }
            // This is the same action as id 1: both ids call the target function with no
            // arguments.
            2 -> {
                (target as ArticleTopActionFunction).invoke()
                Unit
            }
            3 -> {
                (target as BelroTraViewModel).updateSendingMessage(null)
                Unit
            }
            4 -> {
                val home = target as HomeTopState
                val context = home.context
                val intent = Intent(context, SettingActivity::class.java)
                // The enum is stored as a Serializable extra under "initiallyScreen", the same key
                // that id 24 reads back from SettingActivity's intent.
                intent.putExtra("initiallyScreen", SettingDestination.SETTING_HOME_TAB)
                context.startActivity(intent)
                Unit
            }
            // requireArguments throws IllegalStateException if the fragment has no arguments; the
            // stored parcelable is then cast to ReferrerType.
            5 -> BundleUtils.requireParcelable(
                (target as LinkedAccountsPromotionDialogFragment).requireArguments(),
                "ARGS_REFERRER",
            ) as ReferrerType
            // Builds a new AuIdManager from the view model's tracker and two repositories. After
            // the first cast, the smart cast lets the next two arguments read target's fields
            // directly.
            6 -> AuIdManager(
                tracker = (target as LoginSettingViewModel).tracker,
                auIdRepository = target.auIdRepository,
                pointRewardRepository = target.pointRewardRepository,
            )
            7 -> RewardType.entries.let { types ->
                // The point reward dialogs (PointRewardDialogFragment, DayRewardDialogFragment)
                // carry the type.
                val ordinal = (target as DialogFragment)
                    .requireArguments()
                    .getInt("campaign_type", 0)
                // A missing "campaign_type" gives ordinal 0, so the first RewardType is returned.
                // An ordinal outside entries throws IndexOutOfBoundsException, so the writer must
                // store the enum ordinal.
                types[ordinal]
            }
            // requireNotNull throws IllegalArgumentException when the activity was started without
            // an "initial_value" extra.
            8 -> requireNotNull(
                (target as BillingActivity).intent.getParcelableExtra<BillingInitialValue>("initial_value")
            )
            9 -> (target as SubscriptionBillingManager).run {
                // Pending purchases and the purchase listener are set before build(), so the built
                // client has both from the start.
                BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(purchasesUpdatedListener)
                    .build()
            }
            // The !! throws NullPointerException when the arguments hold no "referrer" bundle.
            10 -> (target as PremiumSubscribeWebViewFragment)
                .requireArguments()
                .getBundle("referrer")!!
            11 -> {
                val bundle = (target as NotificationPermissionPromotionDialogFragment).requireArguments()
                // From API 33 (TIRAMISU) the class-typed getParcelable is used; older releases use
                // the untyped overload, and the result is cast afterwards.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "OBTAIN_NOTIFICATION_PERMISSION_PROMOTION",
                        ObtainNotificationPermissionPromotion::class.java,
                    )
                } else {
                    bundle.getParcelable<Parcelable>("OBTAIN_NOTIFICATION_PERMISSION_PROMOTION")
                }
                // A missing entry throws IllegalArgumentException naming the key. A present value
                // of another Parcelable type throws ClassCastException at the cast.
                requireNotNull(parcelable) {
                    "require not null, key:OBTAIN_NOTIFICATION_PERMISSION_PROMOTION"
                } as ObtainNotificationPermissionPromotion
            }
            12 -> (target as FirstQuestionsActivity).let { activity ->
                val viewModel = activity.viewModel
                // Starts the activity view model's question load and returns nothing useful to the
                // caller.
                viewModel.loadQuestions()
                Unit
            }
            // Returns null rather than throwing when "photo_url" is absent, unlike the other
            // argument readers here.
            13 -> (target as PhotoViewerFragment)
                .requireArguments().getString("photo_url")
            14 -> {
                val activity = target as QuestionAddActivity
                val extras = activity.intent.extras
                    ?: bundleOf("referrer" to ReferrerType.Undefined)
                requireNotNull(BundleCompat.getParcelable(extras, "referrer", ReferrerType::class.java))
            }
            15 -> (target as VideoQuestionViewHolder).binding.run {
                // Wraps the player view, thumbnail and icon from the holder's view binding in a
                // new PlayerController on each call.
                PlayerController(player, thumbnail, playerIcon)
            }
            16 -> BundleUtils.requireParcelable(
                (target as RepostConfirmDialogFragment).requireArguments(),
                "question_show",
            ) as Question
            17 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ManagedActivityResultLauncher<Unit, *>).launch(Unit)
                Unit
            }
            // Returns the count of products in the ranking state as an Int.
            19 -> (target as CategoryProductRankingUiState).products.size
            20 -> (target as PickupItemSource).let { source ->
                AppLogger.debug("PickupRecommendCarouselVideo : Recompose $source")
                Unit
            }
            // The state starts true only when the image has a URL.
            22 -> mutableStateOf((target as Question).image.url.value.isNotEmpty())
            23 -> QuestionCategoryTab.entries.let { tabs ->
                val ordinal = (target as SearchFilterBottomSheet)
                    .requireArguments()
                    .getInt("category_filter_id", QuestionCategoryTab.QUESTION_SEARCH.ordinal)
                // Without "category_filter_id", the default is QUESTION_SEARCH's ordinal, so
                // QUESTION_SEARCH is returned. An out-of-range ordinal throws
                // IndexOutOfBoundsException.
                tabs[ordinal]
            }
            // The safe cast returns null when the extra is absent or is not a SettingDestination,
            // so the result is nullable.
            24 -> (target as SettingActivity).intent
                .getSerializableExtra("initiallyScreen") as? SettingDestination
            25 -> (target as SleepModeSettingViewModel).run {
                // Each null state value falls back to a default: false, an empty string, the
                // popup's default options, and an empty string.
                SleepModeSettingViewState(
                    isEnableSleepMode = isEnableSleepMode.value ?: false,
                    selectedSleepTimeText = selectedSleepTimeText.value ?: "",
                    shouldShowSelectSleepTimePopup = viewStateSource.value
                        ?: ShouldShowSelectSleepTimePopup.defaultOptions,
                    errorMessage = errorMessage.value ?: "",
                )
            }
            // Follows the same argument-reading pattern as ids 5 and 16, under the key "ARGS".
            26 -> BundleUtils.requireParcelable(
                (target as SleepTimeSelectDialogFragment).requireArguments(),
                "ARGS",
            ) as SleepTimeSelectDialogInitialValue
            // Sends a back press through the dispatcher, which runs the topmost enabled callback
            // or else the activity's default back handling.
            27 -> (target as ContraceptionVisibleSettingActivity)
                .onBackPressedDispatcher.onBackPressed()
            28 -> {
                val viewModel = target as DailyMessageSettingViewModel
                // The setting loads asynchronously in viewModelScope (as the view model's own init
                // does); invoke returns Unit at once.
                viewModel.viewModelScope.launch {
                    // LoadSettingCoroutine is created with the view model and invoked inside the
                    // launched coroutine. It therefore runs in viewModelScope and is cancelled
                    // when the view model is cleared.
                    with(LoadSettingCoroutine(viewModel)) { invoke() }
                }
                Unit
            }
            else -> (target as MuteTagSettingActivity)
                .onBackPressedDispatcher.onBackPressed()
        }
}
