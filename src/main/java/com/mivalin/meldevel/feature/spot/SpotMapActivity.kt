/*
 * Shows a map screen for one spot, combining device location, the map and spot data in
 * SpotMapViewModel. onCreate first sets up SpotLocationManager and subscribes to its location,
 * permission-error and GPS-disabled streams. Locations go to the view model, and the two errors go
 * to the manager's own dialogs. It then binds the layout, requests the map asynchronously so
 * onMapReady can store it in the view model, and starts the spot fetch. Permission results are
 * passed back to the same manager.
 */
package com.mivalin.meldevel.feature.spot

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.SpotLocationManager
import com.mivalin.meldevel.util.Tracker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.SpotMapBinding
import maps.MapLoader
import javax.inject.Inject

@AndroidEntryPoint
class SpotMapActivity : Hilt_SpotMapActivity(), OnMapReadyCallback {

    private val spotId by lazy {
        intent.getStringExtra("EXTRA_SPOT_ID")!!.toInt()
    }

    private val viewModel: SpotMapViewModel by viewModels()

    private lateinit var binding: SpotMapBinding

    @Inject
    lateinit var mapLoader: MapLoader

    @Inject
    lateinit var spotLocationManager: SpotLocationManager

    @Inject
    lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setup receives the activity before any of the manager's streams are subscribed or its
        // dialogs requested.
        spotLocationManager.setup(this)
        spotLocationManager.location
            .compose(q())
            .subscribe { viewModel.updateLocation(it) }
        spotLocationManager.permissionError
            .compose(q())
            .subscribe { spotLocationManager.showPermissionErrorDialog() }
        spotLocationManager.gpsDisabled
            .compose(q())
            .subscribe { spotLocationManager.showRequestGpsDialog() }

        binding = DataBindingUtil.setContentView(this, R.layout.spot_map)

        binding.toolbar.also {
            it.title = getString(R.string.label_spot_toolbar)
            it.setNavigationIcon(R.drawable.btn_back)
            it.setNavigationOnClickListener {
                finish()
            }
        }
        binding.myLocationButton.setOnClickListener {
            spotLocationManager.requestLocation()
        }
        binding.searchButton.setOnClickListener {
            spotLocationManager.searchEnabled(enabled = true)
        }

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).also {
            // The fragment found by R.id.map is cast to SupportMapFragment, which throws if it is
            // any other type; the map itself arrives later through onMapReady.
            it.getMapAsync(this)
        }

        // Null spots are skipped, so the bound layout keeps the last spot that was loaded.
        viewModel.spot.observe(this) {
            if (it != null) {
                binding.spot = it
            }
        }
        viewModel.loading.observe(this) {}
        viewModel.error.observe(this) {
            // 通信エラーのAlertを表示
            spotLocationManager.showNetworkErrorDialog()
        }

        // onLoadStart runs through doOnSubscribe once the fetch stream is subscribed, and failures
        // and results go to onLoadError and onSpotLoaded; the id used here is the view model's
        // params.spotId, not the intent extra.
        viewModel.also { vm ->
            v7.c_2.f(
                vm.spotRepository.fetchSpot(vm.params.spotId)
                    .doOnSubscribe { vm.onLoadStart() },
                { vm.onLoadError(it) },
                { vm.onSpotLoaded(it) }
            )
        }

        tracker.sendScreenView("/spot/$spotId/map", "")
    }

    override fun onMapReady(map: GoogleMap) {
        viewModel.googleMap.value = map
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the base handling so the manager sees every permission result delivered
        // to this activity.
        spotLocationManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
