package com.mivalin.meldevel.infra.network.remoteconfig

import com.mivalin.meldevel.feature.setting.CallbackAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FetchAndActivateListener(private val repository: RemoteConfigRepository) :
    OnCompleteListener<Boolean>, wk.e_2 {

    override fun a(emitter: io.reactivex.internal.operators.completable.a_2) {
        // CallbackAdapter wraps the emitter, and the second listener is added to the task this
        // returns.
        val task = repository.remoteConfig.remoteConfig.a().e(CallbackAdapter(emitter, 15))
        task.c(androidx.lifecycle.viewmodel.compose.a_2(17, repository, emitter))
    }

    /**
     * Only a task whose r() is true emits, and tryEmit drops the event when the buffer is full.
     */
    override fun onComplete(task: Task<Boolean>) {
        if (task.r()) {
            repository.events.tryEmit(true)
        }
    }
}
