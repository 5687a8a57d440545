package com.mivalin.meldevel.feature.question

import android.os.Bundle
import android.view.View
import com.mivalin.meldevel.feature.webview.BaseWebFragment

class QuestionWebViewFragment : BaseWebFragment() {
    /**
     * The report type and the target user id, read from the arguments on first access.
     */
    val primaryLazy = lazy(FragmentArgumentExtractor(this, 0))
    val secondaryLazy = lazy(FragmentArgumentExtractor(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Installed after the base class has finished its own view setup.
        navigationCallback = ViolationWebViewCallback(this@QuestionWebViewFragment)
    }
}
