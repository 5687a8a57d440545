package com.mivalin.meldevel.entity

/**
 * Both fields are var and feed equals/hashCode, so mutating one breaks hash-set lookups.
 */
data class BlockUser(
    var user: User,
    var blocking: Boolean // true: ブロック中, false: ブロック解除中
)
