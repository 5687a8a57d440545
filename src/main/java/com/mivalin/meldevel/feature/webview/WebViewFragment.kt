/*
 * Shows the "url" argument in a WebView with pull-to-refresh, and handles app-specific deeplinks
 * through handleDeepLink, which returns whether the URI was consumed. onViewCreated binds the
 * layout, connects refresh to reload, installs a TrackingWebViewClient and loads the page with
 * headers built from AppVersionHeader. The host activity must implement WebViewClientListener,
 * which is held from onAttach until onDetach. After an OK result for two request codes,
 * onActivityResult shows the spinner and reloads the page.
 */
package com.mivalin.meldevel.feature.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.mivalin.meldevel.ContextResources
import com.mivalin.meldevel.MainApplication
import app.binding.WebViewRefreshBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AppVersionHeader
import com.mivalin.meldevel.util.DeeplinkRouter
import com.mivalin.meldevel.util.EventTracker
import com.mivalin.meldevel.util.RequestHeader
import com.mivalin.meldevel.util.RequestHeaderCreator
import com.mivalin.meldevel.util.model.InstallReferrerInitializer
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import store.AppStoreLauncher
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import io.reactivex.Observable
import app.network.resource.UserFullResource

@AndroidEntryPoint
open class WebViewFragment : HiltBaseFragment() {

    /**
     * Set in onViewCreated. handleDeepLink ("reload") and onActivityResult use it, so calling them
     * before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WebViewRefreshBinding

    /**
     * Holds the host activity between onAttach and onDetach.
     */
    var listener: WebViewClientListener? = null

    @Inject
    lateinit var requestHeaderCreator: RequestHeaderCreator

    @Inject
    lateinit var userModel: InstallReferrerInitializer

    @Inject
    lateinit var mailUtil: UserRepositoryImpl

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var tracker: EventTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebViewRefreshBinding.bind(view)
        binding.refreshLayout.setColorSchemeResources(
            R.color.main_secondary,
            R.color.mamari_pink_pale_1,
            R.color.mamari_pink_pale_2,
            R.color.mamari_pink_pale_3,
        )
        binding.refreshLayout.setOnRefreshListener {
            binding.webView.reload()
        }

        // Defaults to false when the argument is missing.
        binding.webView.pvTrackByParent = requireArguments().getBoolean("isPvTrackByParent", false)
        binding.webView.webViewClient = TrackingWebViewClient(this, tracker)

        // A missing arguments bundle throws IllegalStateException, and a missing "url" throws
        // IllegalArgumentException.
        val url = requireNotNull(requireArguments().getString("url"))
        // リクエストヘッダーをMapにしてページを読み込む
        val headers: List<RequestHeader> = listOf(AppVersionHeader.INSTANCE)
        // Each header becomes one name-to-value entry, and a repeated name keeps the later value.
        // With only AppVersionHeader, the map has one entry.
        val headerMap = HashMap<String, String>()
        for (header in headers) {
            headerMap[header.name] = header.value
        }
        binding.webView.loadUrl(url, headerMap)
        // Shows the refresh indicator while the first load starts.
        binding.refreshLayout.isRefreshing = true
    }

    /**
     * MamariQ独自のdeeplinkを処理する
     */
    @Suppress("MethodLength")
    fun handleDeepLink(uri: Uri): Boolean {
        // Throws if the fragment is not attached to a FragmentActivity.
        val hostActivity = activity as FragmentActivity
        val scheme = uri.scheme
        val host = uri.host
        // A URI with this host is reported as consumed before its scheme is checked, and nothing
        // else is done.
        if (host == "qa.app.example") {
            return true
        }
        // Returns true when the URI is consumed here and false to leave it unhandled; only the
        // meldevel hosts below, line, twitter and mailto are consumed.
        return when (scheme) {
            "meldevel" -> {
                // Unknown meldevel hosts fall through to else and return false.
                when (host) {
                    "reload" -> {
                        binding.webView.reload()
                        true
                    }
                    "back" -> {
                        // Finishes the whole host activity, not only this fragment.
                        hostActivity.finish()
                        true
                    }
                    "contact" -> {
                        val deviceOs = Build.VERSION.RELEASE
                        val deviceModel = Build.MODEL
                        // Blocks the calling thread until observeUser emits. This local userModel
                        // shadows the injected field inside this branch.
                        val userModel = mailUtil.observeUser()
                            .blockingSingle().value!! as UserFullResource
                        val mailTo = "mailto:"
                        val addressFixed = "contact@app.example"
                        // The body embeds the OS release, device model, user id and user name so
                        // the sender can be identified. The version text is fixed.
                        val messageFixed = "お問い合わせ内容を下記にご記載ください。\n" +
                            "\n" +
                            "ーーここからーー\n" +
                            "\n" +
                            "\n" +
                            "ーーここまでーー\n" +
                            "\n" +
                            "お問い合わせ有難うございます。\n" +
                            "どなたからのお問い合わせなのかを把握するため、以下は削除・編集せずにメールを送信してください。削除された場合、お問い合わせいただいた内容に対応できない場合がございます。\n" +
                            "※本メールは運営以外には一切共有されませんのでご安心ください。\n" +
                            "OS:" + deviceOs + "\n" +
                            "Version:11.9.0\n" +
                            "Device:" + deviceModel + "\n" +
                            "アカウント:" + userModel.id.toString() + "\n" +
                            "ユーザーネーム:" + userModel.name + "\n" +
                            "\n" +
                            "※3営業日を経過しましても返信がない場合には、こちらのメールアドレスが受信できない設定になっている可能性がございます。お使いのスマートフォンの設定よりcontact@app.exampleのアドレスを受信可能に設定を変更し再度運営までご連絡くださいませ。\n"
                        // ACTION_SENDTO with a bare mailto: URI limits the chooser to mail apps.
                        // The recipient, subject and body are passed as extras.
                        Intent(Intent.ACTION_SENDTO, Uri.parse(mailTo)).apply {
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(addressFixed))
                            putExtra(Intent.EXTRA_SUBJECT, "[mamari] 不具合の報告・ご要望")
                            putExtra(Intent.EXTRA_TEXT, messageFixed)
                        }.also {
                            hostActivity.startActivity(it)
                        }
                        true
                    }
                    "cheer_meldevel" -> {
                        // Opens the store page for this app's own package name.
                        AppStoreLauncher.openAppPage(requireContext(), requireContext().packageName)
                        true
                    }
                    "unregistered" -> {
                        /**
                         * 退会処理
                         */
                        val userRepository = userModel.userRepository as UserRepositoryImpl
                        // Each runBlocking finishes before the next starts, so local data is
                        // cleared before the feed. reset is launched asynchronously in
                        // userModel.scope and may complete after the dialog appears.
                        runBlocking { userRepository.clearLocalData() }
                        runBlocking { userRepository.clearFeed() }
                        Observable.just(true)
                        userModel.scope.launch { userModel.reset() }
                        (MainApplication.instance.appComponent as ContextResources).serviceAvailabilityRepository()
                            .update(
                                ServiceAvailabilityStatus.Unavailable(
                                    ServiceAvailabilityStatus.Unavailable.Cause.NotLoggedIn,
                                ),
                            )

                        // The dialog is not cancelable, so the only way out is OK, which starts
                        // MainActivity and finishes the current activity.
                        MaterialAlertDialogBuilder(hostActivity, 0)
                            .setMessage(R.string.unregister_complete)
                            .setPositiveButton(R.string.ok) { _, _ ->
                                hostActivity.startActivity(Intent(hostActivity, MainActivity::class.java))
                                (activity as AppCompatActivity).finish()
                            }
                            .setCancelable(false)
                            .show()
                        true
                    }
                    "back_to_top" -> {
                        // Starts MainActivity without finishing the current activity.
                        startActivity(Intent(hostActivity, MainActivity::class.java))
                        true
                    }
                    else -> false
                }
            }
            "line" -> {
                // Hands the original URI to whatever app handles it, in a new task; the twitter
                // branch does the same.
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = uri
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    },
                )
                true
            }
            "twitter" -> {
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = uri
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    },
                )
                true
            }
            "mailto" -> {
                // Unlike the contact branch, this passes the incoming mailto URI directly, with no
                // extras.
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                true
            }
            else -> false
        }
    }

    // requestCodeに応じて画面をreloadする
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every other request code, and any result that is not OK, is ignored.
        if (
            resultCode == Activity.RESULT_OK &&
            (requestCode == 50006 || requestCode == 50005)
        ) {
            binding.refreshLayout.isRefreshing = true
            binding.webView.reload()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement WebViewClientListener makes attach fail with a
            // ClassCastException.
            listener = activity as WebViewClientListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Inflates without attaching to the container; onViewCreated then binds this view as
     * WebViewRefreshBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(com.mivalin.meldevel.R.layout.fragment_web_view, container, false)

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the activity so it is not held after detach.
        listener = null
    }
}
