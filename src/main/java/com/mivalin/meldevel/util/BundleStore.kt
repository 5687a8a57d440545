/*
 * Holds one Bundle exposed through BundleProvider; merging a non-null bundle copies it in, then
 * prunes unprefixed keys.
 */
package com.mivalin.meldevel.util

import android.os.Bundle

class BundleStore: BundleProvider {
  @JvmField val _bundle = Bundle()
  override fun getBundle() = _bundle

  fun mergeBundle(bundle: Bundle?) {
    bundle?.let {
      _bundle.putAll(it)
      // "pikkel:" で始まるキーだけを残す
      val keys = _bundle.keySet()
            .filter {
              !it.startsWith("pikkel:")
            }
      // Keys are gathered into a separate list first, so removal never alters the key set while it
      // is being filtered.
      keys.forEach {
        _bundle.remove(it)
      }
    }
  }
}
