/*
 * Hosts a generic web fragment for the review report page instead of a screen-specific one. The
 * view model, built from the launch value, supplies the URL that goes into the fragment's "url"
 * argument, and its state's toolbar title becomes the activity title.
 */
package com.mivalin.meldevel.feature.review

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.webview.BaseWebFragment
import com.mivalin.meldevel.util.extension.androidx.ActivityCreationExtrasProvider
import com.mivalin.meldevel.util.extension.androidx.ActivityViewModelStoreProvider
import javax.inject.Inject

/** The report form for a review (web page), opened from its deep link with "initial_value". */
class ReviewViolationAddActivity : ReviewViolationAddActivityBase() {
    /**
     * Reading this before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: com.mivalin.meldevel.ReviewViolationAddViewModelFactory

    val viewModel: ReviewViolationAddViewModel by ViewModelLazy(
        ReviewViolationAddViewModel::class,
        ActivityViewModelStoreProvider(this),
        ReviewViolationAddViewModelFactoryProvider(this),
        ActivityCreationExtrasProvider(this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_web)
        // Added on first creation only; after recreation the FragmentManager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    R.id.container,
                    BaseWebFragment().apply {
                        // Touching viewModel here builds it on first access; its state's url is
                        // the launch value's url. After recreation the restored fragment keeps its
                        // saved arguments instead.
                        arguments = Bundle().apply { putString("url", viewModel.stateView.value.url.url) }
                    },
                    "ReviewViolationAddFragment",
                )
            }
        }
        // The title starts empty, because the state is built with an empty toolbar title.
        viewModel.stateView.observe(this) { state -> title = state.toolbarTitle }
    }
}
