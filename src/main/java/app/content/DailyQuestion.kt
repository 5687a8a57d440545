package app.content

data class DailyQuestion(val id: Id, val body: QuestionBody, val image: Image, val answeredCount: AnsweredCount){

    /** The question's id (callers open the question with id.value). */
    data class Id(val value: Int)

    data class AnsweredCount(val value: Int)

    companion object{
        /**
         * Built on first access only; every later read returns that same instance.
         */
        val defaultValue = lazy {DailyQuestion(Id(0), QuestionBody(""), Image(""), AnsweredCount(0))}
    }
}
