/*
 * Hosts the concierge question edit screen: it sets up a toolbar whose back arrow defers to the
 * back dispatcher, attaches the edit fragment once under a fixed tag, and observes the view
 * model's event and text streams. The activity-scoped view model is built lazily, on its first
 * access in the first observe call.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.binding.ToolbarFrameBindingBase
import com.mivalin.meldevel.ConciergeQuestionEditViewModelFactory
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.androidx.ActivityCreationExtrasProvider
import com.mivalin.meldevel.util.extension.androidx.ActivityViewModelStoreProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConciergeQuestionEditActivity : ConciergeQuestionEditBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ConciergeQuestionEditViewModelFactory

    val viewModel: ConciergeQuestionEditViewModel by ViewModelLazy(
        ConciergeQuestionEditViewModel::class,
        ActivityViewModelStoreProvider(this),
        ConciergeQuestionEditViewModelFactoryProducer(this),
        ActivityCreationExtrasProvider(this),
    )

    internal lateinit var binding: ToolbarFrameBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concierge_question_edit)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            // Routing through the dispatcher lets registered back callbacks handle the tap the
            // same way as system back.
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        // Skipped on recreation since the fragment manager restores the tagged fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, ConciergeQuestionEditFragment(), "ConciergeQuestionEditFragment")
            }
        }

        // Observed with this activity as owner, so delivery stops when it is destroyed.
        viewModel.eventReadOnly.observe(
            this,
            Observer(ConciergeQuestionEditActivityHandler(this, 0))
        )
        viewModel.textReadOnly.observe(
            this,
            Observer(ConciergeQuestionEditActivityHandler(this, 1))
        )
    }
}
