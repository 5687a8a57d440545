/*
 * Shows one article in an embedded web fragment, chosen by an integer id from the launching
 * intent, and lets the user favorite it and share it. onCreate takes its dependencies from the
 * application's AppComponent, attaches an ArticleWebFragment whose URL is built from the id, and
 * then requests the article's favorite status. onCreateOptionsMenu reads isFavorite to pick the
 * menu, and the favorite button sends either a remove or an add request. onStart hides the web
 * view until an au ID check, and a login if the check asks for one, reports success. Each share
 * method needs the web view to have a URL, strips the query from the fragment's article URL, hands
 * it to the target app and logs a tracker event.
 */
package com.mivalin.meldevel.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.app.ShareCompat

import app.client.core.activity.AuIdErrorCallback
import app.client.core.activity.BaseActivity
import app.client.core.activity.FavoriteAddError
import app.client.core.activity.FavoriteAddSuccess
import app.client.core.activity.FavoriteRemoveError
import app.client.core.activity.FavoriteRemoveSuccess
import app.client.core.activity.FavoriteStatusError
import app.client.core.activity.FavoriteStatusSuccess
import app.client.core.activity.SnackbarDismissCallback
import app.client.core.api.ApiClient
import app.client.core.api.ErrorHandler
import app.client.core.auth.auid.CheckAuIdSource
import app.client.core.auth.auid.LoginAuIdSource
import app.client.core.data.Preferences
import app.client.core.data.Tracker2
import app.client.core.data.UserSession
import app.client.core.di.AppComponent
import app.client.core.fragment.ArticleWebFragment
import app.shared.rx.subscribeWithCallbacks

import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.http.FavoriteArticleApi
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.snackbar.Snackbar

import io.reactivex.Observable

import java.net.URI
import java.net.URISyntaxException

class ArticleActivity : BaseActivity() {

    /**
     * Read once, on first access; when the intent has no "id" extra it falls back to 0.
     */
    val articleId: Int by lazy { intent.getIntExtra("id", 0) }

    lateinit var apiClient: ApiClient

    lateinit var tracker: Tracker2

    lateinit var userSession: UserSession

    lateinit var preferences: Preferences

    /**
     * Chooses the menu in onCreateOptionsMenu and chooses between add and remove for the favorite
     * button; this class only sets it to false initially.
     */
    var isFavorite = false

    /**
     * Assigned in onCreate; onStart, hasUrl and every share method dereference it, so they depend
     * on onCreate having run first.
     */
    lateinit var fragment: ArticleWebFragment

    companion object {
        fun createIntent(context: Context, integer: Int?): Intent {
            val intent = Intent(context, ArticleActivity::class.java)
            intent.putExtra("id", integer)
            intent.putExtra("url", "https://media.example/$integer")
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set before the base class's onCreate runs, so keep this order when
        // editing.
        setContentView(R.layout.activity_article)
        super.onCreate(savedInstanceState)
        val app = MainApplication.getInstance()
        // The first four fields assigned below are not declared in this class; they are inherited
        // from BaseActivity.
        val appComponent = app.appComponent as AppComponent
        dataStore = appComponent.dataStore.get()
        navigator = appComponent.navigator.get()
        dispatcher = appComponent.dispatcher()
        analytics = appComponent.analytics()
        apiClient = appComponent.apiClient.get()
        tracker = appComponent.tracker.get()
        userSession = appComponent.userSession.get()
        preferences = appComponent.preferences.get()
        // commit() is asynchronous, so the fragment's views may not exist yet when this method
        // returns.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragment = ArticleWebFragment()
        val bundle = Bundle()
        bundle.putString("url", "https://media.example/$articleId")
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.fragmentContainer, fragment)
        fragmentTransaction.commit()
        // bindToLifecycle ties the subscription to this activity's lifecycle; the status result
        // goes to FavoriteStatusSuccess, which receives this activity.
        apiClient.request(FavoriteArticleApi::class.java).isFavorited(articleId)
            .compose(this.bindToLifecycle())
            .subscribeWithCallbacks(FavoriteStatusSuccess(this), FavoriteStatusError)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This runs when the menu is built, so a later change to isFavorite shows only after the
        // menu is re-created.
        val resId = if (isFavorite) R.menu.activity_article_favorite else R.menu.activity_article_unfavorite
        menuInflater.inflate(resId, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.favoriteButton -> {
                if (isFavorite) {
                    // お気に入り済み
                    this.apiClient.request(FavoriteArticleApi::class.java).remove(articleId)
                        .compose(this.bindToLifecycle())
                        .subscribeWithCallbacks(FavoriteRemoveSuccess(this), FavoriteRemoveError(this))
                } else {
                    // お気に入りしていない
                    val snackbar =
                        Snackbar.make(
                            findViewById(R.id.content),
                            getString(R.string.article_add_favorite_done),
                            Snackbar.LENGTH_SHORT
                        )
                    // The "added" snackbar is shown before the add request is sent, so it appears
                    // whatever the request's outcome.
                    snackbar.show()
                    this.apiClient.request(FavoriteArticleApi::class.java).add(articleId)
                        .compose(this.bindToLifecycle())
                        .subscribeWithCallbacks(FavoriteAddSuccess(this), FavoriteAddError(this))
                }
                // Returning true marks the favorite button as handled; every other item is passed
                // on to the base class.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // The article stays hidden on each start until the au ID chain below emits true.
        fragment.webView.visibility = View.INVISIBLE

        // When the check emits false the chain emits true at once; when it emits true, the result
        // of LoginAuIdSource is used instead. For example, check true followed by login false
        // leads to the failure snackbar.
        Observable.create<Boolean>(CheckAuIdSource(this))
            .flatMap {
                val onlyCheck = it
                if (!onlyCheck) {
                    Observable.just(true)
                } else {
                    Observable.create<Boolean>(LoginAuIdSource(this))
                }
            }
            .compose(this.bindToLifecycle())
            .subscribeWithCallbacks({
                val isLogin = it
                if (isLogin) {
                    fragment.webView.visibility = View.VISIBLE
                } else {
                    // 失敗メッセージをユーザーに通知する
                    val snackbar =
                        Snackbar.make(
                            findViewById(R.id.content),
                            getString(R.string.au_id_failed),
                            Snackbar.LENGTH_SHORT
                        )

                    // SnackbarDismissCallback receives this activity and acts when the snackbar is
                    // dismissed.
                    snackbar.addCallback(SnackbarDismissCallback(this))
                    snackbar.show()
                }
            }, {
                val error = it
                // An error from either source goes to ErrorHandler, with AuIdErrorCallback as the
                // handling callback.
                ErrorHandler.handle(
                    error,
                    this,
                    AuIdErrorCallback(this@ArticleActivity)
                )
            })

        // Logged on every start, e.g. id 42 gives "/article/42".
        tracker().trackScreen("/article/" + articleId, "記事閲覧")
    }

    /**
     * Every share method returns early while this is false, that is, until the web view has loaded
     * a non-empty URL.
     */
    val hasUrl: Boolean
        get() = !fragment.webView.url.isNullOrEmpty()

    fun shareArticle(view: View) {
        if (!this.hasUrl) return
        val articleTitle = fragment.articleTitle
        var articleUrl: String = fragment.articleUrl ?: ""
        if (articleUrl.isBlank()) {
            articleUrl = ""
        } else {
            try {
                val query = URI(articleUrl).query
                if (query != null) {
                    articleUrl = articleUrl.replace("?$query", "")
                }
            } catch (ignore: URISyntaxException) {
            }
        }
        ShareCompat.IntentBuilder.from(this)
            .setChooserTitle("共有する")
            .setSubject(articleTitle)
            .setText("$articleTitle $articleUrl")
            .setType("text/plain")
            .startChooser()
        // The event is logged once the chooser has been started, whether or not the user goes on
        // to share.
        tracker().trackEvent("FooterEtc", articleUrl)
    }

    /**
     * Every handler is empty, so the result of a Facebook share is ignored.
     */
    class ShareCallback : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result) {}
        override fun onCancel() {}
        override fun onError(e: FacebookException) {}
    }

    fun shareArticleToFacebook(view: View) {
        if (!this.hasUrl) return
        // When ShareDialog reports that it cannot show, the Facebook app's store page is opened
        // instead, and nothing is shared.
        if (!ShareDialog.canShow(SharePhotoContent::class.java)) {
            // Facebook アプリがインストールされていなければプレイストアに誘導する
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.facebook.katana")))
            return
        }

        // The callbackManager field is inherited; it is created on the first Facebook share and
        // reused after that.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create()
        }
        val shareDialog = ShareDialog(this)
        shareDialog.registerCallback(callbackManager!!, ShareCallback())
        // Query stripping works the same way as in shareArticle.
        var articleUrl: String = fragment.articleUrl ?: ""
        if (articleUrl.isBlank()) {
            articleUrl = ""
        } else {
            try {
                val query = URI(articleUrl).query
                if (query != null) {
                    articleUrl = articleUrl.replace("?$query", "")
                }
            } catch (ignore: URISyntaxException) {
            }
        }
        shareDialog.show(
            ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(articleUrl))
                .build()
        )
        tracker().trackEvent("FooterFacebook", articleUrl)
    }

    fun shareArticleToLine(view: View) {
        if (!this.hasUrl) return
        try {
            // Used only as an install check; a missing LINE app throws NameNotFoundException,
            // which leads to the store page.
            packageManager.getApplicationInfo("jp.naver.line.android", PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            // LINE がインストールされていなければプレイストアに誘導する
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=jp.naver.line.android")))
            return
        }
        val articleTitle = fragment.articleTitle
        var articleUrl: String = fragment.articleUrl ?: ""
        if (articleUrl.isBlank()) {
            articleUrl = ""
        } else {
            try {
                val query = URI(articleUrl).query
                if (query != null) {
                    articleUrl = articleUrl.replace("?$query", "")
                }
            } catch (ignore: URISyntaxException) {
            }
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // The title and URL are joined with a space and put into the URI without any encoding.
        intent.data = Uri.parse("line://msg/text/$articleTitle $articleUrl")
        startActivity(intent)
        tracker().trackEvent("FooterLINE", articleUrl)
    }

    fun shareArticleToTwitter(view: View) {
        if (!this.hasUrl) return
        val articleTitle = fragment.articleTitle
        var articleUrl: String = fragment.articleUrl ?: ""
        if (articleUrl.isBlank()) {
            articleUrl = ""
        } else {
            try {
                val query = URI(articleUrl).query
                if (query != null) {
                    articleUrl = articleUrl.replace("?$query", "")
                }
            } catch (ignore: URISyntaxException) {
            }
        }

        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // The text parameter is the title, a space and the stripped URL, placed in the query
        // without encoding.
        intent.data = Uri.parse("http://twitter.com/share?text=$articleTitle $articleUrl")
        startActivity(intent)
        tracker().trackEvent("FooterTwitter", articleUrl)
    }
}
