package repository

import app.items.Pickup

/** The contents of the pickup tab: top banner, daily message and feature menus, loaded together. */
interface PickupRepository {
    suspend fun fetchPickupContents(): Pickup
}
