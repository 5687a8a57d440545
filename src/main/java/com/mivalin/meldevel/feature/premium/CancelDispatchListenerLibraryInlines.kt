// R8 merged into feature/premium/CancelDispatchListener (DialogInterface.OnCancelListener) a second kind: the
// Facebook SDK's WebDialog cancel handler (com.facebook.internal, not served). Nothing in the app builds that kind
// (its one caller passes kind 0). Kept here, out of the build, as it was.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.premium

import android.content.DialogInterface
import com.facebook.internal.WebDialog

internal object CancelDispatchListenerLibraryInlines {
    // CancelDispatchListener.onCancel, any kind other than 0
    fun onCancel(target: Any?, dialogInterface: DialogInterface) {
        WebDialog.a(target as WebDialog, dialogInterface)
    }
}
