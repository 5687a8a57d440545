package app.search.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A keyword chosen from the search chips. */
@JvmInline
value class SearchKeyword(val value: String)

/** A query row's text, in the theme's medium body style. */
@Composable
fun BodyIdMediumText(text: String) = Text(text = text, style = MaterialTheme.typography.bodyMedium)

/** A section title, in the theme's large title style. */
@Composable
fun TitleLargeText(text: String) = Text(text = text, style = MaterialTheme.typography.titleLarge)

/** A tag chip that hands on its name when tapped. */
@Composable
fun QuestionListTag(tagName: String, onClickedTagName: (String) -> Unit) =
    SuggestionChip(onClick = { onClickedTagName(tagName) }, label = { Text(text = tagName) })
