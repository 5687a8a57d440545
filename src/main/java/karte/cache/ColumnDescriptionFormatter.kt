/*
 * Turns a condition triple into a selection fragment: the column name, the navigator's label and a
 * "?" placeholder. The third element is left out because the caller binds it separately.
 */
package karte.cache

object ColumnDescriptionFormatter : (Triple<String, ArticleNavigator, Any?>) -> CharSequence {
    override fun invoke(v: Triple<String, ArticleNavigator, Any?>): CharSequence {
        return "${v.first} ${v.second.label()} ?"
    }
}
