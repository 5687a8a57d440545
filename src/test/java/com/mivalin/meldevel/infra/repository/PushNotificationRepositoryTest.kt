/*
 * Builds PushNotificationRepository over two file-backed stores whose codecs are given inline as
 * lambdas around DataStoreCoreImpl. It then feeds seven pushes through saveRecentKey and checks
 * which keys loadPushNotificationKeys returns. This shows that empty keys are skipped and that
 * only the five most recent keys are kept, oldest first.
 */
package com.mivalin.meldevel.infra.repository

import androidx.test.core.app.ApplicationProvider
import app.notification.NotificationId
import app.resource.PushNotificationResource
import app.resource.UserActionResource
import com.mivalin.meldevel.infra.local.datastore.PushNotificationDataStore
import com.mivalin.meldevel.infra.local.datastore.DataStoreCoreImpl
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import notification.PushContentData
import notification.PushKey
import notification.PushMessage
import notification.PushNotification
import notification.PushUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushNotificationRepositoryTest {
    private val json = Json
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Codes the key list as a JSON array of strings.
     */
    private val keyList = ListSerializer(String.serializer())

    /**
     * The push store's codec turns a JSON string array into PushNotificationResource and writes
     * receivedPushNotificationKeyList back out as that array.
     */
    private val pushStore = PushNotificationResource().let { default ->
        PushNotificationDataStore(
            context, "push_notification_test", default,
            DataStoreCoreImpl(
                { s: Any? -> PushNotificationResource(json.decodeFromString(keyList, s as String)) },
                { r: Any? ->
                    @Suppress("UNCHECKED_CAST")
                    json.encodeToString(keyList, (r as PushNotificationResource).receivedPushNotificationKeyList as List<String>)
                },
                default,
            ),
            { _: Any? -> emptyList<Any>() }, 0,
        )
    }
    /**
     * The user action store uses the generated UserActionResource serializer, with the resource's
     * defaults as the starting value.
     */
    private val actionStore = UserActionResource().let { default ->
        ReplaceFileDataStore(
            context, "user_action_push_test", default,
            DataStoreCoreImpl(
                { s: Any? -> json.decodeFromString(UserActionResource.serializer(), s as String) },
                { r: Any? -> json.encodeToString(UserActionResource.serializer(), r as UserActionResource) },
                default,
            ),
            null,
            { _: Any? -> emptyList<Any>() },
        )
    }

    private val repository = PushNotificationRepository(context, pushStore, actionStore)

    /**
     * Content and message are fixed, so only the key differs from push to push.
     */
    private fun push(key: String) = PushNotification(
        PushContentData("{}", NotificationId(1), PushUrl("")), PushMessage("hello"), PushKey(key),
    )

    @Test
    fun onlyTheFiveMostRecentNonEmptyKeysAreKept() = runBlocking {
        // Of the seven keys, the empty one is not kept, which leaves six. Keeping five drops the
        // oldest, k1.
        listOf("k1", "k2", "", "k3", "k4", "k5", "k6").forEach { repository.saveRecentKey(push(it)) }

        // The five remaining keys come back oldest first, from k2 to k6.
        assertEquals(listOf("k2", "k3", "k4", "k5", "k6").map(::PushKey), repository.loadPushNotificationKeys().value)
    }
}
