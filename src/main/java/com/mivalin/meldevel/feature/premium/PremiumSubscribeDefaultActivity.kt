/*
 * Shows the premium subscription start screen and fits its title, notes, images, button labels and
 * prices to one of several entry types. The entry type is worked out lazily from the launch
 * intent's contentId extra and the name in the referrer bundle. mapItemType then turns it into the
 * plan that decides which texts and images onCreate picks. onCreate builds the whole view in one
 * pass, and the span helpers at the end need each TextView's text to be set first. Clicks go to
 * PremiumDefaultClickListener objects and activity results go to a PremiumCallbackAdapter, both
 * built with this activity.
 */
package com.mivalin.meldevel.feature.premium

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
import app.common.ext.displayImage
import databinding.ActivityPremiumSubscribeDefaultBinding
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType as PlayerSettings
import app.model3.PremiumPlan as PremiumSubscriptionItemType
import app.model3.PremiumPlan.FT30
import app.model3.PremiumPlan.FT7
import app.model3.PremiumPlan.SPECIAL_OFFER_ONE_MONTH_200
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import coil.Coil
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.webview.WebViewActivity
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.DeeplinkRouter
import com.mivalin.meldevel.util.EventTracker

/**
 * Callers should build its intent with createIntent, because entryType and mapItemType read the
 * contentId extra that it stores.
 */
class PremiumSubscribeDefaultActivity : PremiumSubscribeDefaultActivityBase() {

    /**
     * Assigned at the top of onCreate; like any lateinit property, reading it before then throws.
     */
    lateinit var binding: ActivityPremiumSubscribeDefaultBinding

    // Set by ActivityContextInjector (case 28), which the Hilt base adds.
    lateinit var deeplinkRouter: DeeplinkRouter

    /**
     * Must be assigned before onCreate reaches its last step, which records one page view through
     * it.
     */
    lateinit var eventTracker: EventTracker

    /**
     * Builds a fresh ActivityNavigator on every read, so deeplinkRouter must already be set when
     * this is first used.
     */
    val navigator: ActivityNavigator
        get() = ActivityNavigator(deeplinkRouter)

    // The referrer (a ReferrerType extra), its bundle tagged with the DEFAULT view type, and the content id.
    val referrer: Lazy<Any?> = lazy(PremiumSubscribeArgumentProvider(this, 0))

    /**
     * Like the other two, this is computed on the first read of value and then kept; entryType
     * reads it and casts it to Bundle.
     */
    val referrerBundle: Lazy<Any?> = lazy(PremiumSubscribeArgumentProvider(this, 1))

    /**
     * entryType and mapItemType do not use this property; they read the contentId extra straight
     * from the intent.
     */
    val contentId: Lazy<Any?> = lazy(PremiumSubscribeArgumentProvider(this, 2))

    // BillingActivity's result: RESULT_OK is passed on and this screen finishes.
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PremiumCallbackAdapter(this, 1)::onActivityResult)

    // 遷移元の情報から表示種別を決める
    val entryType: PremiumSubscriptionEntryType by lazy {
        // This name drives both campaign cases below; getString gives null when the bundle has no
        // such key.
        val entryName = (referrerBundle.value as Bundle).getString("name")
        // The registered-user campaign's A/B test (AbTestUtil.RegisterCampaign, FT30Registered) and the
        // login user it read stand nowhere in the program; its newer rule (PremiumSubscribeArgumentProvider)
        // has no registered campaign either, so that branch is not taken here.

        when {
            // Checked first, so an intent with both a contentId and a name gets SPECIAL_OFFER even
            // when that name equals the campaign name. Example: createIntent(ctx, r, null) stores
            // a null extra, so this case cannot match.
            intent.getStringExtra("contentId") != null && entryName != null -> PremiumSubscriptionEntryType.SPECIAL_OFFER
            // Only an exact match on this name picks the telephone campaign. Every other case,
            // including a null name, falls back to FT7, and this block never yields
            // REGISTERED_CAMPAIGN.
            entryName == "FT30Campaign202006" -> PremiumSubscriptionEntryType.TELEPHONE_CONSULTATION_CAMPAIGN
            else -> PremiumSubscriptionEntryType.FT7
        }
    }

    companion object {
        /**
         * Puts both extras under the keys that entryType and mapItemType read back; a null
         * contentId rules out the special offer.
         */
        fun createIntent(context: Context, referrer: PlayerSettings, contentId: String?): Intent {
            return Intent(context, PremiumSubscribeDefaultActivity::class.java).apply {
                putExtra("referrer", referrer)
                putExtra("contentId", contentId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating and setting the content view first makes every binding view used below
        // available.
        binding = ActivityPremiumSubscribeDefaultBinding.inflate(layoutInflater).also { setContentView(it.root) }
        binding.toolbar.apply {
            // Only the special offer gets its own title; FT7 and both campaign types share the
            // free-trial title.
            title = when (entryType) {
                PremiumSubscriptionEntryType.SPECIAL_OFFER -> getString(R.string.screen_premium_special_offer)
                else -> getString(R.string.screen_premium_free_trial)
            }
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                finish()
            }
        }
        // mapItemType returns SPECIAL_OFFER_ONE_MONTH_200 only for the SPECIAL_OFFER entry type,
        // so this makes the same split as the title.
        binding.subscribeNotes.text = when (mapItemType(entryType)) {
            SPECIAL_OFFER_ONE_MONTH_200 -> getString(R.string.premium_subscribe_special_offer_notes)
            else -> getString(R.string.premium_subscribe_search_notes)
        }
        // These calls must follow the text assignment. LinkBuilder searches the TextView's current
        // text for the given string and makes that part clickable, so setting the text again later
        // would replace the linked text.
        binding.subscribeNotes.linkTermsText(R.string.terms, R.color.register_terms)
        binding.terms2.linkTermsText(R.string.here, R.color.main_secondary)
        // One loader instance serves every image request below.
        val imageLoader = Coil.imageLoader(this)
        // eyecatch.png
        imageLoader.displayImage(when (entryType) {
            // Each entry type has its own top image. This when covers every entry type, including
            // REGISTERED_CAMPAIGN, which entryType does not yield here.
            PremiumSubscriptionEntryType.FT7 -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/top_eyecatch_free_20200608.png"
            PremiumSubscriptionEntryType.REGISTERED_CAMPAIGN -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/top_eyecatch_ft30_20200611.png"
            PremiumSubscriptionEntryType.TELEPHONE_CONSULTATION_CAMPAIGN -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/top_eyecatch_ft30_20200609.png"
            PremiumSubscriptionEntryType.SPECIAL_OFFER -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/top_eyecatch_special_offer.png"
        }, binding.topEyecatch)
        // price.png
        imageLoader.displayImage(when (val itemType = mapItemType(entryType)) {
            // The else branch cannot be reached from this screen, because mapItemType only returns
            // FT7, FT30 or SPECIAL_OFFER_ONE_MONTH_200. The same holds for the other when blocks
            // on the item type.
            FT7 -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/cafe_price.png"
            FT30 -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/cafe_price_ft30_android.png"
            SPECIAL_OFFER_ONE_MONTH_200 -> "https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/price_special_offer.png"
            else -> error("Invalid PremiumSubscriptionItemType $itemType")
        }, binding.priceImage)
        // main bodies
        imageLoader.displayImage("https://cdn.app.example/static/app/img/premium/native_default_subscribe_start/all_compare_answer_request.png", binding.allCompare)
        // These body images are the same for every entry type.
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

        // Both subscribe buttons get the same kind of listener and the same label, built
        // separately for each button.
        arrayOf(binding.subscribeButtonTop, binding.subscribeButtonBottom).forEach {
            it.setOnClickListener(PremiumDefaultClickListener(this, 2))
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
                // The focus string is looked up inside the label, and indexOf returns -1 when it
                // is absent, leaving the label at normal size. Example: if the focus text starts
                // at 10 and has 5 characters, the exclusive range 10 to 15 draws characters 10 to
                // 14 at 1.2 times the size.
                getString(realPriceFocusResourceId)
                    .run {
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
                // The builder starts empty, so the button text is exactly the spanned label.
                append(spannable)
            }
        }
        // Set before the highlight calls below, which read this text back.
        binding.sevenDaysFree.text = when (val itemType = mapItemType(entryType)) {
            FT7 -> getString(R.string.premium_subscribe_search_about_price)
            FT30 -> getString(R.string.premium_subscribe_search_about_price_ft30)
            SPECIAL_OFFER_ONE_MONTH_200 -> getString(R.string.premium_subscribe_special_offer_price)
            else -> error("Invalid PremiumSubscriptionItemType $itemType")
        }
        // Only the special offer hides both price appeal texts and colours its own highlight
        // string; the other types colour a different string in the same view.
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
        // Colours the highlight string inside whatever text the layout gave this view, since
        // onCreate never sets this view's text.
        with (binding.telephoneDescriptionTop) {
            highlightText(R.string.premium_subscribe_default_telephone_description_highlight, R.color.main_secondary)
        }

        // Both restore buttons share one kind of listener, built with a different number from the
        // subscribe buttons.
        arrayOf(binding.restoreButtonTop, binding.restoreButtonBottom).forEach { it.setOnClickListener(PremiumDefaultClickListener(this, 3)) }
        // FT30 comes from both campaign entry types, so those record the campaign start page; FT7
        // and the special offer record the default page.
        if (mapItemType(entryType) == FT30) eventTracker.trackPageView("/premium_subscribe_campaign/start")
        else eventTracker.trackPageView("/premium_subscribe_default/start")
    }

    // 表示種別に対応する課金アイテムを返す
    fun mapItemType(entryType: PremiumSubscriptionEntryType): PremiumSubscriptionItemType =
        intent.getStringExtra("contentId").let { contentId ->
            when (entryType) {
                // The mapping is many-to-one: TELEPHONE_CONSULTATION_CAMPAIGN and
                // REGISTERED_CAMPAIGN both reach the else branch and become FT30.
                PremiumSubscriptionEntryType.FT7 -> PremiumSubscriptionItemType.FT7
                PremiumSubscriptionEntryType.SPECIAL_OFFER -> {
                    // Example: a contentId of abc gives com.example.app.abc. The same
                    // SPECIAL_OFFER_ONE_MONTH_200 value is returned each time, so its
                    // specialOfferId holds whatever the latest call set, and any other code that
                    // reads it sees that id.
                    val contentName = "com.example.app.$contentId"
                    // Every call to mapItemType sets the offer id again before returning this
                    // item. SPECIAL_OFFER is only chosen when contentId is present, so the id is
                    // the prefix plus that contentId.
                    PremiumSubscriptionItemType.SPECIAL_OFFER_ONE_MONTH_200.apply { specialOfferId = contentName }
                }
                else -> PremiumSubscriptionItemType.FT30
            }
        }

    /**
     * Rebuilds the view's text with one coloured range. SpannableString copies the current text,
     * the found occurrence of the target string gets a ForegroundColorSpan, and the result is
     * written back through text. When the target is absent, the same text is set again without a
     * new span.
     */
    private fun TextView.highlightText(@StringRes targetStringRes: Int, @ColorRes colorRes: Int) {
        SpannableStringBuilder().apply {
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
            // Writing back replaces the text, so the receiver needs its final text before this
            // call.
            text = this
        }
    }

    /**
     * Links the given string inside the view's current text. Whatever string or colour is passed,
     * the link opens WebViewActivity on the same terms page.
     */
    private fun TextView.linkTermsText(@StringRes stringRes: Int, @ColorRes colorRes: Int) {
        Link(getString(stringRes)).apply {
            textColor = ContextCompat.getColor(this@PremiumSubscribeDefaultActivity, colorRes)
            setOnClickListener {
                startActivity(Intent(this@PremiumSubscribeDefaultActivity, WebViewActivity::class.java).apply {
                    putExtra("url", "https://qa.app.example/terms")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        }.let {
            // build applies the link to the TextView now, using the text the view holds at this
            // moment.
            LinkBuilder.on(this@linkTermsText).addLink(it).build()
        }
    }
}
