package com.mivalin.meldevel.feature.deeplink

import android.content.Context
import android.content.Intent
import app.api.product.ProductChildMonthRelatedApiResponse
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl

/**
 * Link-opening callbacks, selected by [kind]. 1 and 2: a product tapped in the question top's
 * child-category and childcare-stage feeds, opened as its page in the app web view (under
 * "product", beside the product top page). The (context, kind) form serves the other screens' kinds.
 */
class DeeplinkLambda(
    private val owner: Any?,
    private val context: Context,
    private val kind: Int,
) : (Any?) -> Unit {

    constructor(context: Context, kind: Int) : this(null, context, kind)

    override fun invoke(item: Any?) {
        when (kind) {
            1, 2 -> {
                val product = (item as ProductChildMonthRelatedApiResponse.Content).product
                val url = AllAppWebViewUrl("https://qa-app-webview.example").appendPath2("product")
                    .appendPath2(product.id.toString())
                // AppWebViewActivity.createIntent(context, url, true), named by class so that this file
                // builds without the web view screen.
                context.startActivity(
                    Intent().setClassName(context, "com.mivalin.meldevel.feature.webview.AppWebViewActivity")
                        .putExtra("url", url.value)
                        .putExtra("is_enabled_pull_to_refresh", true),
                )
            }
            else -> throw IllegalArgumentException("DeeplinkLambda kind $kind")
        }
    }
}
