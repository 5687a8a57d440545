package com.mivalin.meldevel.infra.network.remoteconfig

/** The home tab's recommended questions section (remote config "home_tab_contents_order" type "RECOMMEND_QUESTION"). */
data object RecommendedFeedItem : Frame()
