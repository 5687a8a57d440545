package com.mivalin.meldevel.infra.repository

import android.content.Context
import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion.OnAddAnswer
import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion.OnAddQuestion
import com.mivalin.meldevel.infra.local.datastore.BirthdayDataStore
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import datetime.timestampToDateTime
import javax.inject.Inject
import logging.AppLogger
import notification.PushKey
import notification.PushNotification
import app.notification.ReceivedPushKeys
import app.repository.PromotionRepository
import settings.isNotificationChannelEnabled
import timestamp.toEpochMillis

class PushNotificationRepository @Inject constructor(
    private val context: Context,
    private val pushNotificationDataStore: BirthdayDataStore,
    private val userActionDataStore: ReplaceFileDataStore,
) : PromotionRepository {

    /**
     * Stored keys come back with empty strings dropped, so a blank entry never counts as a
     * received key.
     */
    suspend fun loadPushNotificationKeys(): ReceivedPushKeys {
        val proto = pushNotificationDataStore.read()
        val keys =
            proto.receivedPushNotificationKeyList.map { PushKey(it) }.filter { it.value.isNotEmpty() }
        return ReceivedPushKeys(keys)
    }

    suspend fun saveRecentKey(pushNotification: PushNotification) {
        // An empty key is logged and not stored, since it would take one of the five history slots
        // from a real key.
        if (pushNotification.key.value.isEmpty()) {
            AppLogger.warn("PushNotification(id:${pushNotification.id.value}) hash key is empty.")
            return
        }
        val savedKeys = loadPushNotificationKeys()

        val recentKeys = savedKeys.keys.toMutableList()
        recentKeys.add(pushNotification.key)
        // Only the five most recent keys are kept
        if (recentKeys.size > 5) {
            // Index 0 holds the oldest key, so the list stays oldest-to-newest. For example, five
            // stored keys plus one new key make six, and dropping the first leaves five.
            recentKeys.removeAt(0)
        }

        val values = recentKeys.map { it.value }
        // The whole stored list is replaced with this trimmed copy.
        pushNotificationDataStore.updateDataSafely { current ->
            current.copy(receivedPushNotificationKeyList = values)
        }
    }

    override suspend fun loadOnAddQuestion(): OnAddQuestion {
        val proto = userActionDataStore.read()
        // With no stored time the result is EMPTY, and the notification channel state is not read.
        return when (val lastLookedQuestionDate = proto.latestLookedQuestionDateTime) {
            null -> OnAddQuestion.EMPTY
            else -> OnAddQuestion(
                latestLookedQuestionDateTime = lastLookedQuestionDate.value
                    .toEpochMillis()
                    .timestampToDateTime(),
                isNotificationEnabled = context.isNotificationChannelEnabled(),
            )
        }
    }

    override suspend fun loadOnAddAnswer(): OnAddAnswer {
        val proto = userActionDataStore.read()
        return when (val latestLookedAnswerDateTime = proto.latestLookedAnswerDateTime) {
            null -> OnAddAnswer.EMPTY
            else -> OnAddAnswer(
                latestLookedAnswerDateTime = latestLookedAnswerDateTime.value
                    .toEpochMillis()
                    .timestampToDateTime(),
                isNotificationEnabled = context.isNotificationChannelEnabled(),
            )
        }
    }
}
