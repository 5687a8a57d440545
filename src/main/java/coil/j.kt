package coil

import kotlinx.coroutines.CoroutineScope

class j(
    private val imageLoader: p,
    private val request: coil.request.j,
) : suspend (CoroutineScope) -> coil.request.k_2 {
    /**
     * Passes 1 as the last argument of p.a; i passes 0.
     */
    override suspend fun invoke(scope: CoroutineScope): coil.request.k_2 = p.a(imageLoader, request, 1)
}
