/*
 * Routes one check-change callback to one of several targets, picked by the integer kind and cast
 * from target. Kind 0 stores the checked flag in a filter sheet's view model, and 1 sends it as a
 * sleep-mode switch event. Kind 2 refreshes a checkable chip and then calls its listener. Other
 * kinds run chip handling before calling the chip's listener. The target's type must match its
 * kind, or the cast throws ClassCastException.
 */
package com.mivalin.meldevel.feature.search

import android.widget.CompoundButton
import com.mivalin.meldevel.feature.setting.ClickedSleepModeSwitch
import com.mivalin.meldevel.feature.setting.SleepModeSettingActivity
import com.mivalin.meldevel.util.view.chip.CheckableChip
import com.google.android.material.chip.Chip

class CheckedChangeListener(
    private val kind: Int,
    private val target: Any,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        when (kind) {
            0 -> (target as SearchFilterBottomSheet).viewModel.errors.value = isChecked

            1 -> (target as SleepModeSettingActivity).viewModel.onEvent(ClickedSleepModeSwitch(isChecked))

            2 -> {
                val chip = target as CheckableChip
                // The chip's state is refreshed before its own listener is called, so that
                // listener runs after the refresh.
                chip.refreshCheckedState()
                val inner = chip.checkedChangeListener
                inner?.onCheckedChanged(buttonView, isChecked)
            }

            else -> {
                val chip = target as Chip
                val handler = chip.f
                if (handler != null) {
                    val model = (handler as g1.o).b as td.a_2
                    // The Boolean from whichever branch runs decides whether model.e() is called
                    // afterwards.
                    if (if (isChecked) {
                            model.a(chip)
                        } else {
                            model.f(
                                chip,
                                model.e,
                            )
                        }
                    ) {
                        model.e()
                    }
                }
                // This runs whether or not a handler was present.
                val inner = chip.e
                inner?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
