/*
 * Event carrying the city the user picked in the choice dialog.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search

import com.mivalin.meldevel.domain.model.region.City

data class SelectedRegion(val selectedCity: City) : base.RegionSearchEvent()
