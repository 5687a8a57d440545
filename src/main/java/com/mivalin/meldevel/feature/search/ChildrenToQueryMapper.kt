/*
 * Turns each emitted Children into a list of search queries, one per child, built from that
 * child's displayed age.
 */
package com.mivalin.meldevel.feature.search

import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.search.SearchQuery
import kotlinx.coroutines.flow.FlowCollector

internal class ChildrenToQueryMapper(private val upstream: FlowCollector<List<SearchQuery>>) : FlowCollector<Children> {
    override suspend fun emit(value: Children) {
        upstream.emit(value.value.map {
            val age = it.age.birthday.display.removeSuffix("目")
            // 3歳以上は年齢のみ、それ未満は月齢込みの文字列で検索する
            val years = "^(\\d+)歳(\\d+)ヶ月".toRegex().find(age)?.groupValues?.get(1)?.toIntOrNull()
            // E.g. "2歳5ヶ月目" becomes "2歳5ヶ月" and stays whole, and "3歳1ヶ月目" becomes "3歳"; an age
            // that does not match the pattern is used as is.
            if (years != null && years >= 3) SearchQuery("${years}歳") else SearchQuery(age)
        })
    }
}
