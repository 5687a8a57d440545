package com.mivalin.meldevel.feature.article

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.binding.SocialShareBinding
import com.facebook.CallbackManager
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.webview.DefaultWebViewFragment
import com.mivalin.meldevel.util.EventTracker

/**
 * A feature (a collection of articles): its web page, with a footer that shares it to Facebook, X (Twitter),
 * LINE or any app (ArticleShareClickListener kinds 1-4); the toolbar's back arrow is kind 0.
 */
class FeatureArticleActivity : FeatureArticleActivityBase() {
    lateinit var eventTracker: EventTracker
    lateinit var binding: SocialShareBinding

    /** The page's fragment; null until onCreate has added or found it. */
    var webFragment: DefaultWebViewFragment? = null

    val callbackManagerLazy = lazy { CallbackManager.Factory.create() }

    /** The "feature_id" extra; 0 when the intent has none. */
    val featureId by lazy { intent.getIntExtra(KEY_FEATURE_ID, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feature_article)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener(ArticleShareClickListener(this, 0))
        binding.facebookButton.setOnClickListener(ArticleShareClickListener(this, 1))
        binding.twitterButton.setOnClickListener(ArticleShareClickListener(this, 2))
        binding.lineButton.setOnClickListener(ArticleShareClickListener(this, 3))
        binding.shareButton.setOnClickListener(ArticleShareClickListener(this, 4))
        // After recreation the fragment manager has restored the page's fragment with its arguments.
        webFragment = if (savedInstanceState == null) {
            DefaultWebViewFragment().apply {
                arguments = bundleOf("url" to "https://media.example/feature/$featureId")
            }.also {
                supportFragmentManager.beginTransaction().replace(R.id.feature_content, it, FRAGMENT_TAG).commit()
            }
        } else {
            supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? DefaultWebViewFragment
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManagerLazy.value.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val KEY_FEATURE_ID = "feature_id"
        private const val FRAGMENT_TAG = "FeatureArticleWebFragment"

        @JvmStatic
        fun createIntent(context: Context, featureId: Int): Intent =
            Intent(context, FeatureArticleActivity::class.java).putExtra(KEY_FEATURE_ID, featureId)

        @JvmStatic
        fun buildIntent(activity: Activity, featureId: Int): Intent = createIntent(activity, featureId)
    }
}
