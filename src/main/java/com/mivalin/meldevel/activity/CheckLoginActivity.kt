/*
 * Runs at app start: it builds its dependencies from the application component, records the
 * install referrer once, and then verifies the signed-in user before routing on. A deep link that
 * resolves to the transfer-verify screen is launched at once, with no verification. Otherwise the
 * start-up trace begins and verifyUser runs. On success it stores the user and purchases, marks
 * any notification message as read, launches targetIntent with a launch type taken from the
 * intent, and finishes. API errors send the user to the tutorial or to a blocking update dialog,
 * and every other error goes to ErrorHandler with verifyUser as the retry.
 */
package com.mivalin.meldevel.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import c.a.a.d.PurchaseRepository
import c.a.a.f.BaseActivity
import c.a.a.f.BaseActivity.LaunchType
import c.a.a.f.NotificationSubscriber
import c.a.a.i.AppComponent
import c.a.a.j.ErrorCode
import c.a.a.j.LaunchAction
import c.a.a.j.TraceName
import c.a.a.l.ApiException
import c.a.a.m.ApiClient
import c.a.a.m.ErrorHandler
import c.a.a.p.AnalyticsTracker
import c.a.a.p.DeepLinkResolver
import c.a.a.p.ReferrerParams
import c.a.a.p.RemoteConfigUtil
import c.b.a.report
import c.b.a.subscribeWithHandlers
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.http.NotificationApi
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class CheckLoginActivity : BaseActivity() {
  /**
   * Created lazily on first use. It is started only on the verification path and stopped only
   * after a successful verify.
   */
  val checkLoginTrace: Trace by lazy {
    FirebasePerformance.getInstance().newTrace(TraceName.CHECK_LOGIN_FINISHED.key)
  }
  /**
   * These lateinit fields are assigned in onCreate. Reading them before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var apiClient: ApiClient
  lateinit var purchaseRepository: PurchaseRepository
  lateinit var remoteConfigUtil: RemoteConfigUtil
  lateinit var eventTracker: AnalyticsTracker

  /**
   * Built on every onCreate, but it only connects when no referrer string is stored yet.
   */
  lateinit var referrerClient: InstallReferrerClient

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    (MainApplication.getInstance().appComponent as AppComponent).run {
      // The steps below and verifyUser read these fields, so this block has to run first.
      userRepository = userRepositoryProvider.get()
      notificationRepository = notificationRepositoryProvider.get()
      schedulers = provideSchedulers()
      networkScheduler = provideNetworkScheduler()
      apiClient = apiClientProvider.get()
      purchaseRepository = purchaseRepositoryProvider.get()
      remoteConfigUtil = remoteConfigUtilProvider.get()
      eventTracker = eventTrackerProvider.get()
    }

    // インストールリファラーを取得する
    // 取得済みの場合は処理をスキップする
    referrerClient = InstallReferrerClient.newBuilder(this).build()
    val editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance().applicationContext)
    if (editor.getString("StoredInstallReferrerObject", null) == null) {
      // The callback arrives asynchronously, so onCreate goes on to verification without waiting,
      // and the referrer may be saved before or after the verify result.
      referrerClient.startConnection(object : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
          if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            referrerClient.installReferrer.run {
              // The parsed values are written onto the current ReferrerParams, which is then
              // saved, so a key that is missing from the referrer leaves that field as it was.
              ReferrerParams.current().apply {
                val referrerMap = HashMap<String?, String?>()
                // e.g. "utm_source=google-play&utm_medium=organic"
                val pairs = installReferrer.split("&")
                // A referrer without "&" or "=" is stored whole as utm_source, so "google-play" gives
                // source "google-play", while a lone "utm_source=x" gives source "x".
                if (pairs.size == 1 && !installReferrer.contains("=")) {
                  referrerMap["utm_source"] = installReferrer
                } else {
                  pairs.forEach {
                    // Only the first two parts are used: "utm_campaign=a=b" gives campaign "a",
                    // and a part without "=", such as "foo", is skipped.
                    it.split("=").also { kvpSet ->
                      if (kvpSet.size >= 2) {
                        val (key, value) = kvpSet
                        referrerMap[key] = value
                      }
                    }
                  }
                }
                referrerMap.also { map ->
                  map.containsKey("utm_source").run { if (this) source = map["utm_source"] }
                  map.containsKey("utm_medium").run { if (this) medium = map["utm_medium"] }
                  map.containsKey("utm_campaign").run { if (this) campaign = map["utm_campaign"] }
                }
                ReferrerParams.save(this)
              }
            }
          } else {
            // 失敗している場合も空を保存しておく
            ReferrerParams.save(ReferrerParams())
            // A failed setup is reported to both the analytics tracker and Crashlytics, after an
            // empty ReferrerParams has been saved.
            val exception = IllegalStateException("Setup failed for install referrer. (responseCode=$responseCode)")
            eventTracker.recordError(exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
          }
          // The connection is closed on both branches once the result is handled. The disconnect
          // callback is empty, so nothing reconnects.
          referrerClient.endConnection()
        }

        override fun onInstallReferrerServiceDisconnected() {}
      })
    }
    // targetIntent resolves the deep link again on each read. A target of
    // UserTransferVerifyActivity returns before the layout, the trace and verification.
    val component = targetIntent.component
    if (component?.className != null) {
      val targetName = component.className.takeIf { it == UserTransferVerifyActivity::class.java.name }
      if (targetName != null) {
        this.launch(targetIntent, LaunchType.UrlScheme)
        return
      }
    }
    checkLoginTrace.start()
    setContentView(R.layout.activity_check_login_feature)

    // For a ChildAddDialogActivity target, the loading layout's content is hidden while
    // verification still runs.
    val component2 = targetIntent.component
    if (component2?.className != null) {
      val targetName2 = component2.className.takeIf { it == ChildAddDialogActivity::class.java.name }
      if (targetName2 != null) {
        findViewById<ViewGroup>(R.id.content).visibility = View.GONE
      }
    }
    verifyUser()
  }


  override fun onResume() {
    super.onResume()
    // Called on every resume, not only on the first start.
    AppEventsLogger.activateApp(application)
  }

  /**
   * Tied to this activity's lifecycle through bindToLifecycle. ErrorHandler may call it again, and
   * each call starts a new subscription.
   */
  fun verifyUser() {
    requireUserRepository()
        .verify()
        .compose(bindToLifecycle())
        .subscribeWithHandlers({ verify ->
          requireUserRepository().saveUser(verify.user)
          // The user is saved before remote config is fetched and purchases are stored, and the
          // navigator is tracked before routing.
          remoteConfigUtil.fetch()
          purchaseRepository.savePurchases(verify.purchases)
          navigator().track()
          val extras = intent.extras
          // getBoolean returns false when the flag is missing, so only an explicit true counts as
          // a notification launch.
          val notificationLaunch = extras != null && extras.getBoolean("NOTIFICATION_LAUNCH")
          val data = intent.data
          // A notification launch wins over URL data, so a notification intent that also carries
          // data still gets LaunchType.Notification.
          val (launchType, launchAction) = if (notificationLaunch) {
            val bundle = extras!!.getBundle("NOTIFICATION_EXTRAS")
            if (bundle != null && bundle["CustomContent"] != null) {
              try {
                // CustomContent is expected to be a JSON string with an "id" field. A missing
                // field throws JSONException, which is reported below.
                val id: String? = JSONObject(bundle.getString("CustomContent")).getString("id")
                if (id != null) {
                  val expertMessageId = Integer.parseInt(id)
                  // The request is not bound to this activity, so it still completes once this activity
                  // finishes.
                  apiClient.create(NotificationApi::class.java)
                      .edit(expertMessageId, true)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(NotificationSubscriber())
                }
              } catch (e: JSONException) {
                e.report()
              }
            }
            // Returned even when no message id was found or the JSON failed to parse.
            LaunchType.Notification to LaunchAction.Notification()
          } else if (data != null) {
            LaunchType.UrlScheme to LaunchAction.UrlScheme(data)
          } else {
            LaunchType.None to LaunchAction.None()
          }
          // The launch comes before onLaunch(true, ...), and the trace is stopped just before
          // finish.
          launch(targetIntent, launchType)
          navigator().onLaunch(true, launchAction)
          checkLoginTrace.stop()
          finish()
        }) { e ->
          if (e is ApiException) {
            // Only the first error's code is checked. Any other code, and any exception that is
            // not an ApiException, falls through to ErrorHandler.
            e.errors()
                ?.firstOrNull()
                ?.let { error ->
                  val code = error.code
                  // ユーザーが取得できない
                  if (error.code == ErrorCode.GENERAL_CANNOT_CHECKED_USER_INFORMATION.code) {
                    // The tutorial intent carries FLAG_ACTIVITY_NEW_TASK, and onLaunch gets false
                    // here, unlike the success path.
                    launch(tutorialIntent, LaunchType.None)
                    navigator().onLaunch(false, LaunchAction.None())
                    finish()
                    return@subscribeWithHandlers
                  }
                  // アップデートが必要なアプリのバージョン
                  if (code == ErrorCode.GENERAL_UPDATE_TO_LATEST_VERSION.code) {
                    // This avoids showing a dialog for an activity that is already closing.
                    if (isFinishing) {
                      return@subscribeWithHandlers
                    }

                    val marketId = getString(R.string.market_id)

                    // A market_id of "1" shows the needs_update text, and any other value shows
                    // please_install_new_version. Both dialogs cannot be cancelled, and OK
                    // finishes the activity.
                    if (marketId == "1") {
                      AlertDialog.Builder(this)
                          .apply {
                            setMessage(getString(R.string.needs_update))
                            setPositiveButton(getString(R.string.ok))
                            { _, _ ->
                              finish()
                            }
                            setCancelable(false)
                          }.show()
                    } else {
                      AlertDialog.Builder(this)
                          .apply {
                            setMessage(getString(R.string.please_install_new_version))
                            setPositiveButton(getString(R.string.ok))
                            { _, _ ->
                              finish()
                            }
                            setCancelable(false)
                          }.show()
                    }
                    return@subscribeWithHandlers
                  }
                }
          }

          // The retry lambda re-runs the whole verification.
          ErrorHandler.handle(e, this) { verifyUser() }
        }
  }

  val tutorialIntent: Intent by lazy {
    // Built once per activity and opened in a new task.
    Intent(this, TutorialActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
  }

  /**
   * Recomputed on every access. With no intent data, or a link the resolver cannot map, it falls
   * back to MainActivity with FLAG_ACTIVITY_CLEAR_TASK.
   */
  val targetIntent: Intent
    get() {
      var target = intent.data?.run { DeepLinkResolver(this@CheckLoginActivity).resolve(toString()) }
      if (target == null) {
        target = Intent(this, MainActivity::class.java).apply {
          flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
      }
      return target
    }

  companion object {
    const val defaultCode = 0
  }
}
