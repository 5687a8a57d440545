package com.mivalin.meldevel.feature.region

import adapter.RegionZipcodeAdapter
import android.os.Bundle
import android.text.InputFilter
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ActivityRegionSettingByZipcodeBinding
import com.mivalin.meldevel.feature.PointEventPresenter
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.setupInsets
import dagger.hilt.android.AndroidEntryPoint
import decoration.ListDividerDecoration
import javax.inject.Inject
import orientation.lockPortrait

@AndroidEntryPoint
class RegionSettingByZipcodeActivity : androidx.appcompat.app.AppCompatActivity() {

  @Inject
  lateinit var tracker: AnalyticsTracker

  private lateinit var binding: ActivityRegionSettingByZipcodeBinding

  private val viewModel: RegionSettingViewModel by viewModels()
  private val adapter = RegionZipcodeAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A screen view is logged on each ON_START, including returns from the background.
    lifecycle.addObserver(
      LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) {
          tracker.trackPageView("/setting/location/zip_code", "")
        }
      },
    )
    lockPortrait()
    // The shared PointEventPresenter object observes this activity's lifecycle.
    lifecycle.addObserver(PointEventPresenter)
    binding = ActivityRegionSettingByZipcodeBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // EdgeToEdge
    enableEdgeToEdge()
    // After edge-to-edge is enabled, insets are applied to the protection view, app bar and list.
    binding.protection.setupInsets(binding.root, binding.appbar, binding.cityList)

    binding.toolbar.apply {
      setNavigationIcon(R.drawable.ic_back)
      setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
      setTitle(R.string.screen_region_setting_by_zipcode)
    }
    binding.cityList.apply {
      adapter = this@RegionSettingByZipcodeActivity.adapter
      addItemDecoration(ListDividerDecoration(this@RegionSettingByZipcodeActivity))
    }

    // Assigning the array replaces any existing filters on the search field's inner text view,
    // capping typed input at seven characters.
    binding.zipcodeSearchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text).filters = arrayOf(InputFilter.LengthFilter(7))
    binding.zipcodeSearchView.setOnQueryTextListener(RegionZipcodeQueryListener(this))

    // Each emitted list is handed to the adapter as its new contents.
    viewModel.citiesMediator.observe(this) {
      adapter.submitList(it)
    }

    viewModel.pointEvent.observe(this) {
      PointEventPresenter
        .also { presenter ->
          presenter.handlePointEvent(
            event = it,
            fragmentManager = supportFragmentManager,
            callbackOnDismiss = {
              if (presenter.shouldReloadVeltaZo(it)) {
                finish()
              }
            }
          )
        }
    }

    // Each error emission shows a new dialog with that text and an OK button.
    viewModel.errorState.observe(this) {
      defaultDialogFragment {
        bodyText(it)
        okButton()
      }.show(supportFragmentManager, FragmentTag.ERROR_DIALOG)
    }
  }
}
