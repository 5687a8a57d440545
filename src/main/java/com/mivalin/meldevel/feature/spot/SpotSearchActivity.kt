/*
 * Runs a spot search screen. Text typed into the search view feeds the view model, and its
 * debounced input triggers fetches. The results, loading flag and error flag flow back into a
 * list, a progress bar and an error layout. A location manager attached at creation passes device
 * locations into the view model and opens settings screens when it emits requests. Referrer data
 * in a ReferrerStore is exposed as the bundle and copied into saved state. On restore the last
 * searched query is run again with force.
 */
package com.mivalin.meldevel.feature.spot

import android.os.Bundle
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ItemSelectCallback
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.search.CheckedChangeListener
import com.mivalin.meldevel.util.BundleHolder
import com.mivalin.meldevel.util.ReferrerStore
import com.mivalin.meldevel.util.SpotLocationManager
import com.mivalin.meldevel.util.Tracker
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivitySpotSearchBinding
import delegate.StateDelegate
import ext.subscribeSafely
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import location.NoLocation
import tracking.referrerProperties

@AndroidEntryPoint
class SpotSearchActivity : SearchBaseActivity(), BundleHolder {

  private lateinit var binding: ActivitySpotSearchBinding

  /**
   * Holds the referrer data: onSaveInstanceState copies its bundle out, and onRestoreInstanceState
   * hands the saved state back to it.
   */
  val referrerStore = ReferrerStore()

  override val bundle: Bundle
    get() = referrerStore.bundle

  @Inject
  internal lateinit var spotLocationManager: SpotLocationManager

  @Inject
  internal lateinit var tracker: Tracker

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_spot_search)
    // Keeps the soft keyboard shown whenever the window gets input focus, so typing can start at
    // once.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

    // Each request stream below is answered by calling back into the same manager with this
    // activity, which opens the matching settings screen.
    spotLocationManager.attach(this)
    spotLocationManager.applicationSettingsRequests.compose(lifecycleProvider())
      .subscribe { spotLocationManager.openApplicationSettings(this) }

    spotLocationManager.locationSettingsRequests.compose(lifecycleProvider())
      .subscribe { spotLocationManager.openLocationSettings(this) }

    // Every location goes into locationState, which search() later reads to report whether a
    // location was known.
    spotLocationManager.locations.compose(lifecycleProvider())
      .subscribe { vm.locationState.onNext(it) }

    binding.toolbar.apply {
      title = getString(R.string.spot_search_title)
      setNavigationIcon(R.drawable.ic_back)
      setNavigationOnClickListener(SpotSearchClickListener(this@SpotSearchActivity, 2))
    }

    binding.recyclerView.apply {
      setHasFixedSize(false)
      layoutManager = LinearLayoutManager(this@SpotSearchActivity)
      adapter = SpotSearchAdapter(searchResults).apply {
        onItemClick = ItemSelectCallback(this@SpotSearchActivity, 27)
      }
      adapter?.notifyDataSetChanged()
    }

    binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, 2))

    // Reads the optional "name" extra. Without it the empty-bundle lookup returns null.
    if (arguments.getString("name") == "QuestionAdd") {
      binding.searchView.queryHint = getString(R.string.question_add_search_view_hint)
    }
    binding.searchView.setOnQueryTextListener(SpotQueryTextListener(this))

    queryTextView.addTextChangedListener(queryTextWatcher)

    // Each emission replaces the whole result list instead of merging into it, then the adapter is
    // told to redraw.
    vm.spots.compose(lifecycleProvider()).subscribe {
      searchResults.clear()
      searchResults.addAll(it)
      binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    vm.loading.compose(lifecycleProvider()).subscribe {
      binding.progressBar.isIndeterminate = it
      // Dims the list to 30% opacity while loading and restores full opacity when loading ends.
      binding.recyclerView.alpha = if (it) { 0.3f } else 1f
    }

    vm.error.compose(lifecycleProvider()).subscribe {
      binding.errorLayout.isVisible = it
    }

    // Searches only after 1000 ms pass with no new input, so single keystrokes start no fetch; the
    // second lambda prints stream errors.
    vm.inputQuery.debounce(1000, TimeUnit.MILLISECONDS).compose(lifecycleProvider()).subscribeSafely(
      { search(it.toString(), isForce = false) },
      { it.printStackTrace() }
    )

    tracker.trackScreen("/provided_spot/search", "")
    tracker.trackEvent("ProvidedSpotSearchShow", referrerProperties(arguments))
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Passes the permission outcome on so the location manager receives it too.
    spotLocationManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    referrerStore.restore(savedInstanceState)
    // Copies the delegated property into a local, because a delegated property cannot be
    // smart-cast after the null check.
    val query = searchedQuery
    if (query != null) {
      vm.lastQuery.onNext(query)
      // Forced, so the equal-query check in search() cannot skip the restored search.
      search(query, isForce = true)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putAll(referrerStore.bundle)
  }

  private var searchedQuery: String? by StateDelegate(null)

  private fun search(query: String, isForce: Boolean) {
    // Unforced calls return early when the view model's last query equals its current input; the
    // comparison uses those view model values, not the query argument.
    if (!isForce) {
      val last = vm.lastQuery.value
      val new = vm.inputQuery.value
      if (last == new) {
        return
      }
    }
    // Blank queries start no fetch, but they are still stored and tracked below.
    if (!query.isBlank()) {
      // Runs in the view model's scope, so the fetch is cancelled when the view model is cleared,
      // not when this activity is recreated.
      vm.viewModelScope.launch {
        vm.fetchSpots(query)
      }
    }
    searchedQuery = query
    // HasLocation is true when the latest location state is anything other than NoLocation.
    tracker.trackEvent("ProvidedSpotSearch", mapOf(
      "Query" to query,
      "HasLocation" to (vm.locationState.value!! !is NoLocation)
    ))
  }

  /**
   * Falls back to an empty Bundle when the intent has no extras, so the hint check and the
   * tracking call always get a non-null bundle.
   */
  private val arguments by lazy {
    intent?.extras ?: Bundle()
  }

  // Text field inside the search view.
  private val queryTextView: TextView by lazy {
    // Looked up lazily because binding is only set in onCreate; reading it earlier would hit the
    // uninitialized lateinit binding.
    binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text)
  }

  private val vm: SpotSearchViewModel by viewModels()

  /**
   * Backing list for the result adapter; it is cleared and refilled on each spots emission.
   */
  private val searchResults = ArrayList<Any>()

  private val queryTextWatcher: TextWatcher = SearchQueryTextWatcher(this)

  companion object
}
