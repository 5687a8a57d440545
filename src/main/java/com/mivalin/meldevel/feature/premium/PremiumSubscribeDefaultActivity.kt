package com.mivalin.meldevel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.ext.displayImage
import app.mobile.core.databinding.PremiumSubscribeDefaultBinding
import app.mobile.core.model.PlayerSettings
import app.mobile.core.model.PremiumSubscriptionEntryType
import app.mobile.core.model.PremiumSubscriptionItemType
import app.mobile.core.model.PremiumSubscriptionItemType.FT30
import app.mobile.core.model.PremiumSubscriptionItemType.FT7
import app.mobile.core.model.PremiumSubscriptionItemType.SPECIAL_OFFER_ONE_MONTH_200
import app.mobile.core.model.ReferrerViewType
import app.mobile.core.ui.BaseActivity
import app.mobile.core.ui.SnackbarDismissCallback
import app.mobile.core.util.AbTestUtil
import app.mobile.core.util.BillingManager
import app.mobile.core.util.abtest.campaign.FT30Registered
import c.m.a.a.a
import c.m.a.a.b
import c.o.a.b.d
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.entity.User
import com.mivalin.meldevel.entity.isRegistrationWithin24Hours
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class PremiumSubscribeDefaultActivity : BaseActivity() {

    private lateinit var binding: PremiumSubscribeDefaultBinding

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var abTestUtil: AbTestUtil

    /**
     * Tags the referrer bundle passed in by createIntent with the DEFAULT view type. trackView,
     * trackRestore and trackPurchase all send this same bundle.
     */
    private val referrerBundle: Bundle by lazy {
        intent.getBundleExtra("referrer").apply {
            putString("viewType", ReferrerViewType.DEFAULT.type)
        }
    }

    // 遷移元の情報から表示種別を決める
    private val entryType: PremiumSubscriptionEntryType by lazy {
        val entryName = referrerBundle.getString("name")
        // Blocks the calling thread until the login user is read, and entryType is first read in
        // onCreate, so this runs on the main thread. The !! throws if no user data comes back. The
        // fetch runs even for branches that never use the user.
        val user: User = userRepository().fetchLoginUser().blockingSingle().data!!
        val isRegisterCampaign = abTestUtil.RegisterCampaign.any { it is FT30Registered }
        val targetPages = listOf("QuestionDetail", "SearchResult")

        // Branch order decides precedence: a contentId with any referrer name wins over both
        // campaigns. A null name always ends in FT7 because no later branch can match it.
        when {
            intent.getStringExtra("contentId") != null && entryName != null -> PremiumSubscriptionEntryType.SPECIAL_OFFER
            entryName == "FT30Campaign202006" -> PremiumSubscriptionEntryType.TELEPHONE_CONSULTATION_CAMPAIGN
            (isRegisterCampaign && entryName == "FT30RegisteredCampaign") || (isRegisterCampaign && targetPages.contains(entryName) && user.isRegistrationWithin24Hours()) -> PremiumSubscriptionEntryType.REGISTERED_CAMPAIGN
            else -> PremiumSubscriptionEntryType.FT7
        }
    }

    companion object {
        /**
         * A null contentId reads back as null, so the screen never takes the special-offer path.
         */
        fun createIntent(context: Context, referrer: PlayerSettings, contentId: String?): Intent {
            return Intent(context, PremiumSubscribeDefaultActivity::class.java).apply {
                putExtra("referrer", referrer.toBundle())
                putExtra("contentId", contentId)
            }
        }

        /**
         * Declared in the companion as an extension so it can reach the private binding. The
         * dismiss callback is handed this activity.
         */
        fun PremiumSubscribeDefaultActivity.showPurchaseResult(isRestore: Boolean) {
            val resultMessage = if (isRestore) R.string.iab_restore_succeed else R.string.iab_subscription_succeed
            Snackbar.make(binding.root, getString(resultMessage), Snackbar.LENGTH_LONG).apply {
                addCallback(SnackbarDismissCallback(this@showPurchaseResult))
            }.show()
        }
    }

    /**
     * The billing processor sees the result first; only results it does not handle reach the
     * default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!billingManager.billingProcessor().handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first read of entryType in the toolbar title, because its
        // lazy initializer uses abTestUtil. It must also come before any billingManager use.
        MainApplication.getInstance().appComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_subscribe_default)
        binding.toolbar.apply {
            title = when (entryType) {
                PremiumSubscriptionEntryType.SPECIAL_OFFER -> getString(R.string.screen_premium_special_offer)
                else -> getString(R.string.screen_premium_free_trial)
            }
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                finish()
            }
        }
        binding.subscribeNotes.text = when (mapItemType(entryType)) {
            SPECIAL_OFFER_ONE_MONTH_200 -> getString(R.string.premium_subscribe_special_offer_notes)
            else -> getString(R.string.premium_subscribe_search_notes)
        }
        binding.subscribeNotes.linkTermsText(R.string.terms, R.color.register_terms)
        binding.terms2.linkTermsText(R.string.here, R.color.main_secondary)
        val imageLoader = d.e()
        // eyecatch.png
        imageLoader.displayImage(when (entryType) {
            PremiumSubscriptionEntryType.FT7 -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/top_eyecatch_free_20200608.png"
            PremiumSubscriptionEntryType.REGISTERED_CAMPAIGN -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/top_eyecatch_ft30_20200611.png"
            PremiumSubscriptionEntryType.TELEPHONE_CONSULTATION_CAMPAIGN -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/top_eyecatch_ft30_20200609.png"
            PremiumSubscriptionEntryType.SPECIAL_OFFER -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/top_eyecatch_special_offer.png"
        }, binding.topEyecatch)
        // price.png
        imageLoader.displayImage(when (val itemType = mapItemType(entryType)) {
            FT7 -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/cafe_price.png"
            FT30 -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/cafe_price_ft30_android.png"
            SPECIAL_OFFER_ONE_MONTH_200 -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/price_special_offer.png"
            else -> error("Invalid PremiumSubscriptionItemType $itemType")
        }, binding.priceImage)
        // main bodies
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/all_compare_answer_request.png", binding.allCompare)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/article_compare.png", binding.articleCompare)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/article_eyecatch.png", binding.articleEyecatch)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/telephone_eyecatch.png", binding.telephoneEyecatch)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/coupon_compare.png", binding.couponCompare)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/coupon_eyecatch.png", binding.couponEyecatch)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/insurance.png", binding.insuranceImage)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/search_compare.png", binding.searchCompare)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/search_eyecatch.png", binding.searchEyecatch)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/answer_request_compare.png", binding.answerRequestCompare)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/answer_request_eyecatch.png", binding.answerRequestEyecatch)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/ad_compare.png", binding.adCompare)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/dailymessage_eyecatch.png", binding.dailymessageEyecatch)
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/dailymessage_compare.png", binding.dailymessageCompare)

        arrayOf(binding.subscribeButtonTop, binding.subscribeButtonBottom).forEach {
            // mapItemType runs at click time, so the special-offer id is set again right before
            // subscribe.
            it.setOnClickListener { billingManager.subscribe(mapItemType(entryType)) }
            it.text = SpannableStringBuilder().apply {
                val spannable = SpannableString(
                    when (val itemType = mapItemType(entryType)) {
                        FT7 -> getString(R.string.premium_subscribe_modal_register_premium)
                        FT30 -> getString(R.string.premium_subscribe_modal_register_premium_ft30)
                        SPECIAL_OFFER_ONE_MONTH_200 -> getString(R.string.premium_subscribe_modal_register_premium_special_offer)
                        else -> error("Invalid PremiumSubscriptionItemType $itemType")
                    }
                )
                // 価格部分を大きくする
                val realPriceFocusResourceId = R.string.premium_subscribe_focus_price
                getString(realPriceFocusResourceId)
                    .run {
                        // indexOf returns -1 when the price text is absent, which leaves the label
                        // unsized. For example, a 4-char focus text found at index 10 makes chars
                        // 10 to 13 1.2 times larger.
                        spannable.indexOf(this).let { index ->
                            // 表示されたテキストの中に検索文字列がある
                            if (index >= 0) {
                                spannable.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    index, index + this.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                append(spannable)
            }
        }
        // This text must be set before highlightText below, which reads the view's current text.
        // In the same way, linkTermsText on the notes reads the text assigned just above it.
        binding.sevenDaysFree.text = when (val itemType = mapItemType(entryType)) {
            FT7 -> getString(R.string.premium_subscribe_search_about_price)
            FT30 -> getString(R.string.premium_subscribe_search_about_price_ft30)
            SPECIAL_OFFER_ONE_MONTH_200 -> getString(R.string.premium_subscribe_special_offer_price)
            else -> error("Invalid PremiumSubscriptionItemType $itemType")
        }
        // The special offer hides both price-appeal texts and highlights its own phrase instead of
        // the free-trial one.
        if (entryType == PremiumSubscriptionEntryType.SPECIAL_OFFER) {
            binding.premiumSubscribePriceAppealTextTop.visibility = View.GONE
            binding.premiumSubscribePriceAppealTextBottom.visibility = View.GONE
            with(binding.sevenDaysFree) {
                highlightText(R.string.premium_subscribe_special_offer_highlight, R.color.main_secondary )
            }
        } else {
            with(binding.sevenDaysFree) {
                highlightText(R.string.premium_subscribe_search_none_highlight, R.color.main_secondary )
            }
        }
        binding.premiumSubscribeInformation.text = when (val itemType = mapItemType(entryType)) {
            FT7 -> getString(R.string.premium_subscribe_modal_description)
            FT30 -> getString(R.string.premium_subscribe_modal_description_ft30)
            SPECIAL_OFFER_ONE_MONTH_200 -> getString(R.string.premium_subscribe_modal_description_special_offer)
            else -> error("Invalid PremiumSubscriptionItemType $itemType")
        }
        with (binding.telephoneDescriptionTop) {
            highlightText(R.string.premium_subscribe_default_telephone_description_highlight, R.color.main_secondary)
        }

        arrayOf(binding.restoreButtonTop, binding.restoreButtonBottom).forEach { it.setOnClickListener { billingManager.restorePurchases() } }
        val listener = object: BillingManager.Listener {
            override fun onError(errorType: BillingManager.ErrorType) {
                val resultErrorMessage = when (errorType) {
                    BillingManager.ErrorType.PURCHASE -> R.string.iab_subscription_failed
                    BillingManager.ErrorType.RESTORE -> R.string.iab_restore_failed
                    BillingManager.ErrorType.NO_HISTORY -> R.string.iab_restore_no_purchase_history
                    BillingManager.ErrorType.ALREADY_HAS_SUBSCRIPTION -> R.string.iab_has_already_subscription
                }
                Snackbar.make(binding.root, getString(resultErrorMessage), Snackbar.LENGTH_LONG).show()
            }

            override fun onRestoreCompleted() {
                analyticsTracker().trackRestore(referrerBundle)
                showPurchaseResult(true)
            }

            override fun onPurchaseCompleted(productId: String) {
                // removePrefix leaves ids without the prefix unchanged; "com.example.app.x" is
                // tracked as "x".
                analyticsTracker().trackPurchase(referrerBundle, productId.removePrefix("com.example.app."))
                showPurchaseResult(false)
            }
        }
        // Context and listener are assigned before initialize so that billing callbacks report to
        // this activity. The release in onDestroy pairs with this initialize.
        billingManager.context = this
        billingManager.listener = listener
        billingManager.billingProcessor().initialize()
        // FT30 is used for both the registered and the telephone consultation campaigns, so both
        // get the campaign screen name.
        if (mapItemType(entryType) == FT30) analyticsTracker().trackScreen("/premium_subscribe_campaign/start")
        else analyticsTracker().trackScreen("/premium_subscribe_default/start")
    }

    override fun onDestroy() {
        billingManager.billingProcessor().release()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Sent from onStart, so a view is tracked each time the screen becomes visible again, not
        // only on creation.
        analyticsTracker().trackView(referrerBundle)
    }

    // 表示種別に対応する課金アイテムを返す
    private fun mapItemType(entryType: PremiumSubscriptionEntryType): PremiumSubscriptionItemType =
        intent.getStringExtra("contentId").let { contentId ->
            when (entryType) {
                PremiumSubscriptionEntryType.FT7 -> PremiumSubscriptionItemType.FT7
                PremiumSubscriptionEntryType.SPECIAL_OFFER -> {
                    val contentName = "com.example.app.$contentId"
                    // Every call to mapItemType sets the offer id again before returning this
                    // item. SPECIAL_OFFER is only chosen when contentId is present, so the id is
                    // the prefix plus that contentId. onPurchaseCompleted strips the same prefix.
                    PremiumSubscriptionItemType.SPECIAL_OFFER_ONE_MONTH_200.apply { setSpecialOfferId(contentName) }
                }
                else -> PremiumSubscriptionItemType.FT30
            }
        }

    private fun TextView.highlightText(@StringRes targetStringRes: Int, @ColorRes colorRes: Int) {
        SpannableStringBuilder().apply {
            // Only the first occurrence of the target is coloured. When it is not found, the text
            // is replaced by an uncoloured copy.
            val spannable = SpannableString(text)
            val highlightText = getString(targetStringRes)
            text.indexOf(highlightText)
                .let { index ->
                    // 存在すれば、テキスト色を変更する
                    if (index > 0) {
                        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@PremiumSubscribeDefaultActivity, colorRes)),
                            index, index + highlightText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            append(spannable)
        }.run {
            text = this
        }
    }

    private fun TextView.linkTermsText(@StringRes stringRes: Int, @ColorRes colorRes: Int) {
        a(getString(stringRes)).apply {
            e = ContextCompat.getColor(this@PremiumSubscribeDefaultActivity, colorRes)
            a {
                // Both links open the same terms page in WebViewActivity, whatever their label.
                startActivity(Intent(this@PremiumSubscribeDefaultActivity, WebViewActivity::class.java).apply {
                    putExtra("url", "https://qa.app.example/terms")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        }.let {
            b(2).apply {
                a = this@linkTermsText.context
                d = this@linkTermsText
                e = this@linkTermsText.text
                a(it)
            }.b()
        }
    }
}
