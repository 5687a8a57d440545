package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerApi

/**
 * The "helpful" marks on answers: callers add and remove them and page the list through api.
 */
class HelpfulAnswerRepository(
    val api: HelpfulAnswerApi,
)
