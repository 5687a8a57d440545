package app.installation

/** Holds the installation id and an authentication token for a Firebase project. */
data class InstallationId(val fid: String?, val authToken: String?) {
    /**
     * Output includes both fid and authToken, either of which may be null.
     */
    override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
