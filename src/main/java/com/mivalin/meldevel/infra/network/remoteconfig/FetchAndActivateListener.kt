package com.mivalin.meldevel.infra.network.remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import logging.AppLogger

class FetchAndActivateListener(private val repository: RemoteConfigRepository) :
    OnCompleteListener<Boolean>, CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        // A failure is logged and passed to the emitter; the completable finishes whether or not
        // the fetch succeeded, and only a success emits.
        val task = repository.remoteConfig.remoteConfig.fetchAndActivate()
            .addOnFailureListener { AppLogger.d(it); emitter.tryOnError(it) }
        task.addOnCompleteListener {
            onComplete(it)
            emitter.onComplete()
        }
    }

    /**
     * Only a successful task emits, and tryEmit drops the event when the buffer is full.
     */
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            repository.events.tryEmit(true)
        }
    }
}
