package app.config

/**
 * Campaign launched as a result of the installation.
 */
data class UtmCampaign(val value: String) {
    companion object {
        /**
         * One shared instance for an empty campaign; equality still compares values.
         */
        val EMPTY = UtmCampaign("")
    }
}
