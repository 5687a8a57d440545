/*
 * A SearchView listener that turns each valid zip code typed into a city load in the zip code view
 * model's scope. It keeps the most recently launched job in loadJob.
 */
package com.mivalin.meldevel.feature.region;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelKt;

import com.mivalin.meldevel.domain.model.region.ZipCode;

public final class RegionZipcodeQueryListener implements SearchView.OnQueryTextListener {

    public final RegionSettingByZipcodeActivity activity;

    /**
     * This job is replaced only on valid input, so an invalid edit leaves an earlier load running.
     */
    private kotlinx.coroutines.Job loadJob;

    public RegionZipcodeQueryListener(RegionSettingByZipcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // Runs on every edit. Only a valid zip code starts a load, and each valid edit cancels
        // the previous load before launching another coroutine.
        if (query != null) {
            // This line is reached only for non-null text. Text for which ZipCode.isValid is false
            // launches nothing.
            RegionSettingViewModel viewModel = (RegionSettingViewModel) this.activity.getZipcodeViewModel().getValue();
            ZipCode code = new ZipCode(query);
            if (code.isValid()) {
                if (loadJob != null) {
                    loadJob.cancel((java.util.concurrent.CancellationException) null);
                }
                // The load is launched in viewModelScope, so it is also cancelled when that view
                // model is cleared.
                loadJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> LoadCitiesByZipCodeCoroutineKt.LoadCitiesByZipCodeCoroutine(viewModel, code, continuation));
            }
        }
        // Returning false keeps SearchView's default handling for both text changes and submits.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
