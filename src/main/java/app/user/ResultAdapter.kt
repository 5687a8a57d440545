package app.user

import al.f
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * accept needs a UserChangeAction target, then needs zg.f; otherwise the cast throws.
 */
class ResultAdapter(val target: Any) :
    f<Any?>, SuccessContinuation<Any?, zg.f> {
    override fun accept(e: Any?) {
        (target as UserChangeAction).invoke(e)
    }

    override fun then(e: Any?): Task<zg.f> {
        return Tasks.e((target as zg.f))
    }
}
