package com.mivalin.meldevel.feature.review

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.androidx.ActivityCreationExtrasProvider
import com.mivalin.meldevel.util.extension.androidx.ActivityViewModelStoreProvider
import javax.inject.Inject

/**
 * The report form for a review comment (web page), opened from its deep link with the
 * "initial_value" extra (ReviewCommentViolationAddInitialValue).
 */
class ReviewCommentViolationAddActivity : ReviewCommentViolationAddActivityBase() {

    @Inject
    lateinit var viewModelFactory: com.mivalin.meldevel.ReviewCommentViolationAddViewModelFactory

    /**
     * Built from the launch value; the fragment reads the same instance through
     * activityViewModels.
     */
    val viewModel: ReviewCommentViolationAddViewModel by ViewModelLazy(
        ReviewCommentViolationAddViewModel::class,
        ActivityViewModelStoreProvider(this),
        ReviewCommentViolationAddViewModelFactoryProvider(this),
        ActivityCreationExtrasProvider(this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseActivity sets the toolbar up as the action bar, with back navigation.
        setContentView(R.layout.activity_review_web)
        // Added on first creation only; after recreation the FragmentManager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, ReviewCommentViolationAddFragment(), "ReviewCommentViolationAddFragment")
            }
        }
        viewModel.stateView.observe(this) { state ->
            title = state.toolbarTitle
        }
    }
}
