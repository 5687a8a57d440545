package dailymessage

/**
 * The kind of a daily message, as the API's `message_type` gives it. The codes follow the app's parenting status
 * codes (answer.ParentingStatus: 1 pregnant, 2 parenting): a pregnancy message or a message about the baby.
 */
enum class MessageType(val id: Int) {
    PREGNANCY(1),
    BABY(2);

    companion object {
        @JvmStatic
        fun fromId(id: Int): MessageType = MessageTypeLookup.fromId(id)
    }
}
