package com.mivalin.meldevel.entity

interface Video {
    val id: Int

    val title: String

    val hlsUrl: String

    val thumbnailUrl: String

    val copyright: String

    companion object {
        /**
         * Fixed sentinel with id -1 and empty strings; it overrides no equals, so compare by
         * identity.
         */
        val INVALID: Video = object : Video {
            override val id = -1
            override val title = ""
            override val hlsUrl = ""
            override val thumbnailUrl = ""
            override val copyright = ""
        }
    }
}
