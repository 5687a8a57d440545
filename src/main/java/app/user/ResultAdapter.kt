package app.user

import io.reactivex.functions.Consumer

/**
 * accept needs a UserChangeAction target; otherwise the cast throws.
 */
class ResultAdapter(val target: Any) :
    Consumer<Any?> {
    override fun accept(e: Any?) {
        (target as UserChangeAction).invoke(e)
    }
}
