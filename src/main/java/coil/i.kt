package coil

import kotlinx.coroutines.CoroutineScope

class i(
    private val imageLoader: p,
    private val request: coil.request.j,
) : suspend (CoroutineScope) -> coil.request.k_2 {
    /**
     * Passes 0 as the last argument of p.a; j passes 1.
     */
    override suspend fun invoke(scope: CoroutineScope): coil.request.k_2 = p.a(imageLoader, request, 0)
}
