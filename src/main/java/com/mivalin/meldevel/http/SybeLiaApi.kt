/*
 * Posts a SybeLiaRequest body and returns y of SybeLiaResponse.
 */
package com.mivalin.meldevel.http

import c1.e.y

import com.mivalin.meldevel.entity.SybeLiaRequest
import com.mivalin.meldevel.entity.SybeLiaResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * カテゴリー解析 API
 */
interface SybeLiaApi {

    /**
     * The leading slash resolves this path from the host root, so any path segment in the base URL
     * is dropped, unlike the relative paths in the other interfaces.
     */
    @POST("/category_analogy")
    fun analogy(
            @Body content: SybeLiaRequest
    ): y<SybeLiaResponse>
}
