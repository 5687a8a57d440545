/*
 * Adapter for the child-data list. resolveItemType turns the integer view type into one of the
 * three ChildListItemType entries, and newViewHolder inflates the matching row. The constructor
 * callbacks are handed to the child rows (remove, sex, birthday) and to the add-child row.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import ui.list.BaseItemAdapter
import ui.list.ItemViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivalin.meldevel.R
import ui.list.ItemViewType
import databinding.ListItemDiagnosisChildDataAddChildButtonBinding
import databinding.ListItemDiagnosisChildDataChildBinding

internal class DiagnosisChildDataAdapter(
    private val onAddChildClick: () -> Unit,
    private val onRemoveChildClick: (ChildListItem) -> Unit,
    private val onSexChecked: (ChildListItem, Int) -> Unit,
    private val onBirthdayClick: (ChildListItem) -> Unit,
) : BaseItemAdapter() {
    override fun resolveItemType(viewTypeId: Int): ChildListItemType {
        // Any view-type id without a matching entry throws a plain Exception instead of returning
        // a fallback.
        return ChildListItemType.entries.find { it.value == viewTypeId } ?: throw Exception()
    }

    override fun newViewHolder(
        parent: ViewGroup,
        viewType: ItemViewType,
    ): ItemViewHolder {
        // The cast assumes viewType came from resolveItemType; the when then covers all three
        // entries.
        return when (viewType as ChildListItemType) {
            ChildListItemType.Title -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_diagnosis_child_data_title, parent, false)
                // The title row has no bindings or callbacks, so a static holder is used.
                StaticItemViewHolder(view, 0)
            }

            ChildListItemType.Child -> {
                // The sex callback drops the holder's middle argument and forwards only the item
                // and the checked id.
                ChildItemViewHolder(
                    ListItemDiagnosisChildDataChildBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    onRemoveChildClick,
                    { item, _, checkedId -> onSexChecked(item, checkedId) },
                    onBirthdayClick,
                )
            }

            ChildListItemType.AddChild -> {
                AddChildViewHolder(
                    binding = ListItemDiagnosisChildDataAddChildButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    onClick = onAddChildClick,
                )
            }
        }
    }
}
