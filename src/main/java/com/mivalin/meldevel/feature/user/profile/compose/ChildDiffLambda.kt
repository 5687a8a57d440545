/*
 * Wraps a Children list as a one-argument function whose kind picks the job: building a list item
 * key from an index, or checking a Child against the list by id.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Children

class ChildDiffLambda(val children: Children, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // LazyColumn の item キー
        0 -> {
            "children_" + children.value[p1 as Int].id.value
        }
        // 同じIDで誕生日または性別が変わった子どもがいるか
        1 -> {
            val c = p1 as Child
            // True only when the ids match but the birthday dates or the sexes differ, so an
            // identical child gives false.
            children.value.any { it.id == c.id && !(it.birthday.date == c.birthday.date && it.sex == c.sex) }
        }
        // 同じIDの子どもがいるか
        else -> {
            val c = p1 as Child
            children.value.any { c.id == it.id }
        }
    }
}
