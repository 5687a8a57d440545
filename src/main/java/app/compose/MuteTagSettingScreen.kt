/*
 * Renders the muted-tag settings screen in three modes: adding tags picked from search results,
 * deleting tags that are already muted, and a read-only list of muted tags. Each composable draws
 * from state it is handed and forwards every click to a caller lambda, changing no tag data
 * itself. Add mode keeps the typed query locally and also reports each change upward, so the
 * results shown depend on the caller refreshing uiState.searchResult. Both editing modes enable
 * their main button only when something is selected and take their spinner from the shared
 * isProgressState.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.setting.mutetag.AddState
import com.mivalin.meldevel.feature.setting.mutetag.DeleteState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.EmptyListContent
import com.mivalin.meldevel.ui.compose.ProgressWithinFilledButton
import com.mivalin.meldevel.ui.compose.isEmpty
import com.mivalin.meldevel.ui.compose.verticalSpace

/**
 * Checkbox marks are read from uiState.selectedTags, so a tap shows as checked only after the
 * caller updates that state in response to onItemClicked.
 */
@Composable
internal fun addContents(
    modifier: Modifier,
    uiState: AddState,
    isProgressState: State<Boolean>,
    onSearchQueryChanged: (String) -> Unit,
    onSelectAllClicked: (Question.Tags) -> Unit,
    onItemClicked: (Question.Tag) -> Unit,
    onMuteClicked: (Question.Tags) -> Unit,
    onCancelClicked: () -> Unit,
) {
    // Search query survives configuration changes
    var searchQuery by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface {
            // The value shown is the local searchQuery, so the onValueChange write is what makes
            // typed text appear at all; the same text is then passed to onSearchQueryChanged for
            // the caller to search with.
            TextField(
                value = searchQuery,
                onValueChange = {
                    searchQuery = it
                    onSearchQueryChanged(it)
                },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.mute_tags_search_result),
                modifier = Modifier.padding(vertical = 16.dp),
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.weight(1f))
            // Select all sends the whole current searchResult, not just the rows on screen; how it
            // combines with tags already selected is left to the handler.
            TextButton(onClick = { onSelectAllClicked(uiState.searchResult) }) {
                Text(text = stringResource(R.string.mute_tags_select_all))
            }
        }
        // Both the placeholder and the list take weight(1f), so in either case they fill the
        // middle and the buttons stay at the bottom.
        if (uiState.searchResult.value.isEmpty()) {
            EmptyListContent(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(R.string.mute_tags_empty))
            }
        } else {
            LazyColumn(modifier = Modifier.weight(1f)) {
                items(uiState.searchResult.value) { tag ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The new checked value is ignored and only the tag is reported, so the
                        // handler decides whether it is added or removed; the mark depends on
                        // Question.Tag equality with the selected set.
                        Checkbox(
                            checked = tag in uiState.selectedTags.value,
                            onCheckedChange = { onItemClicked(tag) },
                        )
                        Text(text = tag.name.value)
                    }
                }
            }
        }
        verticalSpace(8.dp)
        // Disabled while nothing is selected, so the mute callback is reachable only with at least
        // one tag chosen.
        ProgressWithinFilledButton(
            onClick = { onMuteClicked(uiState.selectedTags) },
            enabled = uiState.selectedTags.value.isNotEmpty(),
            showProgress = isProgressState.value,
        ) {
            Text(text = stringResource(R.string.mute_tags_mute))
        }
        TextButton(onClick = onCancelClicked) {
            Text(text = stringResource(R.string.cancel))
        }
        verticalSpace(16.dp)
    }
}

/**
 * Shows muted tags from the paging source with selection taken from uiState.selectedTags, then
 * sends that selection to onDeleteClicked using the same button layout as add mode.
 */
@Composable
internal fun deleteContents(
    modifier: Modifier,
    mutedTags: LazyPagingItems<Question.Tag>,
    uiState: DeleteState,
    isProgressState: State<Boolean>,
    onItemClicked: (Question.Tag) -> Unit,
    onDeleteClicked: (Question.Tags) -> Unit,
    onCancelClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MuteTagHeader()
        // weight(1f) lets the list fill the space between the header and the buttons below it.
        MuteTagSettingPagingList(
            modifier = Modifier.weight(1f),
            values = PaddingValues(bottom = 16.dp),
            mutedTags = mutedTags,
            tags = uiState.selectedTags,
            onClick = onItemClicked,
        )
        verticalSpace(8.dp)
        ProgressWithinFilledButton(
            onClick = { onDeleteClicked(uiState.selectedTags) },
            enabled = uiState.selectedTags.value.isNotEmpty(),
            showProgress = isProgressState.value,
        ) {
            Text(text = stringResource(R.string.mute_tags_delete))
        }
        TextButton(onClick = onCancelClicked) {
            Text(text = stringResource(R.string.cancel))
        }
        verticalSpace(16.dp)
    }
}

/**
 * Read-only mode, and public unlike the two editing modes; the header button goes to editing.
 */
@Composable
fun listContents(
    modifier: Modifier,
    mutedTags: LazyPagingItems<Question.Tag>,
    onEditClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Editing is only offered when there is at least one muted tag
        MuteTagHeader(
            onButtonClick = onEditClicked,
            buttonEnabled = !mutedTags.isEmpty(),
        )
        // No selected tags or click handler are passed, so the list runs on its default values for
        // both.
        MuteTagSettingPagingList(
            values = PaddingValues(bottom = 64.dp),
            mutedTags = mutedTags,
        )
    }
}
