package extension

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

object BundleUtils {
    /**
     * The Parcelable stored under [key]; callers cast it to the type they put there. An absent
     * entry throws IllegalArgumentException naming the key.
     */
    @JvmStatic
    fun requireParcelable(bundle: Bundle, key: String): Parcelable =
        requireNotNull(BundleCompat.getParcelable(bundle, key, Parcelable::class.java)) {
            "require not null, key:$key"
        }
}
