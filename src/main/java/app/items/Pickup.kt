package app.items

import app.model4.Banner
import com.mivalin.meldevel.domain.model.child.Child
import dailymessage.DailyMessage

/**
 * The pickup tab's contents: top banner, daily message (with the child it is for) and feature menus.
 */
data class Pickup constructor(

    val topBanner: Banner,

    val dailyMessage: Pair<DailyMessage, Child>,

    val featureMenus: FeatureMenus,
)
