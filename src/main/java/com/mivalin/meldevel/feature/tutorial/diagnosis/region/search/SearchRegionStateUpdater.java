/*
 * A callback that folds an emitted value into the search-region view state held in a
 * NonNullMediatorLiveData, with the branch chosen by kind. Kind 0 takes a Region and refreshes the
 * zip code, its validity and a city label. Any other kind takes Cities and recomputes one flag
 * from viewModel.cities. Each branch reads the current state, copies it with
 * SearchRegionViewState.copy and writes it back.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search;

import com.mivalin.meldevel.domain.model.region.Cities;
import com.mivalin.meldevel.domain.model.region.City;
import com.mivalin.meldevel.domain.model.region.Region;
import com.mivalin.meldevel.domain.model.region.ZipCode;
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData;

import ll.g0_2;

public final class SearchRegionStateUpdater implements yl.k_2 {
    public final int kind;
    public final NonNullMediatorLiveData state;
    public final DailyMessageFragment viewModel;

    public SearchRegionStateUpdater(NonNullMediatorLiveData state, DailyMessageFragment viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Region region = (Region) p0;
                NonNullMediatorLiveData nonNullMediatorLiveData = this.state;
                SearchRegionViewState searchRegionViewState = (SearchRegionViewState) nonNullMediatorLiveData.getValue();
                ZipCode zipCode = region.zipCode;
                String str = zipCode.value;
                boolean isValid = zipCode.isValid();
                // The zip code comes from the emitted region, but the city comes from
                // viewModel.region. A city whose prefecture is invalid gets an empty label instead
                // of its display name.
                City city = ((Region) this.viewModel.region.getValue()).city;
                nonNullMediatorLiveData.setValue(SearchRegionViewState.copy(searchRegionViewState, false, str, isValid, null, false, city.prefecture.isInvalid() ? "" : city.getDisplayName(), null, 179));
                break;
            default:
                Cities cities = (Cities) p0;
                NonNullMediatorLiveData nonNullMediatorLiveData2 = this.state;
                SearchRegionViewState searchRegionViewState2 = (SearchRegionViewState) nonNullMediatorLiveData2.getValue();
                Cities cities2 = (Cities) this.viewModel.cities.getValue();
                // The flag is true only when the cities value is not Cities.EMPTY and its list is
                // empty, for example a loaded result with zero cities. Cities.EMPTY itself gives
                // false, and so does any non-empty list.
                nonNullMediatorLiveData2.setValue(SearchRegionViewState.copy(searchRegionViewState2, false, null, false, null, (cities2 == Cities.EMPTY || !cities2.cities.isEmpty()) ? false : true, null, null, 223));
                break;
        }
        return g0_2.a;
    }
}
