package com.mivalin.meldevel.infra.network.remoteconfig

/** The home tab's daily question section (remote config "home_tab_contents_order" type "DAILY_QUESTION"). */
data object DailyQuestionItem : Frame()
