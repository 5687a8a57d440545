/*
 * Campaign web screen; every behavior is inherited from BaseWebFragment.
 */
package com.mivalin.meldevel.feature.campaign

import com.mivalin.meldevel.feature.webview.BaseWebFragment

class CampaignWebView : BaseWebFragment()
