/*
 * Wraps an immutable list of Child and returns a new Children from every change, matching children
 * by id. withChild appends and replace swaps entries, while born and unborn split the list by the
 * birthday flag. hasAddedChild and hasNewlyBorn compare this snapshot with an earlier one. Lazy
 * shared instances stand for an empty list and for a list holding only the default child.
 */
package com.mivalin.meldevel.domain.model.child

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 複数の子ども
 *
 * @param value 子どもリスト
 */
@Parcelize
data class Children(
    val value: List<Child>,
) : Parcelable {

    /**
     * Ignores a child with id 0 and any id already present, so a list built only through this
     * method holds at most one child per id.
     */
    fun withChild(child: Child): Children {
        if (child.id.isUnknown) return this
        if (findById(child) != null) return this // 同じIdの子どもがいればそのままのchildrenを返す

        // emptyIdの遅延初期化を行う
        Child.Id.emptyId.value

        // Copies the list before appending at the end, so the receiver is left unchanged.
        return Children(value.toMutableList().apply { add(child) })
    }

    /** 既に生まれている子ども */
    val born: Children
        get() {
            // An empty list returns the shared emptyChildren instance instead of allocating a new
            // one.
            if (value.isEmpty()) return emptyChildren.value

            // Children whose birthday date isNow are dropped here and in unborn, so they appear in
            // neither result.
            val shortBornBirthday = value.filterNot { it.birthday.date.isNow() }.filter { it.birthday.isBorn }
            return Children(shortBornBirthday)
        }

    /** 生まれてきていない子ども */
    val unborn: Children
        get() {
            if (value.isEmpty()) return emptyChildren.value

            val shortUnbornBirthday = value.filterNot { it.birthday.date.isNow() }.filter { it.birthday.isUnborn }
            return Children(shortUnbornBirthday)
        }

    /**
     * 同じ子どもを検索する
     *
     * @param child 検索する子ども
     *
     * @return 子どもリストに含まれる子ども情報
     */
    fun findById(child: Child): Child? = value.find { it.id == child.id }

    /** True when this holds a child whose id before does not hold (a child was added). */
    fun hasAddedChild(before: Children): Boolean = value.any { before.findById(it) == null }

    /**
     * 既存の子どもが生誕した判定する
     *
     * @param beforeChildren 子どもリスト(情報更新前)
     *
     * @return true: 生誕した子どもがいる, false: 変化なし
     */
    fun hasNewlyBorn(beforeChildren: Children): Boolean {
        if (value.isEmpty()) return false

        // Only ids present in both snapshots are checked, so added or removed children are
        // ignored. The method returns true at the first child whose flag went from unborn to born.
        value.forEach { child: Child ->
            val beforeChild = beforeChildren.findById(child) ?: return@forEach
            val beforeId = beforeChild.id
            val afterId = child.id
            // The ids are always equal here because findById matched on id; the unknown checks
            // keep id-0 children out.
            if (!afterId.isUnknown && !beforeId.isUnknown &&
                afterId == beforeId &&
                beforeChild.birthday.isUnborn &&
                child.birthday.isBorn
            ) {
                return true
            }
        }

        return false
    }

    /**
     * 同じIDの子どもの情報を更新する
     *
     * @param child 更新する子どもの情報
     *
     * @return 子どもリスト
     */
    fun replace(child: Child): Children {
        // Swaps every entry with a matching id; if no entry matches, the result has the same
        // content and the child is not added.
        return value.map { target ->
            if (target.id == child.id) {
                child
            } else {
                target
            }
        }.let { Children(it) }
    }

    /**
     * 先頭の子どもを取得
     *
     * @return 先頭の子ども
     */
    fun first(): Child {
        // An empty list yields defaultChild instead of throwing.
        if (value.isEmpty()) return Child.defaultChild

        // Sorts a copy by birthday date and takes the earliest, so the oldest child is returned
        // whatever the list order.
        return value.sortedWith(compareBy { it.birthday })[0]
    }

    companion object {
        val emptyChildren: Lazy<Children> = lazy { Children(emptyList()) }
        /**
         * Holds one unknown child, while emptyChildren holds none.
         */
        val defaultChildren: Lazy<Children> = lazy { Children(listOf(Child.defaultChild)) }
    }
}
