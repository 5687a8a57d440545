/*
 * getLabels gives each Gender entry's localized label in declaration order. findByCode returns the
 * first entry with that code, or null.
 */
package app.model3

import android.content.Context

object SearchTargetHelper {

    fun getLabels(context: Context): ArrayList<String> {
        val labels = ArrayList<String>(Gender.entries.size)
        Gender.entries.forEach {
            labels.add(context.getString(it.resId))
        }
        return labels
    }

    fun findByCode(code: Int) = Gender.entries.find { it.code == code }
}
