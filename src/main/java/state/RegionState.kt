package state

import com.mivalin.meldevel.domain.model.region.Region

/**
 * The placeholder region a user has before choosing one. Region.isCurrent() compares with it by
 * equality.
 */
object RegionState {
    val region: Region get() = Region.lazyDefault.value
}
