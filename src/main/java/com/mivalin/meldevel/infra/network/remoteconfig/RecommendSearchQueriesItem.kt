package com.mivalin.meldevel.infra.network.remoteconfig

/** The home tab's recommended search queries section (remote config "home_tab_contents_order" type "RECOMMEND_SEARCH_QUERY"). */
data object RecommendSearchQueriesItem : Frame()
