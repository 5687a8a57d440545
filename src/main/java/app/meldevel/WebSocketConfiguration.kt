/*
 * Holds the lifecycle and the optional adapter factory lists that WebSocketServiceFactory is built
 * from, with equals, hashCode and toString computed from them.
 */
package app.meldevel

import app.util4.AppHelpers

class WebSocketConfiguration(
    val lifecycle: BaseActivity,
    val streamAdapterFactories: List<Any>?,
    val messageAdapterFactories: List<Any>?
) {
    /**
     * Every instance shares the one companion-level strategy object, so this field never makes two
     * configurations unequal.
     */
    val backoffStrategy: AppHelpers = WebSocketServiceFactory.defaultBackoffStrategy

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebSocketConfiguration) return false
        return lifecycle == other.lifecycle &&
            backoffStrategy == other.backoffStrategy &&
            streamAdapterFactories == other.streamAdapterFactories &&
            messageAdapterFactories == other.messageAdapterFactories
    }

    /**
     * Folds the fields in the same order as equals with factor 31, counting a null list as 0, so
     * equal configurations hash equally.
     */
    override fun hashCode(): Int {
        var result = lifecycle.hashCode()
        result = result * 31 + backoffStrategy.hashCode()
        result = result * 31 + (streamAdapterFactories?.hashCode() ?: 0)
        result = result * 31 + (messageAdapterFactories?.hashCode() ?: 0)
        // The debug flag is always false and contributes 0
        return result * 31
    }

    /**
     * The text starts with "Configuration(" and always ends with a fixed debug=false.
     */
    override fun toString(): String {
        return "Configuration(lifecycle=" + lifecycle + ", backoffStrategy=" + backoffStrategy +
            ", streamAdapterFactories=" + streamAdapterFactories +
            ", messageAdapterFactories=" + messageAdapterFactories + ", debug=false)"
    }
}
