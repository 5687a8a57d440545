/*
 * Maps an integer id to a fixed value: empty Children lists, a URL placeholder, a Compose text
 * state, a user state, Unit, or a serializer for an object, a collection or Payload. The instance
 * is called like a function with no arguments. Each call re-runs the chosen branch instead of
 * caching a result. Ids below 0 or above 28 fall through to the same Payload serializer that id 28
 * returns.
 */
package app.factory

import androidx.compose.runtime.mutableStateOf
import app.dto.ElementSerializer
import app.dto.GroupSerializer
import app.dto.ValueSerializer
import app.entity.DetailSerializer
import app.entity.ItemSerializer
import app.entity.LinkSerializer
import app.entity.RecordSerializer
import app.entity.SummarySerializer
import app.navigation.ArticleTopRoute
import app.payload.Payload
import app.schema.EntrySerializer
import app.serialization.CollectionSerializer
import app.serialization.ObjectSerializer
import app.state.UserState
import app.user.UserFactory
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.url.customurlscheme.article.ArticleSearchMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.web.WebMeldevelSchemeUrl

/** Creates the default value or serializer selected by [withId]. */
class ObjectFactory(
    val withId: Int
) : () -> Any {

    /**
     * The result depends on the id alone, and several ids give the same kind of value: 0 and 1, 7
     * and 8, and most of 10 to 25. Renumbering a branch changes what every caller holding that id
     * receives.
     */
    override fun invoke(): Any = when (withId) {
        0 -> Children(emptyList())

        1 -> Children(emptyList())

        2 -> ArticleSearchMeldevelSchemeUrl.Count(-1)

        // The serial name is a literal string and does not depend on the package of the imported
        // ArticleTopRoute, so changing one does not update the other.
        3 -> ObjectSerializer(
            "com.mivalin.meldevel.feature.article.top.compose.navigation.ArticleTopRoute",
            ArticleTopRoute,
            arrayOf<Annotation>(),
        )

        4 -> CollectionSerializer(EntrySerializer, 0)

        5 -> CollectionSerializer(RecordSerializer, 0)

        6 -> CollectionSerializer(DetailSerializer, 0)

        7 -> Unit

        8 -> Unit

        // mutableStateOf builds a new Compose state holding an empty string on every call, so two
        // calls never hand out the same state.
        9 -> mutableStateOf("")

        10 -> CollectionSerializer(ElementSerializer, 0)

        11 -> CollectionSerializer(ElementSerializer, 0)

        12 -> CollectionSerializer(ElementSerializer, 0)

        13 -> CollectionSerializer(ElementSerializer, 0)

        14 -> CollectionSerializer(ElementSerializer, 0)

        15 -> CollectionSerializer(ItemSerializer, 0)

        16 -> CollectionSerializer(GroupSerializer, 0)

        17 -> CollectionSerializer(ElementSerializer, 0)

        18 -> CollectionSerializer(ElementSerializer, 0)

        19 -> CollectionSerializer(ElementSerializer, 0)

        20 -> CollectionSerializer(SummarySerializer, 0)

        21 -> CollectionSerializer(ValueSerializer, 0)

        22 -> CollectionSerializer(LinkSerializer, 0)

        23 -> CollectionSerializer(ItemSerializer, 0)

        24 -> CollectionSerializer(ElementSerializer, 0)

        25 -> CollectionSerializer(ElementSerializer, 0)

        26 -> UserState(UserFactory.create(), false)

        27 -> WebMeldevelSchemeUrl.Title("")

        28 -> Payload.serializer()

        else -> Payload.serializer()
    }
}
