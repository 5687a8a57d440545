/*
 * Hosts the FAQ web fragment under a toolbar. onCreate builds the binding by hand from child views
 * it looks up, turns on edge-to-edge insets, and adds FaqFragment only on first creation. The
 * FaqViewModel is made by FaqViewModelFactory from the injected builder and the intent's initial
 * value. The fragment takes its ViewModel from this activity's store, so both share one instance,
 * and toolbar titles set in its state reach the toolbar here.
 */
package com.mivalin.meldevel.feature.faq

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.insets.ProtectionLayout
import androidx.viewbinding.ViewBindings
import factory.ViewModelBuilder as AppViewModelBuilder
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.extension.applyInsetsTo
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import databinding.MamariqFaqActivityBinding
import javax.inject.Inject
import orientation.lockPortrait

@AndroidEntryPoint
class FaqActivity : FaqBaseActivity() {

    /**
     * Hilt fills this in during super.onCreate. FaqViewModelFactory reads it when viewModel is
     * first accessed, so it must not be touched earlier.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelBuilder

    /**
     * Lazy, first read by the observe call at the end of onCreate, after injection has run.
     */
    private val viewModel by viewModels<FaqViewModel>(factoryProducer = { FaqViewModelFactory(this) })
    private lateinit var binding: MamariqFaqActivityBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortrait()
        lifecycle.addObserver(AdjustLifecycleObserver.instance)

        // Each required child is looked up by ID. A missing one throws NullPointerException naming
        // its resource.
        val view = layoutInflater.inflate(R.layout.activity_faq, null, false)
        val appbar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.appbar)))
        val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.container)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.container)))
        val coordinator = ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.coordinator)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.coordinator)))
        // The root itself must be a ProtectionLayout; any other root type fails this cast.
        val protection = view as ProtectionLayout
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar)))
        binding = MamariqFaqActivityBinding(protection, appbar, container, coordinator, protection, toolbar)

        setContentView(binding.root)

        // Edge-to-edge is enabled first; the root then pads the app bar and coordinator for system
        // bars.
        enableEdgeToEdge()
        binding.root.applyInsetsTo(binding.appbar, binding.coordinator)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }

        // After recreation the FragmentManager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, FaqFragment(), "FaqFragment").commit()
        }

        // Observed with the activity as owner, so title updates stop once it is destroyed.
        viewModel.uiState.observe(this) {
            binding.toolbar.title = it.toolbarTitle
        }
    }
}
