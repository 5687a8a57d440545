/*
 * Builds the mute-tags settings UI: a header row with a title, a help icon that opens a dialog and
 * an optional save button, plus a paged, pull-to-refresh list and the rows it draws. The header
 * keeps the dialog's visibility in its own state, so callers only pass a save callback. The list
 * shows any given tags first, then a divider, then the muted tags loaded by paging.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.PullToRefreshPaging

/**
 * buttonEnabled defaults to whether a callback was given; with no onButtonClick the button is not
 * drawn at all, whatever buttonEnabled says.
 */
@Composable
fun MuteTagHeader(
    modifier: Modifier = Modifier,
    onButtonClick: (() -> Unit)? = null,
    buttonEnabled: Boolean = onButtonClick != null
) {
    // Plain remember, not rememberSaveable, so an open help dialog is not restored after the
    // activity is recreated.
    var showHelp by remember { mutableStateOf(false) }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        horizontalSpace(16.dp)
        Text(
            text = stringResource(id = R.string.mute_tags),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(vertical = 8.dp)
        )
        horizontalSpace(4.dp)
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.HelpOutline,
            contentDescription = stringResource(id = R.string.mute_tags_help_title),
            modifier = Modifier.clickable {
                showHelp = true
            }
        )
        onButtonClick?.let {
            // The weighted spacer takes all leftover width, which pushes the save button to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            TextButton(
                onClick = it,
                enabled = buttonEnabled,
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                Text(text = stringResource(id = R.string.save_changes))
            }
        }
    }

    // The dialog sits outside the Row, and its dismiss callback clears showHelp, which removes it
    // on the next recomposition.
    if (showHelp) {
        MuteTagHelpDialog(
            onDismiss = { showHelp = false }
        )
    }
}

@Composable
fun MuteTagHelpDialog(modifier: Modifier = Modifier, onDismiss: () -> Unit = {}) {
    // An outside tap and the OK button both call the same onDismiss, so the caller handles closing
    // in one place.
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismiss,
        title = {
            Text(text = stringResource(id = R.string.mute_tags_help_title))
        },
        text = {
            Text(text = stringResource(id = R.string.mute_tags_help_text))
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // This is the platform's own OK string, not one from the app's resources.
                Text(text = stringResource(id = android.R.string.ok))
            }
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MuteTagSettingPagingList(
    modifier: Modifier = Modifier,
    values: PaddingValues,
    mutedTags: LazyPagingItems<Question.Tag>,
    tags: Question.Tags? = null,
    onClick: ((Question.Tag) -> Unit)? = null
) {
    // Only mutedTags is handed to PullToRefreshPaging; tags is read from its plain value list.
    PullToRefreshPaging(
        modifier = modifier,
        items = mutedTags
    ) {
        LazyColumn(contentPadding = values) {
            // When tags is null, neither the tag rows nor the divider appear, and the list holds
            // only muted tags.
            if (tags != null) {
                items(tags.value) { tag ->
                    QuestionTagListItem(tag = tag, onClick = onClick)
                }
                item { QuestionTagMutedListDivider() }
            }
            // Reading mutedTags[index] is what lets paging load more pages as rows scroll into
            // view; a null entry (not yet loaded) draws nothing for that slot.
            items(count = mutedTags.itemCount) { index ->
                mutedTags[index]?.let { tag -> QuestionTagMutedListItem(tag = tag) }
            }
        }
    }
}

@Composable
fun QuestionTagListItem(
    modifier: Modifier = Modifier, tag: Question.Tag, checked: Boolean? = null,
    onClick: ((Question.Tag) -> Unit)? = null
) {
    // The row is clickable only when onClick is given, and a tap passes this row's tag back.
    ListItem(
        modifier = onClick?.let {
            modifier.clickable { it(tag) }
        } ?: modifier,
        trailingContent = checked?.let {
            {
                Checkbox(checked = it, onCheckedChange = null)
            }
        },
        headlineContent = { Text(text = tag.name.value) }
    )
}

@Composable
fun QuestionTagMutedListDivider(modifier: Modifier = Modifier) {
    Surface(modifier = modifier) {
        HorizontalDivider()
    }
}

@Composable
fun QuestionTagMutedListItem(modifier: Modifier = Modifier, tag: Question.Tag) {
    ListItem(
        modifier = modifier,
        headlineContent = {
            Text(text = tag.name.value)
        },
        trailingContent = {
            Icon(imageVector = Icons.Outlined.VisibilityOff, contentDescription = null)
        }
    )
}
