/*
 * Builds the full row list for the screen whenever childrenData emits: a title row, one row per
 * child, then the add-child row. It publishes the result into the inner list mediator of the view
 * model's uiState.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.ChildBirthdayFactory
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import app.date.DateFormat

internal class ChildListUpdater(
    private val listData: NonNullMediatorLiveData<List<ListItem>>,
    private val viewModel: ChildDataViewModel,
) : (Children) -> Unit {
    override fun invoke(children: Children) {
        // Reads childrenData directly instead of using the argument; the two are the same value
        // because this observer is registered on childrenData.
        val current = viewModel.childrenData.value
        val list = ArrayList<ListItem>()
        list.add(TitleListItem.instance)
        // Row titles are one-based (index 0 gives "1"). A child still holding the placeholder
        // birthday shows empty text. Remove buttons appear only when there are at least two
        // children.
        list.addAll(
            current.value.mapIndexed { index, child ->
                ChildListItem(
                    child = child,
                    title = viewModel.resources.getString(R.string.tutorial_child_data_add_child_title, "${index + 1}"),
                    childBirthdayText = if (child.birthday == ChildBirthdayFactory.unknownBirthday()) {
                        ""
                    } else {
                        child.birthday.date.formatAs(DateFormat.Date)
                    },
                    isVisibleRemoveButton = current.value.size > 1,
                )
            },
        )
        list.add(AddChildListItem.instance)
        // Setting this triggers uiState to copy the list and recompute the next-button state.
        listData.value = list
    }
}
