/*
 * Shows a single article in an ArticleFragment web view, with a toolbar favorite toggle and share
 * buttons, and tracks page views and favorite changes. onCreate builds the article URL from the id
 * extra, adds the fragment on first creation or finds it again by tag afterwards, and collects the
 * view model's favorite state so the options menu is rebuilt on each change. The fragment field
 * must be set in onCreate before onStart, the share buttons or isWebViewLoaded read it. The
 * companion builds start intents and holds the suspend helpers for the tooltip and for adding or
 * removing a favorite.
 */
package com.mivalin.meldevel.feature.article

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import io.reactivex.Observable
import com.mivalin.meldevel.R
import com.google.android.material.snackbar.Snackbar
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.article.ArticleIdFactory
import com.mivalin.meldevel.domain.model.url.https.mamarijp.ArticleMamariJpHttpsUrl
import com.mivalin.meldevel.domain.model.url.https.mamarijp.MamariJpHttpsUrl
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.infra.repository.PurchaseRepository
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.applyInsetsTo
import com.facebook.CallbackManager
import app.binding.SocialShareBaseBinding
import network.api.showError
import kotlinx.coroutines.launch
import app.repository.PointRewardRepository
import ui.showTooltip
import ui.TooltipPosition
import app.resource.UserActionResource

@StabilityInferred(parameters = 0)
class ArticleActivity : ArticleActivityBase() {

    lateinit var binding: SocialShareBaseBinding
    lateinit var articleRepository: ArticleRepositoryImpl
    lateinit var dateTimeRepository: DateTimeRepository
    lateinit var purchaseRepository: PurchaseRepository
    lateinit var pointRewardRepository: PointRewardRepository
    lateinit var userActionDataStore: ReplaceFileDataStore
    lateinit var tracker: AnalyticsTracker

    /**
     * Read from the "arg_key_article_id" extra that the article intent puts (and the view model reads); a
     * missing extra becomes 0, which is passed to idFrom as is.
     */
    val articleId: Article.Id by lazy {
        ArticleIdFactory.idFrom(
            intent.getLongExtra(
                "arg_key_article_id",
                0L,
            ),
        )
    }
    private val callbackManager by lazy { CallbackManager.Factory.create() }
    val viewModel: ArticleViewModel by viewModels()
    lateinit var fragment: ArticleFragment
    /**
     * True only when the fragment's web view reports a non-empty URL; a null URL counts as false.
     * It needs fragment to be assigned first.
     */
    val isWebViewLoaded: Boolean
        get() =
            fragment
                .binding
                .webView
                .url
                ?.isNotEmpty() ?: false

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to the lazily created Facebook callback manager after the default
        // handling.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SocialShareBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()
        binding.root.applyInsetsTo(
            binding.toolbarLayout,
            binding.socialFooter,
        )

        val toolBar = binding.toolBar
        toolBar.title = ""
        // The toolbar becomes the action bar here, so the menus inflated in onCreateOptionsMenu
        // appear on it.
        setSupportActionBar(toolBar)
        toolBar.setNavigationIcon(R.drawable.ic_back)
        toolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Each share button opens a system chooser with the web view's current URL as plain text,
        // read at click time; a null URL leaves the text extra null.
        binding.facebookButton.setOnClickListener {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, fragment.binding.webView.url),
                    null,
                ),
            )
        }
        binding.lineButton.setOnClickListener {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, fragment.binding.webView.url),
                    null,
                ),
            )
        }
        binding.twitterButton.setOnClickListener {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, fragment.binding.webView.url),
                    null,
                ),
            )
        }
        binding.shareButton.setOnClickListener {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, fragment.binding.webView.url),
                    null,
                ),
            )
        }

        if (savedInstanceState == null) {
            val id = ArticleIdFactory.idFrom(articleId.value)
            val baseUrl =
                Uri
                    .Builder()
                    .scheme("https")
                    .encodedAuthority("site.example")
                    .build()
                    .toString()
            MamariJpHttpsUrl(baseUrl)
            val articleUrl =
                Uri
                    .parse(baseUrl)
                    .buildUpon()
                    .path(id.value.toString())
                    .build()
                    .toString()
            ArticleMamariJpHttpsUrl(articleUrl, id)
            fragment =
                ArticleFragment().apply {
                    arguments = Bundle().apply {
                        putString("url", articleUrl)
                    }
                }
            // The tag given here is what the else branch looks up after the activity is recreated.
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment, "ArticleFragment").commit()
        } else {
            // The fragment manager restores the fragment itself, so only the reference is needed;
            // the cast throws if no ArticleFragment with that tag exists.
            fragment = supportFragmentManager.findFragmentByTag("ArticleFragment") as ArticleFragment
        }

        lifecycleScope.launch {
            // Every collected value rebuilds the options menu, which makes onCreateOptionsMenu
            // pick the matching resource again.
            viewModel.isFavorite.collect {
                invalidateOptionsMenu()
            }
        }

        // Runs in its own coroutine so it does not wait behind the collection above.
        lifecycleScope.launch {
            showFavoriteTooltip()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The favorite menu is used while the article is a favorite and the unfavorite one
        // otherwise.
        menuInflater.inflate(
            if (viewModel.isFavorite.value) {
                R.menu.activity_article_favorite
            } else {
                R.menu.activity_article_unfavorite
            },
            menu,
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.favoriteButton -> {
                // Toggles from the current state; the handler returns true at once, and the icon
                // updates through the isFavorite collector once the state changes.
                lifecycleScope.launch {
                    if (viewModel.isFavorite.value) {
                        removeFavorite()
                    } else {
                        addFavorite()
                    }
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onStart() {
        super.onStart()
        // The web view is hidden on every start and shown again by the subscription below.
        fragment
            .binding
            .webView.visibility = View.INVISIBLE
        // Emits isWebViewLoaded once and completes; the onNext handler makes the web view visible
        // whatever value arrives, and any error is passed to showError.
        Observable.create<Boolean> { emitter ->
            emitter.onNext(isWebViewLoaded)
            emitter.onComplete()
        }
            .flatMap {
                Observable.just(it)
            }.compose(lifecycleProvider<Boolean>())
            .subscribe(
                {
                    fragment.binding.webView.visibility = View.VISIBLE
                },
                {
                    showError(it, this, null)
                },
            )
        // A page view is tracked on each start, under a path that ends in the article id.
        tracker.trackPageView("/article/${articleId.value}", "記事閲覧")
    }

    companion object {
        /** Opens the article screen on the given article; the id goes under the key that articleId reads. */
        @JvmStatic
        fun buildIntent(context: Context, articleId: Long): Intent =
            Intent(context, ArticleActivity::class.java).putExtra("arg_key_article_id", articleId)

        /**
         * Unwraps the id and delegates to buildIntent, so both intents use the same extra key.
         */
        @JvmStatic
        fun createStartIntent(context: Context, articleId: Article.Id): Intent = buildIntent(context, articleId.value)

        @JvmStatic
        suspend fun ArticleActivity.showFavoriteTooltip() {
            // The data store content is cast to UserActionResource; the flag records whether the
            // favorite tooltip has been shown.
            val isLookedCanFavoriteToArticleTooltip =
                (userActionDataStore.readData() as UserActionResource).isLookedCanFavoriteToArticleTooltip
            // The tooltip appears only for an article that is not a favorite and only while the
            // flag is false; the flag is then set so later reads skip it.
            if (!viewModel.isFavorite.value && !isLookedCanFavoriteToArticleTooltip) {
                binding.tooltipTarget.showTooltip(
                    getString(R.string.tooltip_can_favorite),
                    TooltipPosition.BOTTOM,
                    1500L
                )
                userActionDataStore.updateDataSafely {
                    (it as UserActionResource).copy(isLookedCanFavoriteToArticleTooltip = true)
                }
            }
        }

        @JvmStatic
        suspend fun ArticleActivity.addFavorite() {
            Snackbar.make(
                binding.toolbarLayout,
                getString(R.string.article_add_favorite_done),
                Snackbar.LENGTH_SHORT,
            ).show()
            // A failure from the view model is caught and passed to showError instead of
            // propagating; on success the event is tracked with the id converted by toInt, which
            // keeps only the low 32 bits of the Long.
            runCatching {
                viewModel.addFavorite()
            }
                .onSuccess {
                    tracker.trackEvent(
                        "FavoriteArticle",
                        mapOf("ArticleId" to articleId.value.toInt()),
                    )
                }.getOrElse {
                    showError(it, this, null)
                }
        }

        @JvmStatic
        suspend fun ArticleActivity.removeFavorite() {
            // Same handling as addFavorite, without a snackbar: failures go to showError, and
            // success tracks the unfavorite event.
            runCatching {
                viewModel.removeFavorite()
            }
                .onSuccess {
                    tracker.trackEvent(
                        "UnfavoriteArticle",
                        mapOf("ArticleId" to articleId.value.toInt()),
                    )
                }.getOrElse {
                    showError(it, this, null)
                }
        }
    }
}
