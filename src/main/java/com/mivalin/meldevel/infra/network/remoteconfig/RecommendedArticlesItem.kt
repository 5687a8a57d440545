package com.mivalin.meldevel.infra.network.remoteconfig

/** The home tab's recommended articles section (remote config "home_tab_contents_order" type "RECOMMEND_ARTICLE"). */
data object RecommendedArticlesItem : Frame()
