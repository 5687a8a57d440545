package com.mivalin.meldevel.infra.network.remoteconfig

/** The home tab's recommended circles section (remote config "home_tab_contents_order" type "RECOMMEND_CIRCLE"). */
data object RecommendCirclesItem : Frame()
