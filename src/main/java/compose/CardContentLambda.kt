/*
 * Packs many two-argument function bodies into one class and picks one by lambdaId in invoke. Ids
 * 0 to 10 treat the arguments as a Composer and an Int change mask, pass them to runComposable,
 * and each emits one small piece of UI: a divider, search hint text and icons, a clear icon,
 * empty-result and confirmation text, a back button, an app bar or a scaffold. Ids 11 to 13 are
 * fold steps over coroutine context elements, taking an accumulator first and an element second
 * and returning the next accumulator. Any other id, negative ones included, builds a
 * DiagnosisViewState from a NavigateScreen.
 */
package compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.designsystem.ThemeComposables
import designsystem.SurfaceTopAppBar
import app.user.api.NavigationRouteProvider
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.arrowBackIconButton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import diagnosis2.NavigateScreen
import diagnosis2.DiagnosisViewState

// Several two-argument lambdas sharing one class; lambdaId selects the body.
class CardContentLambda(val lambdaId: Int) : (Any?, Any?) -> Any? {
    /**
     * Both arguments are untyped, so every branch casts them, and a wrong argument type fails at
     * runtime with ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
      when (lambdaId) {
        0 -> {
          // p1 and p2 must be the Composer and Int flags that the Compose runtime supplies,
          // because the content lambda is called directly with them.
          runComposable(p1, p2) {
            HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
          }
          return Unit
        }
        1 -> {
          runComposable(p1, p2) {
            val res = R.string.mute_tags_search_hint
            val searchHint = stringResource(res)
            // The typography is read from the current theme, so the hint takes its style from
            // whatever MaterialTheme wraps this content.
            val s: TextStyle = MaterialTheme.typography.bodyMedium
            Text(text = searchHint, overflow = TextOverflow.Ellipsis, maxLines = 1, style = s)
          }
          return Unit
        }
        2 -> {
          runComposable(p1, p2) {
            val res = R.string.mute_tags_search_hint
            val searchHint = stringResource(res)
            // The same hint string serves as the icon's content description for accessibility.
            Icon(imageVector = Icons.Outlined.Search, contentDescription = searchHint)
          }
          return Unit
        }
        3 -> {
          runComposable(p1, p2) {
            val res = R.string.content_description_delete_search_query
            val deleteDescription = stringResource(res)
            Icon(imageVector = Icons.Outlined.Close, contentDescription = deleteDescription)
          }
          return Unit
        }
        4 -> {
          runComposable(p1, p2) {
            val res = R.string.mute_tags_search_result_no_items
            val noItemsText = stringResource(res)
            Text(text = noItemsText, modifier = Modifier.padding(16.dp))
          }
          return Unit
        }
        5 -> {
          runComposable(p1, p2) {
            val res = R.string.circle_withdraw_confirm_description
            val description = stringResource(res)
            Text(text = description)
          }
          return Unit
        }
        6 -> { // empty composable content
          runComposable(p1, p2) {}
          return Unit
        }
        7 -> {
          runComposable(p1, p2) {
            // This text is a fixed literal rather than a string resource, so it is not localized.
            Text(text = "MamariErrorScreen")
          }
          return Unit
        }
        8 -> {
          runComposable(p1, p2) {
            // remember keeps the same provider instance across recompositions at this call site,
            // so the back button gets a stable callback.
            val onBack = remember { NavigationRouteProvider(15) }
            // The unchecked cast works only if the provider is itself a () -> Unit, otherwise it
            // throws ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            arrowBackIconButton(onBack as () -> Unit)
          }
          return Unit
        }
        9 -> {
          runComposable(p1, p2) {
            // The title, navigation icon and actions slots are all filled from shared composables
            // held by ThemeComposables.
            SurfaceTopAppBar(
              ThemeComposables.titleContent,
              navigationIcon = ThemeComposables.navigationIconContent,
              actions = ThemeComposables.actionsContent
            )
          }
          return Unit
        }
        10 -> {
          runComposable(p1, p2) {
            Scaffold(topBar = ThemeComposables.scaffoldTopBar, content = ThemeComposables.scaffoldContent)
          }
          return Unit
        }
        // --- thread context element folds ---
        11 -> {
          // Counts thread context elements; a zero count is replaced by the element itself.
          val p = p2 as CoroutineContext.Element
          // Only ThreadContextElement entries change the accumulator, and other elements pass p1
          // through unchanged.
          if (p is ThreadContextElement<*>) {
            // A non-Int accumulator counts as 1. Starting from 0, the first thread element is
            // returned itself, a second one gives 1 + 1 = 2, and from a count of 2 the next one
            // gives 3.
            val count = p1 as? Int ?: 1
            return if (count == 0) p else count + 1
          }
          return p1
        }
        12 -> {
          // Keeps the first thread context element found.
          var found = p1 as ThreadContextElement<*>?
          val p = p2 as CoroutineContext.Element
          if (found == null) {
            // Once found is non-null it is returned unchanged, so later elements never replace the
            // first match.
            found = p as? ThreadContextElement<*>
          }
          return found
        }
        13 -> {
          // Updates the thread context and records the old value with its element.
           val ts = p1 as ThreadState
           val ce = p2 as CoroutineContext.Element
        // Elements that are not thread context elements leave the state untouched.
        if (ce is ThreadContextElement<*>) {
          @Suppress("UNCHECKED_CAST")
          val ctxElement = ce as ThreadContextElement<Any?>
           // updateThreadContext is called with ts.a and returns the previous thread value, which
           // is kept so the element can later restore it.
           val oldValue = ctxElement.updateThreadContext(ts.a)
           val values = ts.b
           val d = ts.d
           // The old value and its element go into b and c at the same index d before d advances,
           // which keeps the two arrays paired slot by slot. d must stay below their sizes.
           values[d] = oldValue
           ts.d = ts.d + 1
           ts.c[d] = ctxElement
        }

          return ts
        }
        else -> {
          // Replaces the state with one holding only the given navigation target.
           val source = p1 as NonNullMediatorLiveData<*>
           // The returned state is built from the navigation target alone.
           val ns = p2 as NavigateScreen
           val current = source.value as DiagnosisViewState?
          return DiagnosisViewState(ns)
        }
      }
    }

    // Runs composable content with the Composer and change flags passed to invoke.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
      (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

}
