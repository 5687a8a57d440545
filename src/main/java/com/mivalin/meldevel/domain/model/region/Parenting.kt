package com.mivalin.meldevel.domain.model.region

import android.net.Uri

/** 子育て */
object Parenting {
    /** 子育て支援サービス */
    object SupportService {
        /** One consultation menu of a prefecture's parenting support: its title, link and icons. */
        data class Menu(
            val title: String,
            val url: Uri,
            val iconLight: String,
            val iconDark: String,
        )
    }
}
