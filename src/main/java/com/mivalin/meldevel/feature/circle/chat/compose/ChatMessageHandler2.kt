/*
 * Turns one callback argument into a navigation call on a BelroTraState. The kind, fixed at
 * construction, decides both how the argument is cast and which navigation runs. Kinds 0, 3 and 5
 * open image messages, kinds 1, 4 and 6 open a message, kind 2 switches the thread, and kinds 7
 * and up open a thread. If the argument's type does not match the kind, the cast throws
 * ClassCastException.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.BelroTra
import app.circle.model.BelroTraThreadInfo
import app.circle.model.BelroTraThreadRoot
import app.circle.model.ContentType
import app.circle.model.contentType
import circle.chat.navigation.BelroTraRoute

class ChatMessageHandler2(private val owner: BelroTraState, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (this.kind) {
            // Messages of other content types are ignored. A null content becomes an empty string
            // before navigation.
            0 -> when ((p1 as BelroTra).message.contentType()) {
                ContentType.IMAGE, ContentType.SENSITIVE_IMAGE -> this.owner.navigateToImage(p1.message.content.orEmpty())
                else -> {}
            }

            1 -> this.owner.navigateToMessage(
                (p1 as BelroTra).message.circleId,
                p1.messageId,
                p1.message.author.id,
                p1.message.threadId
            )

            2 -> {
                // The thread id is set before popping back, so the BelroTraRoute screen sees the
                // new thread when it shows again. Passing false to popBackStack keeps that route
                // on the stack.
                this.owner.threadId.value = (p1 as BelroTra).messageId
                this.owner.navController.popBackStack<BelroTraRoute>(false)
            }

            3 -> when ((p1 as BelroTra).message.contentType()) {
                ContentType.IMAGE, ContentType.SENSITIVE_IMAGE -> this.owner.navigateToImage(p1.message.content.orEmpty())
                else -> {}
            }

            4 -> this.owner.navigateToMessage(
                (p1 as BelroTra).message.circleId,
                p1.messageId,
                p1.message.author.id,
                p1.message.threadId
            )

            5 -> when ((p1 as BelroTra).message.contentType()) {
                ContentType.IMAGE, ContentType.SENSITIVE_IMAGE -> this.owner.navigateToImage(p1.message.content.orEmpty())
                else -> {}
            }

            // Unlike kinds 1 and 4, this kind passes no thread id.
            6 -> this.owner.navigateToMessage(
                (p1 as BelroTra).message.circleId,
                p1.messageId,
                p1.message.author.id,
                null
            )

            7 -> this.owner.navigateToThread(
                (p1 as BelroTraThreadRoot).circleId,
                p1.messageId
            )

            8 -> this.owner.navigateToThread(
                (p1 as BelroTra).message.circleId,
                p1.messageId
            )

            9 -> this.owner.navigateToThread(
                (p1 as BelroTraThreadInfo).threadCircleId,
                p1.threadId.orEmpty()
            )

            else -> this.owner.navigateToThread(
                (p1 as BelroTraThreadInfo).threadCircleId,
                p1.threadId.orEmpty()
            )
        }
    }
}
