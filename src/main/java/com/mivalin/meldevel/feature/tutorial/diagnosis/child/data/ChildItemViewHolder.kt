/*
 * Binds one ChildListItem into a chip-filter row with a title, a remove button, three sex chips
 * and a birthday button. bind first clears text, listeners and chip checks so that a recycled
 * holder keeps nothing from its previous item. It then fills the row from the item and attaches
 * the chip-group listener last. Each tap passes the bound item to the matching constructor
 * callback.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import app.binding.ChipFilterBaseBinding
import app.util2.AppUtils
import com.mivalin.meldevel.domain.model.child.Sex
import com.google.android.material.chip.ChipGroup
import ui.list.ItemViewHolder

/**
 * 子どもの入力欄(性別、誕生日、削除ボタン)を表示するViewHolder
 *
 * @param binding
 * @param onClickedRemoveButton 削除ボタンのタップ
 * @param onCheckedSexChip 性別チップの選択
 * @param onClickedBirthdayText 誕生日のタップ
 */
class ChildItemViewHolder(
    private val binding: ChipFilterBaseBinding,
    val onClickedRemoveButton: (ChildListItem) -> Unit,
    private val onCheckedSexChip: (ChildListItem, ChipGroup, Int) -> Unit,
    val onClickedBirthdayText: (ChildListItem) -> Unit
) : ItemViewHolder(binding.root) {

    override fun bind(listItem: ListItem) {
        // The adapter must route only ChildListItem here; any other ListItem makes this cast
        // throw.
        val item = listItem as ChildListItem

        // 再利用時の表示とリスナーをリセット
        binding.titleText.text = ""
        val removeButton = binding.secondButton
        removeButton.setOnClickListener(null)
        val sexChipGroup = binding.chipGroup
        sexChipGroup.setOnCheckedChangeListener(null)
        // Cleared while the listener is null, so the reset is never reported as a user selection.
        sexChipGroup.clearCheck()
        val birthdayButton = binding.firstButton
        birthdayButton.setOnClickListener(null)

        binding.titleText.text = item.title

        if (item.isVisibleRemoveButton) {
            removeButton.setOnClickListener { onClickedRemoveButton(item) }
            AppUtils.show(removeButton)
        } else {
            removeButton.setOnClickListener(null)
            AppUtils.hide(removeButton)
        }

        when (item.child.sex) {
            Sex.Boy -> binding.firstChip.isChecked = true
            Sex.Girl -> binding.secondChip.isChecked = true
            Sex.Unknown -> binding.thirdChip.isChecked = true
            // Invalid leaves all three chips unchecked, since clearCheck ran above.
            Sex.Invalid -> Unit
        }

        // Attached after the chip is checked, so the programmatic check above does not call
        // onCheckedSexChip.
        sexChipGroup.setOnCheckedChangeListener { group, checkedId -> onCheckedSexChip(item, group, checkedId) }
        birthdayButton.text = item.childBirthdayText
        birthdayButton.setOnClickListener { onClickedBirthdayText(item) }
    }
}
