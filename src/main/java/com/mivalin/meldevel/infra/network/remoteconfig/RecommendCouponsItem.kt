package com.mivalin.meldevel.infra.network.remoteconfig

/** The home tab's recommended campaigns (coupons) section (remote config "home_tab_contents_order" type "RECOMMEND_CAMPAIGN"). */
data object RecommendCouponsItem : Frame()
