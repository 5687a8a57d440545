/*
 * Builds request headers for the app: a basic-auth header made once from string resources, SIM
 * country and network code headers, and a user UUID header. The add methods append to the list the
 * caller passes instead of returning a new one.
 */
package com.mivalin.meldevel.util

import android.content.res.Resources
import android.telephony.TelephonyManager
import app.network.resource.UserFullResource
import app.resource.UuidResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.infra.local.datastore.UuidDataStore
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials

/**
 * request に付与するヘッダを作成するためのクラス。
 *
 * アプリ固有のユーザーIDヘッダ、SIM の事業者コードのヘッダと、認証のためのヘッダを作成する。
 */
class RequestHeaderCreator(
  resources: Resources,
  private val userDataStore: UserDataStore,
  private val uuidDataStore: UuidDataStore,
  private val telephonyManager: TelephonyManager,
) {

  val basicAuthCredential: AuthorizationHeader

  init {
    val user = resources.getString(R.string.api_basic_auth_user)
    val pass = resources.getString(R.string.api_basic_auth_pass)
    val credentials = Credentials.basic(user, pass)
    basicAuthCredential = AuthorizationHeader(credentials)
  }

  fun addSimOperatorHeaders(headers: ArrayList<RequestHeader>) {
    // SIM の事業者コードの先頭 3 桁と、それ以降に分けてヘッダにする
    val simOperator = telephonyManager.simOperator
    // Example: a simOperator of 12345 gives mcc 123 and mnc 45, and both headers are added. With
    // only three digits the mnc is empty and neither header is added, because the two are only
    // added as a pair.
    val mcc = if (simOperator.length < 3) "" else simOperator.substring(0..2)
    val mccHeader = if (mcc.isNotEmpty()) MobileCountryCodeHeader(mcc) else null
    if (mccHeader != null) {
      val simOperatorForMnc = telephonyManager.simOperator
      val mnc = if (simOperatorForMnc.length >= 4) {
        simOperatorForMnc.substring(3 until simOperatorForMnc.length)
      } else {
        ""
      }
      val mncHeader = if (mnc.isNotEmpty()) MobileNetworkCode(mnc) else null
      if (mncHeader != null) {
        headers.add(mccHeader)
        headers.add(mncHeader)
      }
    }
  }

  fun addUserIdHeader(headers: ArrayList<RequestHeader>) {
    // The UuidDataStore read blocks the calling thread. Any failure there, including a failed
    // cast, becomes an empty string and falls through to the user data.
    val uuidFromSearch = runCatching {
      // UuidDataStoreからUUIDを取得する
      (runBlocking { uuidDataStore.catchingFlow.first() } as UuidResource).uuid
    }.getOrNull().orEmpty()

    // An exception from the read or cast in this fallback is not caught and reaches the caller.
    val uuid = uuidFromSearch.ifEmpty {
      // ユーザー情報からUUIDを取得する
      (userDataStore.readDataBlocking() as UserFullResource).uuid
    }

    if (uuid.isNotEmpty()) {
      headers.add(Uuid(uuid))
    }
  }
}
