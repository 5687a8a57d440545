/*
 * Menu item holding only a title, with type "questionnaire".
 */
package app.items

class QuestionnaireMenuItem constructor(

    override val title: String,
) : TypedItem {

    override val type: String
        get() = "questionnaire"
}
