/*
 * Reads and writes push notification keys and notification-permission promotion timestamps held in
 * local data stores. loadPushNotificationKeys reads the stored key list. saveRecentKey builds on
 * that read, appends the new key and writes back a bounded list. The two promotion loaders read
 * the user action store. Only when a timestamp exists do they combine it with the notification
 * channel state read from the context at call time.
 */
package com.mivalin.meldevel.infra.repository

import android.content.Context
import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion.OnAddAnswer
import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion.OnAddQuestion
import com.mivalin.meldevel.infra.local.datastore.PushNotificationDataStore
import com.mivalin.meldevel.infra.local.datastore.LocalDataStore
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import datetime.toDateTimeFromRecord
import javax.inject.Inject
import logging.AppLogger
import notification.PushKey
import notification.PushNotification
import app.notification.ReceivedPushKeys
import app.repository.PromotionRepository
import app.resource.PushNotificationResource
import app.resource.UserActionResource
import settings.isNotificationChannelEnabled

class PushNotificationRepository @Inject constructor(
    private val context: Context,
    private val pushNotificationDataStore: PushNotificationDataStore,
    internal val userActionDataStore: ReplaceFileDataStore,
) : PromotionRepository {

    suspend fun loadPushNotificationKeys(): ReceivedPushKeys {
        val proto = pushNotificationDataStore.readData() as PushNotificationResource
        val keys =
            proto.receivedPushNotificationKeyList.map { PushKey(it as String) }.filter { it.value.isNotEmpty() }
        return ReceivedPushKeys(ArrayList(keys))
    }

    suspend fun saveRecentKey(pushNotification: PushNotification) {
        // An empty hash key is logged and not saved, leaving the stored list unchanged.
        if (pushNotification.hashKey.value.isEmpty()) {
            AppLogger.warn("PushNotification(id:${pushNotification.id.value}) hash key is empty.")
            return
        }
        // The new list is built from this read and then written whole, replacing whatever list the
        // store holds at write time.
        val savedKeys = loadPushNotificationKeys()

        @Suppress("UNCHECKED_CAST")
        val recentKeys = (savedKeys.value as List<PushKey>).toMutableList()
        // Duplicates are not checked, so a key already present is appended again.
        recentKeys.add(pushNotification.hashKey)
        // Only the five most recent keys are kept
        if (recentKeys.size > 5) {
            // Example: five saved keys plus the new one make six, so the oldest at index 0 is
            // removed and five remain.
            recentKeys.removeAt(0)
        }

        val values = recentKeys.map { it.value }
        @Suppress("UNCHECKED_CAST")
        (pushNotificationDataStore as LocalDataStore<PushNotificationResource>).updateDataSafely { current ->
            current.copy(receivedPushNotificationKeyList = values)
        }
    }

    override suspend fun loadOnAddQuestion(): OnAddQuestion {
        val proto = userActionDataStore.readData() as UserActionResource
        // With no stored time the result is defaultInstance, and the notification channel state is not read.
        return when (val lastLookedQuestionDate = proto.latestLookedObtainNotificationPermissionPromotionWhenAddQuestion) {
            null -> OnAddQuestion.defaultInstance
            else -> OnAddQuestion(
                latestLookedDateTime = lastLookedQuestionDate.toDateTimeFromRecord(),
                areNotificationsEnabled = context.isNotificationChannelEnabled(),
            )
        }
    }

    override suspend fun loadOnAddAnswer(): OnAddAnswer {
        val proto = userActionDataStore.readData() as UserActionResource
        // Same pattern as loadOnAddQuestion for the answer timestamp: null gives defaultInstance
        // without reading the channel state.
        return when (val latestLookedAnswerDateTime = proto.latestLookedObtainNotificationPermissionPromotionWhenAddAnswer) {
            null -> OnAddAnswer.defaultInstance
            else -> OnAddAnswer(
                latestLookedDateTime = latestLookedAnswerDateTime.toDateTimeFromRecord(),
                areNotificationsEnabled = context.isNotificationChannelEnabled(),
            )
        }
    }
}
