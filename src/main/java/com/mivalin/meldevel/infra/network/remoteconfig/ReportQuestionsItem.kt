package com.mivalin.meldevel.infra.network.remoteconfig

/** The home tab's report questions section (remote config "home_tab_contents_order" type "REPORT_QUESTION"). */
data object ReportQuestionsItem : Frame()
