package com.mivalin.meldevel

import com.google.firebase.FirebaseApp
import java.io.File

/**
 * How often [text] stands in what Crashlytics (the real SDK) has written: its sessions' events and reports, in the files
 * of Firebase's app (the first test's of the JVM, as Firebase outlives a test). Waits up to five seconds for more than
 * [than] (Crashlytics writes on its own threads).
 */
fun crashReports(text: String, than: Int = -1): Int {
    val files = File(FirebaseApp.getInstance().applicationContext.filesDir, ".crashlytics.v3")
    fun count() = files.walk().filter { it.isFile }.sumOf { Regex(Regex.escape(text)).findAll(it.readText()).count() }
    repeat(50) { if (count() <= than) Thread.sleep(100) }
    return count()
}
