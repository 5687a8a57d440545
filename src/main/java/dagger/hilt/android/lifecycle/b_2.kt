/*
 * Returns a mutable copy of these creation extras, with the callback wrapped as a
 * ViewModel-returning lambda stored under CALLBACK_KEY.
 */
@file:JvmName("b_2")

package dagger.hilt.android.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import callbacks.ClickCallback
import viewmodel.ViewModelKeys

fun CreationExtras.a(callback: ClickCallback): MutableCreationExtras {

    return MutableCreationExtras(this).apply {
        set(ViewModelKeys.CALLBACK_KEY, a_2(callback))
    }
}
