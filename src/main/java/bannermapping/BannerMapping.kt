package bannermapping

import app.model4.Banner
import app.model4.Category
import app.model4.Id
import app.model4.ImageData
import app.model4.Link
import app.network.resource.BannerResource

/**
 * A banner of the list API, tagged with the category it was requested for.
 */
fun toBanner(resource: BannerResource, category: Category): Banner =
    Banner(
        id = Id(resource.id),
        image = ImageData(resource.image, resource.imageUrl),
        link = Link(resource.link),
        type = category,
    )
