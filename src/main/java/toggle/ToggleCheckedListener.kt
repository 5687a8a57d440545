package toggle

import com.google.android.material.button.MaterialButtonToggleGroup

/** A toggle group's change: the group, and whether the change checked a button or unchecked one. */
fun interface ToggleCheckedListener {
    fun onCheckedChanged(group: MaterialButtonToggleGroup, isChecked: Boolean)
}
