/*
 * Maps a numeric id to its MessageType entry.
 */
package dailymessage

internal object MessageTypeLookup {
    /**
     * Throws if no entry has this id.
     */
    @JvmStatic
    fun fromId(id: Int): MessageType = MessageType.entries.find { id == it.id }!!
}
