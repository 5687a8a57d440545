/*
 * Records the time at which a notification-permission promotion was triggered, by writing the
 * current time into the user-action data store of the push notification repository. The
 * promotion's subtype chooses the field: adding a question applies CreatedTimeUpdate, and adding
 * an answer applies StartTimeUpdate. Both branches read the time from AppUtils.now and convert it
 * to the DateTime type through a zoned date-time. Neither branch writes anything when isNotNow is
 * false for that time.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion
import com.mivalin.meldevel.infra.local.datastore.CreatedTimeUpdate
import com.mivalin.meldevel.infra.local.datastore.StartTimeUpdate
import com.mivalin.meldevel.infra.repository.PushNotificationRepository as PushNotificationRepositoryImpl
import app.resource.UserActionResource
import app.util2.AppUtils
import model.datetime.DateTime as DateTime2

internal suspend fun QuestionFragment.savePromotion(
    promotion: ObtainNotificationPermissionPromotion
) {
    // Both branches cast the repository to PushNotificationRepository, which throws
    // ClassCastException for any other implementation.
    when (promotion) {
        is ObtainNotificationPermissionPromotion.OnAddQuestion -> {
            val repository = promotionRepository
            val now = AppUtils.now()
            ObtainNotificationPermissionPromotion.OnAddQuestion(now, promotion.areNotificationsEnabled)
            val repositoryImpl = repository as PushNotificationRepositoryImpl
            // 有効な日時のときだけ保存する
            val timestamp = now.takeIf { it.isNotNow() }?.let { DateTime2(it.toZonedDateTime()) }
            if (timestamp != null) {
                // The lambda casts the stored value to UserActionResource before applying the
                // update, so stored data of any other type fails that cast.
                repositoryImpl.userActionDataStore.updateDataSafely { CreatedTimeUpdate(timestamp)(it as UserActionResource) }
            }
        }
        is ObtainNotificationPermissionPromotion.OnAddAnswer -> {
            val repository = promotionRepository
            val now = AppUtils.now()
            ObtainNotificationPermissionPromotion.OnAddAnswer(now, promotion.areNotificationsEnabled)
            val repositoryImpl = repository as PushNotificationRepositoryImpl
            // 有効な日時のときだけ保存する
            val timestamp = now.takeIf { it.isNotNow() }?.let { DateTime2(it.toZonedDateTime()) }
            if (timestamp != null) {
                repositoryImpl.userActionDataStore.updateDataSafely { StartTimeUpdate(timestamp)(it as UserActionResource) }
            }
        }
    }
}
