package com.mivalin.meldevel.infra.network.remoteconfig

/** The home tab's daily message section (remote config "home_tab_contents_order" type "DAILY_MESSAGE"). */
data object DailyMessageItem : Frame()
