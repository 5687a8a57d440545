package com.mivalin.meldevel.infra.network.remoteconfig

/** The home tab's questions from new mothers section (remote config "home_tab_contents_order" type "QUESTION_FROM_NEW_MOTHER"). */
data object QuestionsFromNewMotherItem : Frame()
