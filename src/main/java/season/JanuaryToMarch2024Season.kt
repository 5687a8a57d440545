/*
 * Stateless SeasonalEvent singleton; being a data object, it prints its name.
 */
package season

import com.mivalin.meldevel.app.event.SeasonalEvent

data object JanuaryToMarch2024Season : SeasonalEvent
