/*
 * Composables for the born-child dialogs' title, texts and buttons, tied together by two
 * MutableStates the caller owns: the edited Child and a Boolean that opens the date picker.
 * EditBornChildDialogContent reads the child, sets the flag when the birthday is tapped and writes
 * the chosen sex. ConfirmDateButtonContent clears the flag and writes a picked birthday back.
 * EditBornChildConfirmButton hands the current child to the caller. Each write replaces
 * state.value with a copy, which makes the composables reading it recompose.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.date.DateFormat
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.domain.model.time.Date

// The buttons and contents of the born-child dialogs (BornChildDialog.kt).

@Composable
fun CongratulationsConfirmButton(text: String, onClicked: () -> Unit) {
    TextButton(onClick = onClicked) {
        Text(text = text)
    }
}

/**
 * The description, and under it the attention line when there is one.
 */
@Composable
fun CongratulationsDescription(text: AnnotatedString, attention: String?) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = text)
        // spacedBy puts 8 dp only between children, so a null attention leaves no gap under the
        // description.
        if (attention != null) {
            Text(
                text = attention,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Closes the picker; a picked date replaces the child's birthday (as born), no pick leaves it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDateButtonContent(
    datePickerState: DatePickerState,
    isDatePickerTriggered: MutableState<Boolean>,
    state: MutableState<Child>,
) {
    // The picker is closed first, and it is closed even when nothing was picked.
    TextButton(
        onClick = {
            isDatePickerTriggered.value = false
            val selectedDateMillis = datePickerState.selectedDateMillis
            if (selectedDateMillis != null) {
                // Material3 reports the selection as UTC epoch milliseconds, and
                // Date.fromEpochMillis turns that into the domain Date.
                val date = Date.fromEpochMillis(selectedDateMillis)
                // The whole Birthday is replaced, with an empty string and true as its other two
                // arguments, whatever the old birthday held; copy keeps every other field of the
                // child.
                state.value = state.value.copy(birthday = Child.Birthday(date, "", true))
            }
        },
    ) {
        // The picker buttons use the platform's OK and Cancel strings, not app resources.
        Text(text = stringResource(android.R.string.ok))
    }
}

@Composable
fun DismissDateButtonContent(isDatePickerTriggered: MutableState<Boolean>) {
    // Cancelling only closes the picker, so the child's birthday stays as it was.
    TextButton(onClick = { isDatePickerTriggered.value = false }) {
        Text(text = stringResource(android.R.string.cancel))
    }
}

/**
 * Saves the edited child; enabled only when the birthday and the sex are valid (the dialog
 * decides). The sex can only be chosen where allowsEditSex holds, so the edited child is passed
 * as it stands.
 */
@Composable
fun EditBornChildConfirmButton(
    onConfirmClicked: (Child) -> Unit,
    enabled: Boolean,
    allowsEditSex: Boolean,
    state: MutableState<Child>,
) {
    // state.value is read when the click happens, so the child passed holds every edit made so
    // far.
    TextButton(enabled = enabled, onClick = { onConfirmClicked(state.value) }) {
        Text(text = stringResource(R.string.mypage_edit_born_child_dialog_positive_button))
    }
}

@Composable
fun EditBornChildDismissButton(onDismissRequest: () -> Unit) {
    TextButton(onClick = onDismissRequest) {
        Text(text = stringResource(R.string.mypage_edit_born_child_dialog_negative_button))
    }
}

@Composable
fun EditBornChildDialogTitle() {
    Text(text = stringResource(R.string.mypage_edit_born_child_dialog_title))
}

/**
 * The description, the birthday (tapping it opens the date picker) and the sex choice.
 */
@Composable
fun EditBornChildDialogContent(state: MutableState<Child>, isDatePickerTriggered: MutableState<Boolean>, allowsEditSex: Boolean = true) {
    // Reading state.value here subscribes this composable, so each copy written by the chips or
    // the date confirm recomposes it with the new birthday and sex.
    val child = state.value
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.mypage_edit_born_child_dialog_description))
        // Only the flag is set here; the date picker is opened by whatever reads
        // isDatePickerTriggered.
        OutlinedButton(onClick = { isDatePickerTriggered.value = true }) {
            // Because the label reads the birthday, it changes as soon as a picked date is written
            // back.
            Text(text = child.birthday.date.formatAs(DateFormat.Date))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The two chips act as one choice. Each one is selected when child.sex matches it, and
            // a click writes its own sex, which deselects the other. Tapping the chip that is
            // already selected writes the same sex again. With allowsEditSex false both chips are
            // disabled but still show the current sex. Any other Sex value leaves neither chip
            // selected.
            FilterChip(
                selected = child.sex == Sex.Girl,
                onClick = { state.value = state.value.copy(sex = Sex.Girl) },
                enabled = allowsEditSex,
                label = { Text(text = stringResource(R.string.sex_girl)) },
            )
            FilterChip(
                selected = child.sex == Sex.Boy,
                onClick = { state.value = state.value.copy(sex = Sex.Boy) },
                enabled = allowsEditSex,
                label = { Text(text = stringResource(R.string.sex_boy)) },
            )
        }
    }
}
