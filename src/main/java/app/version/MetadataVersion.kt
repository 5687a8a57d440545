package app.version

import versions.BinaryVersion

/**
 * CURRENT is version 1.0.7, exposed as a static field for Java callers.
 */
class MetadataVersion(vararg numbers: Int) : BinaryVersion(*numbers) {
    companion object {
        @JvmField
        val CURRENT = MetadataVersion(1, 0, 7)

        init {
            // Builds a version without numbers; the result is not kept
            MetadataVersion()
        }
    }
}
