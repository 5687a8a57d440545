package productdetail

import androidx.lifecycle.ViewModel
import app.repository.ResponseFetcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProductDetailViewModel(
    private val userRepository: ResponseFetcher,
) : ViewModel() {
    /**
     * The initial state has an empty title. Only this class can change it, because uiState exposes
     * a read-only view.
     */
    private val uiStateFlow = MutableStateFlow(
        ProductDetailWebViewUiState(
            title = "",
        )
    )
    val uiState: StateFlow<ProductDetailWebViewUiState> = uiStateFlow.asStateFlow()
}
