/*
 * Lets the user type a postal code of at most seven characters and shows the matching cities in a
 * list with dividers. Typed queries go to RegionZipcodeQueryListener. The view model's city list,
 * point event and error outputs are each handed to RegionZipcodeActionHandler with its own kind.
 * Both helpers are given this activity and reach the view model and the adapter through its public
 * members.
 */
package com.mivalin.meldevel.feature.region

import android.os.Bundle
import android.text.InputFilter
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ActivityRegionSettingByZipcodeBinding
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.setupInsets
import dagger.hilt.android.AndroidEntryPoint
import decoration.ListDividerDecoration
import javax.inject.Inject
import orientation.lockPortrait
import zipcode.RegionZipcodeAdapter

@AndroidEntryPoint
class RegionSettingByZipcodeActivity : RegionSettingByZipcodeHiltBaseActivity() {

  @Inject
  lateinit var tracker: AnalyticsTracker

  private lateinit var binding: ActivityRegionSettingByZipcodeBinding

  /** Read by RegionZipcodeQueryListener, which loads the cities of a typed postal code. */
  val zipcodeViewModel = viewModels<RegionSettingViewModel>()
  private val viewModel: RegionSettingViewModel by zipcodeViewModel
  val adapter = RegionZipcodeAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The observer is added before the views are set up and logs a page view on every start,
    // including a return from another screen.
    lifecycle.addObserver(
      LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) {
          tracker.trackPageView("/setting/location/zip_code", "")
        }
      },
    )
    lockPortrait()
    binding = ActivityRegionSettingByZipcodeBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // EdgeToEdge
    enableEdgeToEdge()
    binding.protection.setupInsets(binding.root, binding.appbar, binding.cityList)

    binding.toolbar.apply {
      setNavigationIcon(R.drawable.ic_back)
      setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
      setTitle(R.string.screen_region_setting_by_zipcode)
    }
    binding.cityList.apply {
      // The adapter is attached before the observers are registered, so the first emitted list
      // already has an adapter to be diffed into.
      adapter = this@RegionSettingByZipcodeActivity.adapter
      addItemDecoration(ListDividerDecoration(this@RegionSettingByZipcodeActivity))
    }

    // The SearchView's inner text field is looked up by its appcompat id, so the seven-character
    // cap applies to typed and pasted text alike.
    binding.zipcodeSearchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text).filters = arrayOf(InputFilter.LengthFilter(7))
    binding.zipcodeSearchView.setOnQueryTextListener(RegionZipcodeQueryListener(this))

    // Each emitted list is diffed into the adapter (RegionZipcodeActionHandler kind 0).
    viewModel.citiesMediator.observe(this) { RegionZipcodeActionHandler(this, 0).invoke(it) }

    // A saved region finishes with the point event as the result (kind 1); the caller shows it.
    viewModel.pointEvent.observe(this) { RegionZipcodeActionHandler(this, 1).invoke(it) }

    // Each error emission shows the error dialog (kind 2).
    viewModel.errorState.observe(this) { RegionZipcodeActionHandler(this, 2).invoke(it) }
  }
}
