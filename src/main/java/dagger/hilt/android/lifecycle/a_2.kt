/*
 * Adapts a ClickCallback into a one-argument lambda whose result is cast to ViewModel.
 */
package dagger.hilt.android.lifecycle

import androidx.lifecycle.ViewModel
import callbacks.ClickCallback
import kotlin.jvm.internal.Lambda

class a_2(private val callback: ClickCallback): Lambda<Any?>(1), ClickCallback {

    override fun invoke(p1: Any?) = callback.invoke(p1) as ViewModel
}
