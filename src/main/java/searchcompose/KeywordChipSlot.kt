package searchcompose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A slot of the keyword chip at [index] of [items]: [selector] 0 is the label (the item's text),
 * 1 the leading search icon.
 */
class KeywordChipSlot(
    private val items: List<*>,
    private val index: Int,
    private val selector: Int,
) {
    @Composable
    operator fun invoke() {
        when (selector) {
            0 -> Text(text = items[index].toString())
            else -> Icon(imageVector = Icons.Default.Search, contentDescription = null)
        }
    }
}
