/*
 * Wraps a lambda as a LiveData Observer and forwards each value to it.
 */
package app.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverCallback<T>(
    private val callback: (T) -> Unit,
    private val callbackType: Int
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Separate wrappers of the same function compare equal, and callbackType is not compared;
     * hashCode uses the same delegate, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(p0: T) {
        callback(p0)
    }
}
