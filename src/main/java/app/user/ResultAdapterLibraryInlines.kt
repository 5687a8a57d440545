// R8 merged this role into app.user.ResultAdapter: a SuccessContinuation of Firebase Remote Config's fetch
// (adloader/ConfigFetchContinuation, library internals, out of the build) whose target is the fetch response
// (zg.f) that it hands on as a finished task. Nothing in the app builds this role. Kept here, out of the build,
// as it was.
// sources.txt leaves this file out of the build.
package app.user

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ResultAdapterLibraryInlines(val target: Any) : SuccessContinuation<Any?, zg.f> {
    override fun then(e: Any?): Task<zg.f> {
        return Tasks.e((target as zg.f))
    }
}
