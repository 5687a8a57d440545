package com.mivalin.meldevel.feature.review

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.androidx.ActivityCreationExtrasProvider
import com.mivalin.meldevel.util.extension.androidx.ActivityViewModelStoreProvider
import javax.inject.Inject

/**
 * A review category's list (web page), opened from its deep link with the "initial_value" extra
 * (ReviewListCategoryInitialValue).
 */
class ReviewListCategoryActivity : ReviewListCategoryActivityBase() {

    @Inject
    lateinit var viewModelFactory: com.mivalin.meldevel.ReviewListCategoryViewModelFactory

    /**
     * Built from the launch value by ReviewListCategoryViewModelFactory; the fragment reads the same
     * instance through activityViewModels.
     */
    val viewModel: ReviewListCategoryViewModel by ViewModelLazy(
        ReviewListCategoryViewModel::class,
        ActivityViewModelStoreProvider(this),
        ReviewListCategoryViewModelFactoryProvider(this),
        ActivityCreationExtrasProvider(this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseActivity sets the toolbar up as the action bar, with back navigation.
        setContentView(R.layout.activity_review_web)
        // Added on first creation only; after recreation the FragmentManager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, ReviewListCategoryFragment(), "ReviewListCategoryFragment")
            }
        }
        viewModel.stateFlow.observe(this) { state ->
            title = state.toolbarTitle
        }
    }
}
