/*
 * Shows an au ID login campaign page in an AuIdCampaignFragment. The page has a fixed URL, and the
 * toolbar gets a back button that finishes the activity.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.client.core.activity.BaseActivity
import app.client.core.databinding.AuIdLoginCampaignBinding
import app.client.core.fragment.AuIdCampaignFragment

import com.mivalin.meldevel.R

class AuIdLoginCampaignActivity : BaseActivity() {

  lateinit var binding: AuIdLoginCampaignBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_auid_login_campaign)

    // The toolbar binding is used directly here, with no Toolbar cast.
    binding.toolbar.let {
      // アクションバー設定
      it.setNavigationIcon(R.drawable.ic_back)
      it.setNavigationOnClickListener {
        // タップ時に前画面に戻す
        finish()
      }
    }

    // After recreation the fragment manager restores the existing fragment, so nothing below runs.
    if (savedInstanceState != null) return
    // 表示するフラグメントインスタンスを作成
    val newInstance = AuIdCampaignFragment()
    // Created only on the first onCreate; a restored fragment is kept after recreation.
    val bundle = Bundle()
    // This URL is fixed and takes no values from the intent.
    bundle.putString("url", "https://qa-app-webview.media.example/instagram_with_au_campaign")
    // The fragment is added with its class's simple name as its tag, so it can later be looked up
    // by that tag.
    newInstance.arguments = bundle
    // フラグメントマネージャーを取得
    val fragmentManager = this.supportFragmentManager
    // フラグメントの表示
    fragmentManager
        .beginTransaction()
        .add(R.id.app_web_view_content, newInstance, AuIdCampaignFragment::class.java.simpleName)
        .commit()
  }
}
