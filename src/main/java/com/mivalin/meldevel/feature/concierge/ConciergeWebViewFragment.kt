/*
 * A concierge WebView screen that adds nothing to BaseWebFragment.
 */
package com.mivalin.meldevel.feature.concierge

import com.mivalin.meldevel.feature.webview.BaseWebFragment

class ConciergeWebViewFragment : BaseWebFragment()
