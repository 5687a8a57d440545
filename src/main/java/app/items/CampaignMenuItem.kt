/*
 * Menu item with a title and a link URL, typed "campaign".
 */
package app.items

class CampaignMenuItem constructor(

    override val title: String,

    val url: String,
) : TypedItem {

    override val type: String
        get() = "campaign"
}
