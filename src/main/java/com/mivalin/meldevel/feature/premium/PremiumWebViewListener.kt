/*
 * Navigation controller for the premium web view. It catches premium-host links and turns
 * /subscribe and /restore into billing launches through the fragment's navigator and launcher. Any
 * other URL gets a false result. loadUrl only copies the URL into the host activity's toolbar
 * title.
 */
package com.mivalin.meldevel.feature.premium

import android.net.Uri
import android.os.Bundle
import app.model3.PremiumPlan
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.webview.WebViewController
import com.google.android.material.snackbar.Snackbar

class PremiumWebViewListener(
    private val fragment: PremiumSubscribeWebViewFragment
) : WebViewController {
    override fun loadUrl(url: String) {
        val listener = fragment.listener
        // The listener is cast to PremiumSubscribeWebViewActivity, so any other host type would
        // throw ClassCastException here.
        if (listener != null) {
            (listener as PremiumSubscribeWebViewActivity).binding.toolbar.title = url
        }
    }

    override fun shouldOverrideUrl(url: String?): Boolean {
        val referrerBundle = fragment.referrerBundle
        // A null URL is never intercepted.
        if (url == null) return false
        val uri = Uri.parse(url) ?: return false
        if (uri.host == "premium" && uri.path == "/subscribe") {
            val contentId = uri.getQueryParameter("content_id")

            if (!contentId.isNullOrEmpty()) {
                // For example, content_id=abc gives item id com.mivalin.meldevel.abc.
                val itemId = "com.mivalin.meldevel." + contentId
                // The ITEM_BY_CONTENT_ID plan object gets the item id set on it in place before it
                // is sent to billing.
                val plan = PremiumPlan.ITEM_BY_CONTENT_ID
                plan.itemIdByContentId = itemId
                fragment.navigator.openBilling(
                    fragment.requireActivity(),
                    fragment.launcher,
                    BillingInitialValue(
                        referrerBundle.value as Bundle,
                        BillingManager.BillingType.Purchase(plan, false)
                    )
                )
            } else {
                // A subscribe link without content_id shows a message but still counts as handled.
                val root = fragment.binding.root
                Snackbar.make(
                    root,
                    R.string.no_premium_plan_selected,
                    Snackbar.LENGTH_LONG
                ).show()
            }
            return true
        }

        if (uri.host == "premium" && uri.path == "/restore") {
            fragment.navigator.openBilling(
                fragment.requireActivity(),
                fragment.launcher,
                BillingInitialValue(
                    referrerBundle.value as Bundle,
                    BillingManager.BillingType.Restore
                )
            )
            return true
        }

        return false
    }

    override fun reload() {
    }

    override fun onBackPressed() {
    }
}
