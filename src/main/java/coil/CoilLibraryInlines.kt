// R8 merged into package coil three suspend lambdas of Coil's own RealImageLoader (coil.i, coil.j: the execute step
// with its last argument 0/1; coil.k_2: enqueue on Main.immediate and await), under R8 names of Coil's internals (p, j,
// k_2, h0.a_2, coil.util.f). Coil builds its own; nothing in the app calls them (DrawerItemAdapter uses Coil's public
// ImageRequest). Kept here, out of the build, as they were.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package coil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class i(
    private val imageLoader: p,
    private val request: coil.request.j,
) : suspend (CoroutineScope) -> coil.request.k_2 {
    /**
     * Passes 0 as the last argument of p.a; j passes 1.
     */
    override suspend fun invoke(scope: CoroutineScope): coil.request.k_2 = p.a(imageLoader, request, 0)
}

class j(
    private val imageLoader: p,
    private val request: coil.request.j,
) : suspend (CoroutineScope) -> coil.request.k_2 {
    /**
     * Passes 1 as the last argument of p.a; i passes 0.
     */
    override suspend fun invoke(scope: CoroutineScope): coil.request.k_2 = p.a(imageLoader, request, 1)
}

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
