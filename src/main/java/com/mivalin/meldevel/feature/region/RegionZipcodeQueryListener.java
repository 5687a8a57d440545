package com.mivalin.meldevel.feature.region;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelKt;

import com.mivalin.meldevel.domain.model.region.ZipCode;

public final class RegionZipcodeQueryListener implements SearchView.OnQueryTextListener {

    public final RegionSettingByZipcodeActivity activity;

    public RegionZipcodeQueryListener(RegionSettingByZipcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // Runs on every edit. Only a valid zip code starts a load, and each valid edit launches
        // another coroutine without cancelling earlier ones.
        if (query != null) {
            RegionSettingViewModel viewModel = (RegionSettingViewModel) this.activity.getZipcodeViewModel().getValue();
            ZipCode code = new ZipCode(query);
            if (code.isValid()) {
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> LoadCitiesByZipCodeCoroutineKt.LoadCitiesByZipCodeCoroutine(viewModel, code, continuation));
            }
        }
        // Returning false leaves SearchView to its default handling of the change.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
