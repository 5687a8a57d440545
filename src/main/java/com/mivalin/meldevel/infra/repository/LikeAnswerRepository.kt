/*
 * Only exposes the LikeAnswerApi it is built with and declares no methods.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.answer.LikeAnswerApi

class LikeAnswerRepository(
    val api: LikeAnswerApi,
) {
}
