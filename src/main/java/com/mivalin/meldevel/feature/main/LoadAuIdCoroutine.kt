package com.mivalin.meldevel.feature.main

class LoadAuIdCoroutine (private val activity: MainActivity) {
    suspend operator fun invoke(): Any =
        activity.auIdRepository.fetchDateTime()
}
