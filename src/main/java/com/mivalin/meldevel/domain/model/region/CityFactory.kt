package com.mivalin.meldevel.domain.model.region

object CityFactory {
    // Falls back to the empty city when any part is missing.
    fun create(
        prefecture: Prefecture,
        code: City.Code,
        name: City.Name,
    ): City = when {
        // Every failed check returns the same lazily built default instance, never a fresh empty
        // city.
        prefecture.isInvalid -> empty()
        code.value.isEmpty() -> empty()
        name.first.isEmpty() -> empty()
        else -> City(
            prefecture = prefecture,
            code = code,
            name = name,
        )
    }

    fun empty(): City = City.EMPTY
}
