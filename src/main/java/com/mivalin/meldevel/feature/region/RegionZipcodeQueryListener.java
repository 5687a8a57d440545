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
            RegionSettingByZipcodeViewModel viewModel = (RegionSettingByZipcodeViewModel) this.activity.zipcodeViewModel.getValue();
            ZipCode code = new ZipCode(query);
            if (code.isValid()) {
                kotlinx.coroutines.c0_2.z(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadCitiesByZipCodeCoroutine(viewModel, code, null), 3);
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
