/*
 * Adds nothing to BaseWebFragment; all behaviour comes from the base class.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.feature.webview.BaseWebFragment

class QuestionWebFragment : BaseWebFragment()
