/*
 * A clickable span that runs action on click; in any non-zero mode, action must be a
 * DiagnosisChildProducer or the cast throws ClassCastException.
 */
package com.mivalin.meldevel.util.extension

import android.text.style.ClickableSpan
import android.view.View
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer

class LinkClickableSpan(
    private val action: Function0<*>,
    private val mode: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (mode == 0) {
            action.invoke()
        } else {
            (action as DiagnosisChildProducer).invoke()
        }
    }
}
