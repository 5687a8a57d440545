package mapper

import app.network.resource.InFeedAdResource
import dorratia.Heading
import dorratia.Id
import dorratia.ImageUrl
import dorratia.InFeedAd
import dorratia.Link

/** One API in-feed ad resource as the app's InFeedAd (same fields as AppHelpers.toRequestConfig for a non-null resource). */
fun InFeedAdResource.toRequestConfig(): InFeedAd =
    InFeedAd(id = Id(id), imageUrl = ImageUrl(imageUrl), link = Link(link), heading = Heading(heading))
