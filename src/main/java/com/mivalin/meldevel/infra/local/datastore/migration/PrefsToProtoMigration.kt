/*
 * Moves one JSON string preference of a legacy SharedPreferences file into a DataStore resource.
 * keyOf picks the key from the storage's type, and for the push storage also from kind.
 * migratePreferences reads that string and decodes it, wrapping the bare string lists in small
 * holder types. migrateData matches on those types to build the store's new value from its present
 * one, and shouldMigrate gives the fallback value for each key. The same key is handed to the
 * superclass as the only key it covers.
 */
package com.mivalin.meldevel.infra.local.datastore.migration

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesView
import app.local.resource.DraftQuestionResource
import app.local.resource.PointRewardActionsResource
import app.local.resource.PushNotificationPrePermissionHistoryResource
import app.network.resource.UserFullResource
import app.network.resource.UserLinkedAccountsResourceSerializer
import app.prefs.migration.ActiveConciergeListMigration
import app.prefs.migration.DraftQuestionMigration
import app.prefs.migration.PointRewardActionsMigration
import app.prefs.migration.PurchaseDataMigration
import app.prefs.migration.PushPrePermissionMigration
import app.prefs.migration.UserDataMigration
import app.prefs.migration.UserLinkedAccountsStorage
import app.prefs.migration.VersionedPreferenceStorage
import app.resource.ActiveConciergeListResource
import app.resource.PurchasesResource
import app.resource.PushNotificationResource
import app.resource.UserActionResource
import com.mivalin.meldevel.infra.local.datastore.PointRewardActionsDefaults
import com.mivalin.meldevel.infra.local.datastore.ActiveConciergeListDefaults
import com.mivalin.meldevel.infra.local.datastore.EmptyDataStoreState
import com.mivalin.meldevel.infra.local.datastore.DraftQuestionDefaults
import com.mivalin.meldevel.infra.local.datastore.PushNotificationDefaults
import com.mivalin.meldevel.infra.local.datastore.EmptyMapHolder
import com.mivalin.meldevel.infra.local.datastore.UserDefaults
import com.mivalin.meldevel.infra.local.datastore.ToggleDefaults
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Carries the one "*_raw" JSON preference of a VersionedPreferenceStorage file into its DataStore
 * resource. The push storage holds two keys: [kind] 5 takes the received-notification hash list,
 * any other the pre-permission history.
 */
class PrefsToProtoMigration(
    context: Context,
    private val json: Json,
    storage: VersionedPreferenceStorage,
    kind: Int = 0,
) : SharedPreferencesMigration(context, storage.preferencesName, setOf(keyOf(storage, kind))) {

    /**
     * Computed again with the same arguments as the superclass's key set; keyOf depends only on
     * the storage's type and kind, so the two agree.
     */
    private val key: MigrationKey = keyOf(storage, kind)

    override fun migratePreferences(view: SharedPreferencesView): Any {
        // A missing string throws NoSuchElementException with the key's name, and malformed JSON
        // throws from decodeFromString, so a partial value is never returned.
        val raw = view.getString(key.value) ?: throw NoSuchElementException(key.value)
        // The key always comes from keyOf, so the else branch is reached only by PurchaseKey.RAW.
        return when (key) {
            // The concierge list, the reward actions and the linked accounts decode straight into
            // their resources, which migrateData then returns unchanged.
            ActiveConciergeListKey.ACTIVE_CONCIERGE_LIST_RAW -> json.decodeFromString(ActiveConciergeListResource.serializer(), raw)
            PointRewardActionsKey.POINT_REWARD_ACTIONS_RAW -> json.decodeFromString(PointRewardActionsResource.serializer(), raw)
            UserLinkedAccountPrefKey.RAW -> json.decodeFromString(UserLinkedAccountsResourceSerializer, raw)
            // The bare string lists get holder classes so that migrateData can tell the hash list,
            // the histories and the purchases apart by type.
            ReceivedPushNotificationHashListKey.RECEIVED_PUSH_NOTIFICATION_HASH_LIST ->
                ReceivedPushHashPrefs(json.decodeFromString(ListSerializer(String.serializer()), raw))
            PushNotificationPrePermissionKey.PUSH_NOTIFICATION_PRE_PERMISSION ->
                PushPrePermissionHistoryPrefs(json.decodeFromString(ListSerializer(String.serializer()), raw))
            DraftQuestionKey.DRAFT_QUESTION_RAW -> DraftQuestionPrefs(json.decodeFromString(DraftQuestionResource.serializer(), raw))
            UserPrefKey.RAW -> UserFullPrefValues(json.decodeFromString(UserFullResource.serializer(), raw))
            else -> PurchaseListPrefs(json.decodeFromString(ListSerializer(String.serializer()), raw))
        }
    }

    /**
     * updateData is the store's present value and is cast to the resource that store holds. The
     * hash list and the purchases replace one field of it, the histories fill two dates, and the
     * draft and the user replace it whole.
     */
    override fun migrateData(currentData: Any, updateData: Any): Any = when (currentData) {
        is ReceivedPushHashPrefs ->
            (updateData as PushNotificationResource).copy(receivedPushNotificationKeyList = currentData.receivedPushNotificationHashList)
        is PushPrePermissionHistoryPrefs -> {
            // Each list entry is a JSON history record of its own. With entries typed "QUESTION"
            // at lastDisplayDate values 5 and 9 and "answer" at 3, latest("question") gives the
            // date at 9 and latest("answer") the one at 3. With no match it gives null, so the
            // field stays null. A type holding both words counts for both.
            val histories = currentData.pushNotificationPrePermissionHistoryList
                .map { json.decodeFromString(PushNotificationPrePermissionHistoryResource.serializer(), it) }
            // The latest display of each promotion; a date already in the DataStore is kept.
            fun latest(type: String) =
                histories.filter { it.type.contains(type, ignoreCase = true) }.maxByOrNull { it.lastDisplayDate.value }?.lastDisplayDate
            (updateData as UserActionResource).copy(
                latestLookedObtainNotificationPermissionPromotionWhenAddQuestion =
                updateData.latestLookedObtainNotificationPermissionPromotionWhenAddQuestion ?: latest("question"),
                latestLookedObtainNotificationPermissionPromotionWhenAddAnswer =
                updateData.latestLookedObtainNotificationPermissionPromotionWhenAddAnswer ?: latest("answer")
            )
        }
        is DraftQuestionPrefs -> currentData.draftQuestionResource
        is UserFullPrefValues -> currentData.userFullResource
        is PurchaseListPrefs -> (updateData as PurchasesResource).copy(purchases = currentData.purchaseList)
        // The concierge list, the point-reward actions and the linked accounts are stored whole.
        else -> currentData
    }

    /** The resource as a fresh install has it, when the legacy value can't be read. */
    override fun shouldMigrate(currentData: Any): Any = when (key) {
        // The concierge list and the user fall back to static instances built once at class load,
        // so each fallback for these keys hands back the same object.
        ActiveConciergeListKey.ACTIVE_CONCIERGE_LIST_RAW -> ActiveConciergeListDefaults.emptyConciergeList
        PointRewardActionsKey.POINT_REWARD_ACTIONS_RAW -> PointRewardActionsDefaults.defaultActions
        UserLinkedAccountPrefKey.RAW -> ToggleDefaults.defaultTogglesState
        ReceivedPushNotificationHashListKey.RECEIVED_PUSH_NOTIFICATION_HASH_LIST -> PushNotificationDefaults.noReceivedKeys
        // The only branch that starts from currentData: the two promotion dates go back to the
        // fresh-install record's values, and every other user-action field is kept.
        PushNotificationPrePermissionKey.PUSH_NOTIFICATION_PRE_PERMISSION -> (currentData as UserActionResource).copy(
            latestLookedObtainNotificationPermissionPromotionWhenAddQuestion =
            EmptyDataStoreState.latestLookedObtainNotificationPermissionPromotionWhenAddQuestion,
            latestLookedObtainNotificationPermissionPromotionWhenAddAnswer =
            EmptyDataStoreState.latestLookedObtainNotificationPermissionPromotionWhenAddAnswer
        )
        DraftQuestionKey.DRAFT_QUESTION_RAW -> DraftQuestionDefaults.emptyDraft
        UserPrefKey.RAW -> UserDefaults.defaultUser
        else -> EmptyMapHolder.emptyMap
    }
}

/** The key of [storage]'s file that the migration carries over. */
private fun keyOf(storage: VersionedPreferenceStorage, kind: Int): MigrationKey = when (storage) {
    is ActiveConciergeListMigration -> ActiveConciergeListKey.ACTIVE_CONCIERGE_LIST_RAW
    is PointRewardActionsMigration -> PointRewardActionsKey.POINT_REWARD_ACTIONS_RAW
    // A NoOpPreferenceMigration: of those, only the linked-accounts file is handed to this migration.
    is UserLinkedAccountsStorage -> UserLinkedAccountPrefKey.RAW
    is PushPrePermissionMigration -> if (kind == 5) {
        // Only kind 5 selects the hash list; the default 0 or any other kind gives the
        // pre-permission history, and kind is ignored for every other storage.
        ReceivedPushNotificationHashListKey.RECEIVED_PUSH_NOTIFICATION_HASH_LIST
    } else {
        PushNotificationPrePermissionKey.PUSH_NOTIFICATION_PRE_PERMISSION
    }
    is DraftQuestionMigration -> DraftQuestionKey.DRAFT_QUESTION_RAW
    is UserDataMigration -> UserPrefKey.RAW
    is PurchaseDataMigration -> PurchaseKey.RAW
    else -> throw IllegalArgumentException(storage.preferencesName)
}
