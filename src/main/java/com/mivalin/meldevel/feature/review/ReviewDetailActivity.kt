package com.mivalin.meldevel.feature.review

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.concierge.ConciergeBackPressedCallback
import com.mivalin.meldevel.util.extension.androidx.ActivityCreationExtrasProvider
import com.mivalin.meldevel.util.extension.androidx.ActivityViewModelStoreProvider
import javax.inject.Inject

/**
 * A review's detail page (web) with its comments, opened from its deep link with the
 * "initial_value" extra (ReviewDetailInitialValue).
 */
class ReviewDetailActivity : ReviewDetailActivityBase() {

    @Inject
    lateinit var viewModelFactory: com.mivalin.meldevel.ReviewDetailViewModelFactory

    /**
     * Built from the launch value by ReviewDetailViewModelFactory; ReviewCommentFragment reads the
     * same instance through activityViewModels.
     */
    val viewModel: Lazy<ReviewDetailViewModel> = ViewModelLazy(
        ReviewDetailViewModel::class,
        ActivityViewModelStoreProvider(this),
        { ReviewDetailViewModelFactory(this) },
        ActivityCreationExtrasProvider(this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_web)
        // Added on first creation only; after recreation the FragmentManager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, ReviewCommentFragment(), "ReviewCommentFragment")
            }
        }
        onBackPressedDispatcher.addCallback(this, ConciergeBackPressedCallback(this, 4))
        viewModel.value.stateHolder.observe(this) { state ->
            title = state.toolbarTitle
        }
    }

    /** Back walks the page's own history first; at its first page it closes the screen. */
    fun handleBackPressed() {
        val webView = (supportFragmentManager.findFragmentByTag("ReviewCommentFragment") as ReviewCommentFragment?)
            ?.binding?.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }
}
