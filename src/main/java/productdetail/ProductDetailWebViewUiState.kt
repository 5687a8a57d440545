/*
 * Immutable UI state holding one title string; ProductDetailViewModel starts it empty.
 */
package productdetail

data class ProductDetailWebViewUiState(
    val title: String,
)
