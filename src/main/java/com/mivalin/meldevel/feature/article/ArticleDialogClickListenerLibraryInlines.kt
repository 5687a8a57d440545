// R8 merged these dialog listeners into com.mivalin.meldevel.feature.article.ArticleDialogClickListener (the app's
// merged DialogInterface.OnClickListener): kind 12 and every id not listed there were the Facebook login SDK's own
// (its device-auth dialog and login button listeners). The SDK builds its own and nothing in the app builds those
// kinds. Kept here, out of the build, as they were; target is the listener's target, kind its kind.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package com.mivalin.meldevel.feature.article

import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton

internal object ArticleDialogClickListenerLibraryInlines {
    fun onClick(target: Any, kind: Int, dialog: DialogInterface, which: Int) {
        when (kind) {
            12 -> {
                DeviceAuthDialog.f(target as DeviceAuthDialog, dialog, which)
            }
            else -> {
                LoginButton.LoginClickListener.a(target as LoginManager, dialog, which)
            }
        }
    }
}
