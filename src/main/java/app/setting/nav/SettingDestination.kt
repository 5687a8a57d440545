package app.setting.nav

import com.mivalin.meldevel.R
import kotlin.reflect.KClass

// Knot-only (its routes are out of the build until the knot comes in): kept outside the listed folder
// app/setting/nav; move it there with the knot.

/**
 * The pages of the setting screen's graph: the route each page is registered under and the title the top bar
 * shows on it. The setting screen may be opened on one of them (its "initiallyScreen" extra).
 */
enum class SettingDestination(
    val route: KClass<*>,
    val titleTextId: Int,
) {
    SETTING_TOP(SettingTopRoute::class, R.string.screen_setting),
    SETTING_HOME_TAB(SettingHomeTabRoute::class, R.string.setting_item_title_home_tab_setting),
    SETTING_LIGHT_DARK(SettingLightDarkRoute::class, R.string.setting_item_title_light_dark_setting),
    SETTING_AUTO_PLAY(SettingAutoPlayRoute::class, R.string.setting_item_title_autoplay_video),
}
