/*
 * Logs one message at each of four levels under one tag and checks that only warn and error reach
 * the Android log, each once and in order, with the error keeping its throwable.
 */
package app.logging

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    @Test
    fun writesWarnAndErrorOnceAndDropsLowerLevels() {
        ShadowLog.clear()
        Logger.debug("Karte.T", "debug", null)
        Logger.info("Karte.T", "info")
        Logger.warn("Karte.T", "warn")
        Logger.error("Karte.T", "error", IllegalStateException("x"))

        val logs = ShadowLog.getLogsForTag("Karte.T")
        assertEquals(listOf(Log.WARN to "warn", Log.ERROR to "error"), logs.map { it.type to it.msg })
        assertEquals("x", logs[1].throwable.message)
    }
}
