/*
 * Article screen that relies entirely on BaseWebFragment's web behaviour.
 */
package com.mivalin.meldevel.feature.article

import com.mivalin.meldevel.feature.webview.BaseWebFragment

class ArticleFragment : BaseWebFragment()
