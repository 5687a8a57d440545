package com.mivalin.meldevel.feature.review

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.androidx.ActivityCreationExtrasProvider
import com.mivalin.meldevel.util.extension.androidx.ActivityViewModelStoreProvider
import javax.inject.Inject

/**
 * The review form (web page), opened from its deep link with the "initial_value" extra
 * (ReviewAddInitialValue). Its fragment, ReviewDetailFragment, reads the same view model through
 * activityViewModels.
 */
class ReviewAddActivity : ReviewAddActivityBase() {

    @Inject
    lateinit var viewModelFactory: com.mivalin.meldevel.ReviewAddViewModelFactory

    val viewModel: ReviewAddViewModel by ViewModelLazy(
        ReviewAddViewModel::class,
        ActivityViewModelStoreProvider(this),
        ReviewAddViewModelFactoryProvider(this),
        ActivityCreationExtrasProvider(this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_web)
        // Built here with its factory: the form fragment shares it (activityViewModels).
        viewModel
        // Added on first creation only; after recreation the FragmentManager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, ReviewDetailFragment(), "ReviewDetailFragment")
            }
        }
    }
}
