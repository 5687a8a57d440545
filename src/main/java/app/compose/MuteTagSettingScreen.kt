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
import com.mivalin.meldevel.feature.setting.mutetag.MuteTag
import com.mivalin.meldevel.ui.compose.emptyListContent
import com.mivalin.meldevel.ui.compose.progressWithinFilledButton
import com.mivalin.meldevel.ui.compose.verticalSpace
import util.BundleUtils

/**
 * Search-and-select view for adding mute tags. It shows a checkbox per search result and mutes the
 * selected tags.
 */
@Composable
fun addContents(
    modifier: Modifier,
    uiState: AddState,
    isProgressState: State<Boolean>,
    onSearchQueryChanged: (String) -> Unit,
    onSelectAllClicked: (List<MuteTag>) -> Unit,
    onItemClicked: (MuteTag) -> Unit,
    onMuteClicked: (List<MuteTag>) -> Unit,
    onCancelClicked: () -> Unit,
) {
    // Search query survives configuration changes
    var searchQuery by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface {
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
            // Select-all passes only the tags in the current search results, so a narrowed query
            // limits what gets selected.
            TextButton(onClick = { onSelectAllClicked(uiState.searchResults.items) }) {
                Text(text = stringResource(R.string.mute_tags_select_all))
            }
        }
        // With no results the empty placeholder takes the same weight as the list, so the buttons
        // below stay at the bottom.
        if (uiState.searchResults.items.isEmpty()) {
            emptyListContent(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(R.string.mute_tags_empty))
            }
        } else {
            LazyColumn(modifier = Modifier.weight(1f)) {
                items(uiState.searchResults.items) { tag ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = tag in uiState.selectedTags.items,
                            onCheckedChange = { onItemClicked(tag) },
                        )
                        Text(text = tag.name)
                    }
                }
            }
        }
        verticalSpace(8.dp)
        // Disabled while nothing is selected, so onMuteClicked is only reached from here with a
        // non-empty list.
        progressWithinFilledButton(
            onClick = { onMuteClicked(uiState.selectedTags.items) },
            enabled = uiState.selectedTags.items.isNotEmpty(),
            isProgress = isProgressState.value,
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
 * Selection view over the paged muted tags. The header gets no edit callback here, and the list
 * gets the current selection and a click handler.
 */
@Composable
fun deleteContents(
    modifier: Modifier,
    mutedTags: LazyPagingItems<MuteTag>,
    uiState: DeleteState,
    isProgressState: State<Boolean>,
    onItemClicked: (MuteTag) -> Unit,
    onDeleteClicked: (List<MuteTag>) -> Unit,
    onCancelClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        muteTagHeader()
        muteTagList(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(bottom = 16.dp),
            mutedTags = mutedTags,
            selectedTags = uiState.selectedTags,
            onItemClicked = onItemClicked,
        )
        verticalSpace(8.dp)
        // Disabled while nothing is selected, so onDeleteClicked is only reached from here with a
        // non-empty list.
        progressWithinFilledButton(
            onClick = { onDeleteClicked(uiState.selectedTags.items) },
            enabled = uiState.selectedTags.items.isNotEmpty(),
            isProgress = isProgressState.value,
        ) {
            Text(text = stringResource(R.string.mute_tags_delete))
        }
        TextButton(onClick = onCancelClicked) {
            Text(text = stringResource(R.string.cancel))
        }
        verticalSpace(16.dp)
    }
}

@Composable
fun listContents(
    modifier: Modifier,
    mutedTags: LazyPagingItems<MuteTag>,
    onEditClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Editing is only offered when there is at least one muted tag
        muteTagHeader(
            onEditClicked = onEditClicked,
            isEditEnabled = !BundleUtils.isEmpty(mutedTags),
        )
        // No selection or click handler is passed, unlike the list in deleteContents.
        muteTagList(
            contentPadding = PaddingValues(bottom = 64.dp),
            mutedTags = mutedTags,
        )
    }
}
