/*
 * Hosts the concierge question add web view: it inflates a toolbar layout with a back icon, adds
 * the question fragment to R.id.content on first creation, and observes the view model's reload
 * events and error messages. The view model lives in the activity's store and is built lazily,
 * here on the first observe call.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.binding.ToolbarFrameBinding3
import com.mivalin.meldevel.ConciergeQuestionAddWebViewViewModelFactory
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.androidx.ActivityCreationExtrasProvider
import com.mivalin.meldevel.util.extension.androidx.ActivityViewModelStoreProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConciergeQuestionAddWebViewActivity : ConciergeQuestionAddBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ConciergeQuestionAddWebViewViewModelFactory

    val viewModel: ConciergeQuestionAddViewModel by ViewModelLazy(
        ConciergeQuestionAddViewModel::class,
        ActivityViewModelStoreProvider(this),
        ConciergeQuestionAddInitializer(this),
        ActivityCreationExtrasProvider(this),
    )

    lateinit var binding: ToolbarFrameBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ToolbarFrameBinding3>(
            this,
            R.layout.activity_concierge_question_add_web_view
        ).apply {
            toolbar.setNavigationIcon(R.drawable.ic_back)
        }
        // On recreation the fragment manager restores the fragment, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // Added without a tag, so later lookups must use the container id rather than
                // findFragmentByTag.
                add(R.id.content, ConciergeQuestionFragment())
            }
        }

        viewModel.reloadEvents.observe(
            this,
            Observer(ConciergeQuestionAddWebViewHandler(this, 0))
        )
        viewModel.errorMessage.observe(
            this,
            Observer(ConciergeQuestionAddWebViewHandler(this, 1))
        )
    }
}
