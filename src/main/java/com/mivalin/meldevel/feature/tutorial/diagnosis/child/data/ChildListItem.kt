/*
 * A list row wrapping a domain Child together with its display text. Its view type is fixed, and
 * its identity is built from the child's id value, so items for the same child match as the same
 * row.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.Child as ChildValue
import ui.list.ItemIdentity
import ui.list.ItemViewType

/**
 * 子どもの入力欄のアイテム
 *
 * @property child 子ども
 * @property title タイトル
 * @property childBirthdayText 誕生日のテキスト
 * @property isVisibleRemoveButton 削除ボタンを表示するか
 */
data class ChildListItem(
    val child: Child,
    val title: String,
    val childBirthdayText: String,
    val isVisibleRemoveButton: Boolean
) : ListItem() {

    private val type = ChildListItemType.Child

    override fun getType(): ItemViewType {
        return type
    }

    private val identity = ChildValue(child.id.value)

    override fun getIdentity(): ItemIdentity {
        return identity
    }

    override fun isSameItem(other: ListItem): Boolean {
        if (!super.isSameItem(other)) return false
        // True only if the base check passes and the title, child, birthday text and remove-button
        // flag all match, so a change in any one of them makes the items differ.
        return other is ChildListItem && title == other.title &&
            child == other.child && childBirthdayText == other.childBirthdayText &&
            isVisibleRemoveButton == other.isVisibleRemoveButton
    }
}
