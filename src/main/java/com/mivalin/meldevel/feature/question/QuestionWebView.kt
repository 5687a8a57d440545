/*
 * A question-screen web fragment that adds nothing to BaseWebFragment.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.feature.webview.BaseWebFragment

class QuestionWebView: BaseWebFragment()
