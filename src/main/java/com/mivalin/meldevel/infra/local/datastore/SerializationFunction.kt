/*
 * Serves as one index-driven JSON codec for fourteen stored resource types, using a single Json
 * instance for all of them. Indices come in pairs: 2k decodes a JSON string into a resource and
 * 2k+1 encodes that same type back into a string, so each type needs both indices of its pair. The
 * input is untyped and is cast inside each branch, so a mismatched or null value makes the cast
 * fail. Malformed JSON makes decodeFromString throw, and nothing here catches it.
 */
package com.mivalin.meldevel.infra.local.datastore

import kotlinx.serialization.json.Json
import app.local.resource.DraftQuestionResource
import app.local.resource.PointRewardActionsResource
import app.network.resource.UserFullResource
import app.network.resource.UserLinkedAccountsResource
import app.network.resource.UserLinkedAccountsResourceSerializer
import app.resource.ActiveConciergeListResource
import app.resource.AppSettingsResource
import app.resource.AuIdResource
import app.resource.HomeTabState
import app.resource.InstallReferrerResource
import app.resource.PurchasesResource
import app.resource.PushNotificationResource
import app.resource.MailMagazineResource
import app.resource.UserActionResource
import app.resource.UuidResource

internal class SerializationFunction(
  val json: Json,
  val index: Int,
) : (Any?) -> Any {
  // Even indices decode a resource from JSON, odd ones encode it back.
  override fun invoke(it: Any?): Any = when (index) {
    0 -> json.decodeFromString(ActiveConciergeListResource.serializer(), it as String)
    1 -> json.encodeToString(ActiveConciergeListResource.serializer(), it as ActiveConciergeListResource)
    2 -> json.decodeFromString(AppSettingsResource.serializer(), it as String)
    3 -> json.encodeToString(AppSettingsResource.serializer(), it as AppSettingsResource)
    4 -> json.decodeFromString(AuIdResource.serializer(), it as String)
    5 -> json.encodeToString(AuIdResource.serializer(), it as AuIdResource)
    6 -> json.decodeFromString(DraftQuestionResource.serializer(), it as String)
    7 -> json.encodeToString(DraftQuestionResource.serializer(), it as DraftQuestionResource)
    8 -> json.decodeFromString(HomeTabState.serializer(), it as String)
    9 -> json.encodeToString(HomeTabState.serializer(), it as HomeTabState)
    10 -> json.decodeFromString(InstallReferrerResource.serializer(), it as String)
    11 -> json.encodeToString(InstallReferrerResource.serializer(), it as InstallReferrerResource)
    12 -> json.decodeFromString(MailMagazineResource.serializer(), it as String)
    13 -> json.encodeToString(MailMagazineResource.serializer(), it as MailMagazineResource)
    14 -> json.decodeFromString(PointRewardActionsResource.serializer(), it as String)
    15 -> json.encodeToString(PointRewardActionsResource.serializer(), it as PointRewardActionsResource)
    16 -> json.decodeFromString(PurchasesResource.serializer(), it as String)
    17 -> json.encodeToString(PurchasesResource.serializer(), it as PurchasesResource)
    18 -> json.decodeFromString(PushNotificationResource.serializer(), it as String)
    19 -> json.encodeToString(PushNotificationResource.serializer(), it as PushNotificationResource)
    20 -> json.decodeFromString(UserActionResource.serializer(), it as String)
    21 -> json.encodeToString(UserActionResource.serializer(), it as UserActionResource)
    // This pair uses the named UserLinkedAccountsResourceSerializer object in place of a
    // serializer() call, so any change to that object changes the stored JSON of this one type.
    22 -> json.decodeFromString(UserLinkedAccountsResourceSerializer, it as String)
    23 -> json.encodeToString(UserLinkedAccountsResourceSerializer, it as UserLinkedAccountsResource)
    24 -> json.decodeFromString(UserFullResource.serializer(), it as String)
    25 -> json.encodeToString(UserFullResource.serializer(), it as UserFullResource)
    // Adding a type after UuidResource means giving 27 an explicit case first, because the else
    // branch currently absorbs it.
    26 -> json.decodeFromString(UuidResource.serializer(), it as String)
    else -> json.encodeToString(UuidResource.serializer(), it as UuidResource)
  }
}
