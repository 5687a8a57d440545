package com.mivalin.meldevel.feature.question.add

import orientation.lockPortrait
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker

class QuestionAddChatActivity : QuestionAddActivityBase() {
    lateinit var tracker: AnalyticsTracker
    lateinit var navigator: ActivityNavigator
    /**
     * Undefined is used only when the intent has no extras at all. Extras without a "referrer"
     * entry make requireNotNull throw.
     */
    private val referrer by lazy {
        requireNotNull(
            BundleCompat.getParcelable(
                intent.extras ?: bundleOf("referrer" to ReferrerType.Undefined),
                "referrer",
                ReferrerType::class.java,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to referrer means a missing value fails during onCreate.
        tracker.trackEvent("QuestionAddShow", mapOf("referrer" to referrer.name))
        lockPortrait()
        setContent {
            QuestionAddLayout(
                onShown = { tracker.trackPageView("/question/add", "\u8cea\u554f\u6295\u7a3f\u753b\u9762") },
                onBack = { onBackPressedDispatcher.onBackPressed() },
            )
        }
    }
}
