package extensions

import android.os.Bundle

/** The String argument under [key]; one that is absent or null is a programming error and throws. */
fun Bundle.requireString(key: String): String =
    requireNotNull(getString(key)) { "Bundle has no String for key $key" }
