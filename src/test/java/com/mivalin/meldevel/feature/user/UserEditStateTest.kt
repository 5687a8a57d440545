/*
 * A plain JVM test of how getChildrenByState sorts child form rows. A row with an id counts as
 * Saved, one with no fields as Empty, one with both birthday and sex as Added, and one with only a
 * sex as Adding.
 */
package com.mivalin.meldevel.feature.user

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class UserEditStateTest {

    private fun child(id: Int? = null, birthday: Date? = null, sex: Int? = null) =
        ChildEditFormState(null).also {
            it.id = id
            it.birthday = birthday
            it.sex = sex
        }

    @Test
    fun childrenAreSortedIntoSaveKinds() {
        val saved = child(id = 7)
        val empty = child()
        val added = child(birthday = Date(0L), sex = 1)
        val halfFilled = child(sex = 2)
        val state = UserEditState()
        state.children.addAll(listOf(saved, empty, added, halfFilled))

        assertEquals(listOf(saved), state.getChildrenByState(ChildSaveKind.Saved))
        assertEquals(listOf(empty), state.getChildrenByState(ChildSaveKind.Empty))
        assertEquals(listOf(added), state.getChildrenByState(ChildSaveKind.Added))
        assertEquals(listOf(halfFilled), state.getChildrenByState(ChildSaveKind.Adding))
    }
}
