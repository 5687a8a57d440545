/*
 * Builds two Material 3 dialogs for a child's birth: a congratulation dialog whose title,
 * description, highlight, attention note and button label depend on the user's nickname and on
 * whether the event is a ChildBorn point award, and an edit dialog that works on a remembered copy
 * of a Child. In the edit dialog, that copy is shared with the content, with a nested date picker
 * and with the confirm button. The date picker is opened by a flag that the content sets and is
 * closed by its own buttons. The confirm button is enabled only when the birthday is today or
 * earlier and the sex is Girl or Boy.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.compat.SharedHelpers
import app.util2.AppUtils
import org.threeten.bp.DateTimeException
import datetime.DateTimeResourceConverter
import datetime.LocalDateNineAmResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.domain.model.user.User

@Composable
fun CongratulationsBornChildDialog(
    modifier: Modifier = Modifier,
    userName: User.Name,
    event: MamariPointGotEvent,
    onShown: () -> Unit,
    onDismissRequest: () -> Unit,
    onConfirmClicked: () -> Unit
) {
    val nickname = userName.value
    // Because the LaunchedEffect key is the constant true, onShown runs once each time the dialog
    // enters composition, and only for ChildBorn events. It does not run again on recomposition.
    if (event is MamariPointGotEvent.ChildBorn) LaunchedEffect(true) { onShown() }

    // An empty nickname selects a title variant that has no name placeholder.
    val title = if (nickname.isEmpty())
        stringResource(R.string.mypage_congratulations_born_child_dialog_title_nickname_empty)
    else stringResource(R.string.mypage_congratulations_born_child_dialog_title, nickname)

    val (text, attention) = if (event is MamariPointGotEvent.ChildBorn) {
        val mamariPoint = event.mamariPoint.value
        val suffix = stringResource(R.string.mamari_point_suffix_shorten)

        val text = stringResource(
            R.string.mypage_congratulations_born_child_dialog_description_get_mamari_point,
            mamariPoint
        )
        // Highlights the point amount inside the description.
        val text4Point = buildAnnotatedString {
            append(text)
            // The span is located by searching the formatted text for the point value directly
            // followed by the suffix. For 500 points, this is "500" followed by the suffix string.
            // If the translated text does not contain that exact sequence, indexOf returns -1 and
            // the text stays unstyled.
            val startIndex = text.indexOf("$mamariPoint$suffix")
            if (startIndex != -1) addStyle(
                SpanStyle(color = MaterialTheme.colorScheme.primary),
                startIndex,
                startIndex + "$mamariPoint$suffix".length
            )
        }

        // A ChildBorn event pairs the highlighted text with an attention note. Any other event
        // gives plain text and a null attention, and both values are passed to
        // CongratulationsDescription.
        text4Point to stringResource(R.string.mypage_congratulations_born_child_dialog_attention_get_mamari_point)
    } else {
        val text = stringResource(R.string.mypage_congratulations_born_child_dialog_description)
        val text4Point = buildAnnotatedString { append(text) }
        text4Point to null
    }

    val confirmText = stringResource(
        if (event is MamariPointGotEvent.ChildBorn)
            R.string.mypage_congratulations_born_child_dialog_positive_button_when_get_mamari_point
        else R.string.mypage_congratulations_born_child_dialog_positive_button
    )

    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        confirmButton = {
            CongratulationsConfirmButton(
                text = confirmText,
                onClicked = onConfirmClicked
            )
        },
        title = {
            Text(
                text = title
            )
        },
        text = {
            CongratulationsDescription(
                text = text,
                attention = attention
            )
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditBornChildDialog(
    modifier: Modifier = Modifier,
    child: Child,
    allowsEditSex: Boolean,
    onDismissRequest: () -> Unit,
    onConfirmClicked: (Child) -> Unit
) {
    // remember has no key, so this copy starts from the first child passed in. A later change to
    // the child parameter does not reset the edits.
    val state = remember { mutableStateOf(child) }

    // The birthday must not be in the future and the sex must be chosen.
    val enabled = state.value.birthday.date <= SharedHelpers.today() &&
            (state.value.sex == Sex.Girl || state.value.sex == Sex.Boy)

    // The content sets this flag to show the date picker. The picker's dismiss action and its
    // buttons set it back to close it.
    val isDatePickerTriggered = remember { mutableStateOf(false) }

    if (isDatePickerTriggered.value) {
        val now = AppUtils.now()
        // The birthday's year, month and days are converted to epoch millis. Components that form
        // no valid date throw DateTimeException, and the unknown date time's millis are used
        // instead.
        val initialMillis = try {
            DateTimeResourceConverter(
                LocalDateNineAmResource(
                    state.value.birthday.date.year, state.value.birthday.date.month,
                    state.value.birthday.date.days
                )
            ).toEpochMillis()
        } catch (e: DateTimeException) {
            AppUtils.unknownDateTime().millis
        }

        // The initial selection is clamped so it is never later than now. For example, a birthday
        // set in the future opens the picker at the current instant.
        val initialSelectedDateMillis = if (initialMillis <= now.millis) initialMillis else now.millis
        // This state is created inside the flag check, so it is discarded when the picker closes.
        // Reopening the picker therefore recomputes the initial date from the edited birthday.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = initialSelectedDateMillis,
            selectableDates = DateRangeSelectableDates(now)
        )

        DatePickerDialog(
            onDismissRequest = { isDatePickerTriggered.value = false },
            confirmButton = {
                ConfirmDateButtonContent(
                    datePickerState = datePickerState,
                    isDatePickerTriggered = isDatePickerTriggered,
                    state = state
                )
            },
            dismissButton = {
                DismissDateButtonContent(
                    isDatePickerTriggered = isDatePickerTriggered
                )
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }

    // The edit dialog stays composed while the date picker is open, so both dialogs read and
    // update the same state.
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        confirmButton = {
            EditBornChildConfirmButton(
                onConfirmClicked = onConfirmClicked,
                enabled = enabled,
                allowsEditSex = allowsEditSex,
                state = state
            )
        },
        dismissButton = {
            EditBornChildDismissButton(onDismissRequest = onDismissRequest)
        },
        title = {
            EditBornChildDialogTitle()
        },
        text = {
            EditBornChildDialogContent(state = state, isDatePickerTriggered = isDatePickerTriggered, allowsEditSex = allowsEditSex)
        }
    )
}
