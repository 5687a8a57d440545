package coil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class k_2(
    private val imageLoader: p,
    private val request: coil.request.j,
) : suspend (CoroutineScope) -> coil.request.k_2 {
    override suspend fun invoke(scope: CoroutineScope): coil.request.k_2 {
        // With Main.immediate on the main thread, j starts at once and runs to its first
        // suspension before the next line runs.
        val job = scope.async(Dispatchers.Main.immediate, block = j(imageLoader, request))
        coil.util.f.c((request.c_3 as h0.a_2).b).a()
        return job.await()
    }
}
