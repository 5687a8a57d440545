/*
 * Lets a user move an account onto this device by entering a transfer token. Submitting checks the
 * token format locally; a bad token shows an alert and logs an error. A good token shows a
 * progress dialog and calls `UserApi.transfer` with the market id and Android platform type. That
 * result passes through `TransferMapper` to the success and error consumers, bound to the activity
 * lifecycle. The referrer comes from the intent built by `newIntent`.
 */
package com.mivalin.meldevel.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.http.UserApi
import lib.extension.android.AdUtils
import lib.linkify.text.builder.LinkText
import lib.linkify.text.builder.TextLinkBuilder
import lib.mobile.app.activity.BaseActivity
import lib.mobile.app.activity.OpenLinkListener
import lib.mobile.app.activity.OpenSupportLinkListener
import lib.mobile.app.activity.TransferErrorConsumer
import lib.mobile.app.activity.TransferMapper
import lib.mobile.app.activity.TransferSuccessConsumer
import lib.mobile.app.api.ApiClient
import lib.mobile.app.databinding.TransferAccountBinding
import lib.mobile.app.di.AppComponent
import lib.mobile.app.model.ErrorCategory
import lib.mobile.app.model.PlatformType
import lib.mobile.app.model.PlayerSettings
import lib.mobile.app.util.DialogListeners
import lib.mobile.app.util.RemoteConfigUtil
import lib.mobile.app.viewmodel.TransferHelper

class TransferAccountActivity : BaseActivity() {

    private lateinit var apiClient: ApiClient
    private lateinit var remoteConfig: RemoteConfigUtil

    /**
     * Filled from the "ARG_REFERRER" extra that `newIntent` writes; it is used for analytics on
     * submit and on creation.
     */
    val referrerBundle by lazy {
        intent.getBundleExtra("ARG_REFERRER")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = MainApplication.getInstance().appComponent as AppComponent
        sessionManager = component.sessionManager.get()
        preferenceStore = component.preferenceStore.get()
        lifecycleTransformer = component.lifecycleTransformer()
        errorHandler = component.errorHandler()
        apiClient = component.apiClient.get()
        remoteConfig = component.remoteConfig.get()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_account)

        binding.toolbar.apply {
            title = getString(R.string.screen_user_transfer)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onBackPressed() }
        }

        // Builds two "here" links in the secondary colour, each with its own click listener. The
        // first is applied to `descriptionMain` and the second to `descriptionSub`, and each
        // builder works over the text view's existing text.
        LinkText(getString(R.string.here)).apply {
            color = ContextCompat.getColor(this@TransferAccountActivity, R.color.main_secondary)
            setOnClick(OpenLinkListener(this@TransferAccountActivity))
        }.let { supportLink ->
            LinkText(getString(R.string.here)).apply {
                color = ContextCompat.getColor(this@TransferAccountActivity, R.color.main_secondary)
                setOnClick(OpenSupportLinkListener(this@TransferAccountActivity))
            }.let { deleteLink ->
                binding.descriptionMain.also {
                    TextLinkBuilder(2).apply {
                        context = it.context
                        textView = it
                        text = it.text
                        addLink(supportLink)
                    }.build()
                }
                binding.descriptionSub.also {
                    TextLinkBuilder(2).apply {
                        context = it.context
                        textView = it
                        text = it.text
                        addLink(deleteLink)
                    }.build()
                }
            }
        }

        binding.button.setOnClickListener {
            val token = binding.password.text.toString()
            // The referrer bundle must hold a "name" string; the `!!` throws if it is missing or
            // if there is no bundle.
            analytics.track("AccountTransferSubmit", params = mapOf("Referrer" to referrerBundle.getString("name")!!))
            // The whole token must be exactly ten lowercase letters or digits. For example,
            // "ab12cd34ef" passes, while "AB12cd34ef" (uppercase) and "ab12cd34e" (nine
            // characters) both fail.
            if (!token.matches("""[0-9a-z]{10}""".toRegex())) {
                val message = getString(R.string.transfer_token_error)
                // Skips showing the alert while the activity is closing, but the error is still
                // tracked below.
                if (!isFinishing) {
                    AlertDialog.Builder(this)
                            .setMessage(message)
                            .setPositiveButton(getString(R.string.ok), DialogListeners.ok)
                            .setCancelable(true)
                            .show()
                }
                analytics.trackError(referrerBundle, getString(R.string.transfer_token_error), ErrorCategory.PASSWORD)
            } else {
                // The `market_id` resource must parse as an integer, or `toInt` throws before the
                // request starts.
                val marketId = getString(R.string.market_id).toInt()
                progressDialog.show()
                AdUtils.subscribeResult(
                        AdUtils.mapResult(
                                apiClient.request(UserApi::class.java)
                                        .transfer(token, marketId, PlatformType.ANDROID.type), TransferMapper(this)
                        ).compose(bindToLifecycle()),
                        TransferSuccessConsumer(this), TransferErrorConsumer(this)
                )
            }
        }
        analytics.trackReferrer(referrerBundle)
    }

    /**
     * Assigned in `onCreate` by `setContentView`, before any view in it is used.
     */
    lateinit var binding: TransferAccountBinding

    val transferHelper = TransferHelper()

    companion object {
        // Stores the referrer's bundle under "ARG_REFERRER", the key that `referrerBundle` reads.
        @JvmStatic
        fun newIntent(context: Context, referrer: PlayerSettings) = Intent(context, TransferAccountActivity::class.java).putExtra("ARG_REFERRER", referrer.toBundle())
    }
}
