/*
 * Route that carries a parsed launch URL, which route opens for stored users.
 */
package com.mivalin.meldevel.feature

import com.mivalin.meldevel.domain.model.url.Url

data class DeepLink(val url: Url<*>) : RouteBase()
