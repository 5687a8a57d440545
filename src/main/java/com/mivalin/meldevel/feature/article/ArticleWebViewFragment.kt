/*
 * Web view fragment whose callback opens the article search screen instead of the base behaviour.
 */
package com.mivalin.meldevel.feature.article

import android.os.Bundle
import android.view.View
import com.mivalin.meldevel.feature.webview.DefaultWebViewFragment

class ArticleWebViewFragment : DefaultWebViewFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base sets its callback here, so reassigning must come after super.
        super.onViewCreated(view, savedInstanceState)

        // Replaces the callback set up by the base fragment
        callback = {
            startFragment(ArticleSearchWebFragment())
        }
    }
}
