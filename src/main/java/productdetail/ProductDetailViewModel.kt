package productdetail

import androidx.lifecycle.ViewModel
import app.repository.ResponseFetcher
import app.resource.UserActionResource
import com.mivalin.meldevel.infra.local.datastore.RemoveIdsFromListUpdater
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProductDetailViewModel(
    internal val userRepository: ResponseFetcher,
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

    /**
     * Records [productId] among the products the user looked at (the user action store keeps the last 100).
     * An id that is no number is not recorded. Works only when the fetcher is a UserRepositoryImpl.
     */
    suspend fun load(productId: String) {
        val id = productId.toIntOrNull() ?: return
        (userRepository as UserRepositoryImpl).replaceFileDataStore
            .updateDataSafely { RemoveIdsFromListUpdater(id)(it as UserActionResource) }
    }
}
