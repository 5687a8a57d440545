/*
 * Shows one spot on a Google map, with a button that opens driving directions to it elsewhere and
 * a button that locates the user. onCreate injects dependencies, ties the location manager's
 * streams to observers for the activity's lifetime, binds the layout to the view model and asks
 * for the map asynchronously. The map reaches onMapReady and is pushed into the view model's
 * googleMap stream, while the spot is loaded by the intent's ID. Both are merged with
 * combineLatest, so the combined observer runs only after both have emitted. Permission results
 * are handed back to the location manager.
 */
package com.mivalin.meldevel.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import lib.common.core.databinding.ActivitySpotMapBinding
import lib.common.core.model.SpotLocationData
import lib.common.core.ui.BaseActivity
import lib.common.core.ui.LocationErrorObserver
import lib.common.core.ui.LocationObserver
import lib.common.core.ui.LocationStatusObserver
import lib.common.core.ui.LocationUpdateObserver
import lib.common.core.ui.MapCombinedObserver
import lib.common.core.ui.MapStateObserver
import lib.common.core.util.SpotLocationManager
import lib.common.core.util.trackScreen
import lib.common.core.viewmodel.SpotMapErrorAction
import lib.common.core.viewmodel.SpotMapSubscriber
import lib.common.core.viewmodel.SpotMapSuccessAction
import lib.common.core.viewmodel.SpotViewModel
import lib.common.core.viewmodel.factory.ViewModelFactory
import lib.shared.rx.AdUtils

class SpotMapActivity : BaseActivity(), OnMapReadyCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on first access, which comes after the injection in onCreate; reading it earlier would
     * hit the uninitialized viewModelFactory.
     */
    private val spotViewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(SpotViewModel::class.java)
    }

    private val spotLocationManager by lazy {
        // Attached to this activity on first use, which is the subscription block in onCreate.
        SpotLocationManager().also { it.attach(this) }
    }

    private lateinit var binding: ActivitySpotMapBinding

    private val spotId by lazy {
        // A missing extra gives 0, which is then loaded and used in the tracked screen path.
        intent.getIntExtra("ARG_SPOT_ID", defaultValue)
    }

    private companion object {
        const val defaultValue = 0
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Runs when the map requested in onCreate is ready; the combined stream below waits on
        // this emission.
        spotViewModel.googleMap.onNext(googleMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DI
        MainApplication.getInstance().appComponent.inject(this)

        spotLocationManager.apply {
            // bindToLifecycle ends each subscription with the activity's lifecycle.
            location.compose(bindToLifecycle()).subscribe(LocationObserver(this@SpotMapActivity))
            locationStatus.compose(bindToLifecycle()).subscribe(LocationStatusObserver(this@SpotMapActivity))
            locationError.compose(bindToLifecycle()).subscribe(LocationErrorObserver(this@SpotMapActivity))
            locationUpdate.compose(bindToLifecycle()).subscribe(LocationUpdateObserver(this@SpotMapActivity))
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_spot_map)
        binding.apply {
            viewModel = spotViewModel
            toolbar.apply {
                title = getString(R.string.screen_spot_map)
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener { finish() }
            }
            routeButton.setOnClickListener {
                // Only a loaded SpotLocationItem has a destination; null or any other state makes
                // the tap do nothing.
                val location = spotViewModel.spotLocation.value
                if (location is SpotLocationData.SpotLocationItem) {
                    val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${location.destination()}")
                    // ACTION_VIEW lets any app that handles the directions link open it.
                    startActivity(
                        Intent(Intent.ACTION_VIEW, uri)
                    )
                }
            }
            myLocationButton.setOnClickListener {
                // With location services off, only a snackbar shows. Otherwise, a missing
                // permission is requested first, and its result comes back through
                // onRequestPermissionsResult.
                if (!spotLocationManager.isLocationEnabled()) {
                    Snackbar.make(binding.root, R.string.spot_search_enable_location, Snackbar.LENGTH_LONG).show()
                } else {
                    if (spotLocationManager.hasLocationPermission()) {
                        spotLocationManager.requestCurrentLocation()
                    } else {
                        spotLocationManager.requestLocationPermission()
                    }
                }
            }
        }

        // The cast throws if the layout has no fragment with this ID or it is another type.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        spotViewModel.apply {
            // doOnSubscribe runs SpotMapSubscriber when the load starts, and the load starts when
            // subscribeBy subscribes it with the success and error actions.
            val spotDetail = spotRepository.show(spotId).doOnSubscribe(SpotMapSubscriber(this))
            AdUtils.subscribeBy(spotDetail, SpotMapSuccessAction(this), SpotMapErrorAction(this))
        }
        spotViewModel.mapState.compose(bindToLifecycle()).subscribe(MapStateObserver(this))

        spotViewModel.apply {
            // Emits each time either source emits, once both have values; a spot arriving before
            // the map is held until the map is ready.
            val combinedObservable = Observables.combineLatest(googleMap, spot)
            combinedObservable.compose(this@SpotMapActivity.bindToLifecycle()).subscribe(MapCombinedObserver)
        }

        // For example, spot 42 is tracked as "/spot/42/map".
        analytics().trackScreen("/spot/$spotId/map")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The location manager issued the request, so it receives the result.
        spotLocationManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
