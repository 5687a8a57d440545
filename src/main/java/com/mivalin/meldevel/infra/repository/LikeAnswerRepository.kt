package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.answer.LikeAnswerApi

class LikeAnswerRepository(
    private val api: LikeAnswerApi,
) {
}
