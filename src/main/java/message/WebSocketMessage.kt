package message

/** A frame of the circle chat socket, by kind (see WebSocketMessageFilter). */
sealed interface WebSocketMessage {
    data object Empty : WebSocketMessage
    data object Ping : WebSocketMessage
    data object ChatNew : WebSocketMessage
    data object ReadAll : WebSocketMessage
    data object Unknown : WebSocketMessage
}
