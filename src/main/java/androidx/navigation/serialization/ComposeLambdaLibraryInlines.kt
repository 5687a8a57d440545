// R8 merged these lambdas into androidx.navigation.serialization.c (ComposeLambda.kt, the app's merged three-argument
// lambda): kinds 0 to 2 of its invoke are Navigation's route-serializer lambda and kotlinx-coroutines' mutex-unlock
// lambdas. The libraries build their own and nothing in the app builds those kinds. Kept here, out of the build, as
// they were; boundFirst and boundSecond are c's captured values, first, second and third the call's arguments.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.navigation.serialization

import androidx.navigation.NavType
import sync.LockWaiter
import sync.OwnedMutex

internal object ComposeLambdaLibraryInlines {
    fun invoke(a: Int, boundFirst: Any?, boundSecond: Any?, first: Any?, second: Any?, third: Any?): Any? {
        when (a) {
            // Returns the call's result directly. Every other kind returns Unit.
            0 -> return RouteSerializerKt.a(boundFirst as Map<*, *>, boundSecond as RouteBuilder<*>, first as Int,
                second as String, third as NavType<*>)
            1 -> {
                val mutex = boundFirst as OwnedMutex
                // Unlocks with the owner bound at construction. All three call arguments are
                // ignored.
                mutex.unlock(boundSecond)
                return Unit
            }
            2 -> {
                val mutex = boundFirst as OwnedMutex
                val waiter = boundSecond as LockWaiter
                // The owner field is written before unlock runs. The unlock call then sees
                // waiter.owner both as the stored owner and as its argument. Keep this order when
                // moving these two lines.
                OwnedMutex.OWNER.set(mutex, waiter.owner)
                mutex.unlock(waiter.owner)
                return Unit
            }
        }
        throw IllegalArgumentException("kind $a")
    }
}
