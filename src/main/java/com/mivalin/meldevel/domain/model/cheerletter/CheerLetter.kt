/*
 * Holds one cheer message: its post id, how many days ago it was posted, its body text and its
 * sender, each wrapped in its own one-field type so that two Ints or two Strings cannot be swapped
 * by mistake. Every type here is both Parcelize and Serializable, so the whole tree can go into
 * Android bundles or through kotlinx serialization, and any new nested type needs both
 * annotations.
 */
package com.mivalin.meldevel.domain.model.cheerletter

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 応援メッセージ
 *
 * @property id 投稿ID
 * @property elapsedDays 投稿から何日前の投稿か
 * @property contents 本文
 * @property sender 送り主
 */
@Parcelize
@Serializable
data class CheerLetter(
    val id: Id,
    val elapsedDays: ElapsedDays,
    val contents: Contents,
    val sender: Sender
) : Parcelable {

    @Parcelize
    @Serializable
    data class Id(val value: Int) : Parcelable

    /**
     * The count is stored as given, and nothing here checks that it is zero or more.
     */
    @Parcelize
    @Serializable
    data class ElapsedDays(val value: Int) : Parcelable

    @Parcelize
    @Serializable
    data class Contents(val value: String) : Parcelable

    /**
     * 送り主
     *
     * @property userId ユーザーID
     * @property childrenAgeText 子の年齢文字列
     */
    @Parcelize
    @Serializable
    data class Sender(
        val userId: User.Id,
        val childrenAgeText: ChildrenAgeText
    ) : Parcelable {
        @Parcelize
        @Serializable
        data class ChildrenAgeText(val value: String) : Parcelable
    }
}
