/*
 * Lets the user search for spots by text, optionally narrowed to their current location, and
 * returns the chosen spot to the rest of the app through EventBus before closing. Typed text goes
 * from `textWatcher` into `viewModel.inputSubject`, which is debounced and passed to
 * `InputConsumer`. A submitted query goes into `submitSubject` and `search`, which calls
 * `ProvidedSpotApi` and routes the outcome into the view model's consumers. The activity observes
 * the view model's searching, result and error subjects, all bound to its lifecycle. The location
 * checkbox drives `SpotLocationManager`, whose location is read from `locationSubject` at search
 * time.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.entity.Spot
import com.mivalin.meldevel.http.ProvidedSpotApi
import com.google.android.material.snackbar.Snackbar
import lib.extension.android.AdUtils
import lib.mobile.app.activity.BaseActivity
import lib.mobile.app.activity.InputConsumer
import lib.mobile.app.activity.InputErrorHandler
import lib.mobile.app.activity.LocationChangeConsumer
import lib.mobile.app.activity.LocationErrorConsumer
import lib.mobile.app.activity.PermissionRequestConsumer
import lib.mobile.app.activity.SearchErrorConsumer
import lib.mobile.app.activity.SearchingConsumer
import lib.mobile.app.activity.SpotListConsumer
import lib.mobile.app.adapter.SpotListAdapter
import lib.mobile.app.databinding.SpotSearchBinding
import lib.mobile.app.di.AppComponent
import lib.mobile.app.event.EventBus
import lib.mobile.app.event.SpotSelectedEvent
import lib.mobile.app.location.SpotLocationData
import lib.mobile.app.model.PlayerSettings
import lib.mobile.app.model.SpotUiItem
import lib.mobile.app.util.ActivityHost
import lib.mobile.app.util.ReferrerState
import lib.mobile.app.util.SpotLocationManager
import lib.mobile.app.viewmodel.SearchDisposableBinder
import lib.mobile.app.viewmodel.SpotErrorConsumer
import lib.mobile.app.viewmodel.SpotMapper
import lib.mobile.app.viewmodel.SpotResultConsumer
import lib.mobile.app.viewmodel.SpotSearchViewModel
import lib.mobile.app.viewmodel.factory.ViewModelFactory
import java.util.concurrent.TimeUnit

class SpotSearchActivity : BaseActivity(), ActivityHost {

    private val referrerState = ReferrerState()

    override fun referrer() = referrerState.bundle

    /**
     * Starts as null and holds the last query passed to `search`, blank or not;
     * `onRestoreInstanceState` reruns it when it is non-null.
     */
    private val searchedQueryDelegate: ActivityHost.Delegate<String?> = ActivityHost.Delegate(null)

    private var searchedQuery by searchedQueryDelegate

    /**
     * Read from the intent extra "referrer" and may be null; it picks the search hint and supplies
     * the analytics parameters.
     */
    private val referrerBundle by lazy {
        intent.getBundleExtra("referrer")
    }

    private lateinit var binding: SpotSearchBinding
    private val spots = ArrayList<SpotUiItem>()
    /**
     * Finds the text field inside the SearchView, so it can only be read once `binding` has been
     * set by `setContentView`.
     */
    private val searchTextView: TextView by lazy { binding.searchView.findViewById<View>(R.id.search_src_text) as TextView }
    private lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy because `viewModelFactory` is only assigned in `onCreate`; reading this before that
     * assignment would throw.
     */
    private val viewModel: SpotSearchViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SpotSearchViewModel::class.java)
    }
    private lateinit var spotLocationManager: SpotLocationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = MainApplication.getInstance().appComponent as AppComponent
        sessionManager = component.sessionManager.get()
        preferenceStore = component.preferenceStore.get()
        lifecycleTransformer = component.lifecycleTransformer()
        errorHandler = component.errorHandler()
        // Must run before anything touches `viewModel`, since its lazy getter uses this factory.
        viewModelFactory = component.viewModelFactory()

        spotLocationManager = SpotLocationManager()

        // Every later use of `binding`, including `searchTextView`, depends on this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spot_search)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        spotLocationManager.attach(this)
        spotLocationManager.locationChanges
                .compose(bindToLifecycle())
                .subscribe(LocationChangeConsumer(this))

        spotLocationManager.locationErrors
                .compose(bindToLifecycle())
                .subscribe(LocationErrorConsumer(this))

        spotLocationManager.permissionRequests
                .compose(bindToLifecycle())
                .subscribe(PermissionRequestConsumer(this))

        binding.toolbar.apply {
            title = getString(R.string.screen_spot_search)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }

        binding.recyclerView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@SpotSearchActivity)
            adapter = SpotListAdapter(spots).apply {
                listener = object : SpotListAdapter.OnSpotClickListener {
                    // Picking a spot posts the event and closes the screen; nothing is returned
                    // through an activity result.
                    override fun onSpotClick(spot: Spot) {
                        EventBus.post(SpotSelectedEvent(spot))
                        analytics.track("ProvidedSpotSelect", emptyMap())
                        finish()
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        }

        // Setting `isChecked = false` in the rejected branches fires this listener again with
        // false, so `Unavailable` is also pushed then. When permission is missing, the box stays
        // unticked after the request, so the user has to tick it again once permission is granted.
        binding.currentLocationCheck.setOnCheckedChangeListener { v, isChecked ->
            if (isChecked) {
                if (!spotLocationManager.isLocationEnabled) {
                    Snackbar.make(binding.root, R.string.spot_search_enable_location, Snackbar.LENGTH_LONG)
                            .show()
                    binding.currentLocationCheck.isChecked = false
                } else {
                    if (!spotLocationManager.hasPermission()) {
                        spotLocationManager.requestPermission()
                        binding.currentLocationCheck.isChecked = false
                    } else {
                        spotLocationManager.startLocation()
                    }
                }
            } else {
                viewModel.locationSubject.onNext(SpotLocationData.Unavailable)
            }
        }

        // Only the "QuestionAdd" referrer type gets a different hint; every other type, or a null
        // bundle, keeps the layout's hint.
        if (PlayerSettings.referrerType(referrerBundle) == "QuestionAdd") {
            binding.searchView.queryHint = getString(R.string.spot_search_hint_via_question_add)
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // A null query starts no search, but the keyboard is still hidden. Returning true
            // marks the submit as handled by this listener.
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    viewModel.submitSubject.onNext(it)
                    search(it, true)
                }

                AdUtils.hideKeyboard(this@SpotSearchActivity, binding.root)

                return true
            }

            // Typed text is handled by `textWatcher` on the inner text field, so this listener
            // does nothing with it.
            override fun onQueryTextChange(query: String?): Boolean {
                return true
            }
        })

        searchTextView.addTextChangedListener(textWatcher)

        viewModel.searchingSubject
                .compose(bindToLifecycle())
                .subscribe(SearchingConsumer(this))
        viewModel.resultSubject
                .compose(bindToLifecycle())
                .subscribe(SpotListConsumer(this))
        viewModel.errorSubject
                .compose(bindToLifecycle())
                .subscribe(SearchErrorConsumer(this))
        // With the 1000 ms debounce, edits less than a second apart collapse into one value. For
        // example, "ca" then "caf" typed within a second reaches `InputConsumer` only as "caf".
        AdUtils.subscribeDebounced(viewModel.inputSubject.debounce(1000L, TimeUnit.MILLISECONDS).compose(bindToLifecycle()), InputConsumer(this), InputErrorHandler)

        analytics.apply {
            screenName("/provided_spot/search")
            track("ProvidedSpotSearchShow", PlayerSettings.referrerParams(referrerBundle))
        }
    }

    /**
     * Forwards the result straight to the location manager, which issued the request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        spotLocationManager.onPermissionResult(requestCode, permissions, grantResults)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The referrer is restored first, and then any earlier query is resubmitted as if the user
        // had pressed search.
        referrerState.restore(savedInstanceState)

        searchedQuery?.let {
            viewModel.submitSubject.onNext(it)
            search(it, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        referrerState.save(outState)
    }

    /**
     * `useSubmit` is true for both callers here (submit and restore), so the early return only
     * applies to other calls. A blank query sends no request, but it is still stored in
     * `searchedQuery` and tracked.
     */
    private fun search(query: String, useSubmit: Boolean) {
        // Without an explicit submit, skip when the input matches the last submitted query
        if (!useSubmit && viewModel.submitSubject.value == viewModel.inputSubject.value) {
            return
        }
        if (query.isNotBlank()) {
            // The searching flag is raised before the request. `SearchDisposableBinder` hands the
            // subscription to the view model when the request is subscribed.
            viewModel.searchingSubject.onNext(true)
            // The location id is sent only when this value is a `SpotLocationItem`; `Unavailable`
            // or no value sends null.
            val location = viewModel.locationSubject.value

            AdUtils.subscribeResult(
                    AdUtils.mapResult(viewModel.repository.apiClient
                            .request(ProvidedSpotApi::class.java)
                            .search(query, (location as? SpotLocationData.SpotLocationItem)?.id)
                            .doOnSubscribe(SearchDisposableBinder(viewModel)), SpotMapper(viewModel)
                    ),
                    SpotResultConsumer(viewModel),
                    SpotErrorConsumer(viewModel))
        }

        searchedQuery = query
        analytics.track("ProvidedSpotSearch", params = mapOf(
                "Query" to query,
                "HasLocation" to (viewModel.locationSubject.value is SpotLocationData.SpotLocationItem)
        ))
    }

    companion object

    /**
     * `beforeLength` keeps the text length from just before each edit, so `afterTextChanged` can
     * tell growth from deletion.
     */
    private val textWatcher = object : TextWatcher {

        private var beforeLength = 0

        override fun onTextChanged(search: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(search: CharSequence?, start: Int, count: Int, after: Int) {
            beforeLength = search.toString().length
        }

        override fun afterTextChanged(editable: Editable?) {
            // Emit only when the text has grown and carries no underlined (still composing) span
            val underlineSpan = editable?.getSpans(0, editable.length, Any::class.java)?.any { it is UnderlineSpan }
                    ?: false
            // Deleting "cafe" back to "caf" (4 to 3 characters) emits nothing, while typing "caf"
            // into "cafe" (3 to 4) emits "cafe". Empty text is never emitted.
            if (editable != null && editable.toString().isNotEmpty() && editable.toString().length >= beforeLength && !underlineSpan) {
                viewModel.inputSubject.onNext(editable.toString())
            }
        }
    }
}
