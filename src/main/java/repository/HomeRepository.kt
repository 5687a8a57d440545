package repository

import app.items.FeatureMenus

/** The contents of the home tab. */
interface HomeRepository {
    suspend fun loadHomeMenu(numberOfMenus: Int): FeatureMenus
}
