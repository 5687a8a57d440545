/*
 * A fragment that reuses DefaultWebViewFragment unchanged for article web content.
 */
package com.mivalin.meldevel.feature.article

import com.mivalin.meldevel.feature.webview.DefaultWebViewFragment

class ArticleWebContent : DefaultWebViewFragment()
