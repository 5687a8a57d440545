/*
 * Passes integer and string user-profile values, keyed by name, straight to Repro's static setters
 * without checks or conversion.
 */
package contextholder

import android.app.Application
import io.repro.android.Repro

/**
 * Reproのプロファイルセッターのラッパー。
 */
class ReproProfileSetter(val application: Application) {
    fun setIntProfile(key: String, profileValue: Int) {
        Repro.setIntUserProfile(key, profileValue)
    }

    fun setStringProfile(key: String, value: String) {
        Repro.setStringUserProfile(key, value)
    }
}
