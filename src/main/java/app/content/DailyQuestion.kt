package app.content

data class DailyQuestion(val id: ErrorState, val body: Body2, val image: Image, val answeredCount: FavoriteRequestPayloadSerializer2){
    companion object{
        /**
         * Built on first access only; every later read returns that same instance.
         */
        val defaultValue = lazy {DailyQuestion(ErrorState(0), Body2(""), Image(""), FavoriteRequestPayloadSerializer2(0))}
    }
}
