package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion
import com.mivalin.meldevel.infra.local.datastore.CreatedTimeUpdate
import com.mivalin.meldevel.infra.local.datastore.StartTimeUpdate
import com.mivalin.meldevel.infra.repository.PushNotificationRepositoryImpl
import datetime.currentDateTime
import timestamp.Timestamp

private suspend fun QuestionFragment.savePromotion(
    promotion: ObtainNotificationPermissionPromotion
) {
    // Both branches cast the repository to PushNotificationRepositoryImpl, which throws
    // ClassCastException for any other implementation.
    when (promotion) {
        is ObtainNotificationPermissionPromotion.OnAddQuestion -> {
            val repository = pushNotificationRepository
            val now = currentDateTime()
            ObtainNotificationPermissionPromotion.OnAddQuestion(now, promotion.isShown)
            val repositoryImpl = repository as PushNotificationRepositoryImpl
            // 有効な日時のときだけ保存する
            val timestamp = now.takeIf { it.isValid() }?.let { Timestamp(it.toEpochMillis()) }
            if (timestamp != null) {
                // OnAddQuestion stores a CreatedTimeUpdate, while OnAddAnswer stores a
                // StartTimeUpdate.
                repositoryImpl.dataStore.update(CreatedTimeUpdate(timestamp, null))
            }
        }
        is ObtainNotificationPermissionPromotion.OnAddAnswer -> {
            val repository = pushNotificationRepository
            val now = currentDateTime()
            ObtainNotificationPermissionPromotion.OnAddAnswer(now, promotion.isShown)
            val repositoryImpl = repository as PushNotificationRepositoryImpl
            // 有効な日時のときだけ保存する
            val timestamp = now.takeIf { it.isValid() }?.let { Timestamp(it.toEpochMillis()) }
            if (timestamp != null) {
                repositoryImpl.dataStore.update(StartTimeUpdate(timestamp, null))
            }
        }
    }
}
