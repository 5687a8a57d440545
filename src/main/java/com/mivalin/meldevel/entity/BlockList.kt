package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills blockUsers, a list of User, from the "block_users" key.
 */
data class BlockList(
        @SerializedName("block_users") val blockUsers: List<User>
)
