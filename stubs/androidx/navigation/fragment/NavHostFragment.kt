// Stand-in for navigation-fragment 2.9 (androidx.navigation:navigation-fragment, not served): the fragment that
// hosts a NavHostController in its own container, with its graph taken from app:navGraph, and the fragment
// navigator that shows each fragment destination there.
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHost
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator

open class NavHostFragment : Fragment(), NavHost {
    private var graphId = 0
    private var controller: NavHostController? = null

    final override val navController: NavHostController
        get() = checkNotNull(controller) { "NavController is not available before onCreate()" }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        // app:navGraph, looked up by name so that no styleable is needed
        for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeName(i) == "navGraph") graphId = attrs.getAttributeResourceValue(i, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val navHostController = NavHostController(requireContext())
        controller = navHostController
        navHostController.setLifecycleOwner(this)
        navHostController.setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher)
        navHostController.setViewModelStore(viewModelStore)
        navHostController.navigatorProvider.addNavigator(FragmentNavigator(requireContext(), childFragmentManager, containerId()))
        super.onCreate(savedInstanceState)
        // a host recreated with its activity (a new night mode) gets no onInflate: its graph comes from its saved state
        if (savedInstanceState != null) graphId = savedInstanceState.getInt(KEY_GRAPH_ID, graphId)
        if (graphId != 0) navHostController.setGraph(graphId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (graphId != 0) outState.putInt(KEY_GRAPH_ID, graphId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = containerId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Navigation.setViewNavController(view, navController)
        // the host's own container in the activity's layout finds the controller too
        (view.parent as? View)?.let { if (it.id == id) Navigation.setViewNavController(it, navController) }
    }

    private fun containerId(): Int = if (id != 0 && id != View.NO_ID) id else androidx.fragment.R.id.fragment_container_view_tag

    companion object {
        private const val KEY_GRAPH_ID = "android-support-nav:fragment:graphId"

        /** The controller of the nearest NavHostFragment that holds this fragment. */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            var current: Fragment? = fragment
            while (current != null) {
                if (current is NavHostFragment) return current.navController
                current = current.parentFragment
            }
            val view = fragment.view ?: error("Fragment $fragment does not have a NavController set")
            return Navigation.findNavController(view)
        }
    }
}

/** Shows each fragment destination in the host's container, one at a time, on a back stack. */
@Navigator.Name("fragment")
open class FragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) : Navigator<FragmentNavigator.Destination>() {

    override fun createDestination(): Destination = Destination(this)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        for (entry in entries) {
            val top = state.backStack.value.lastOrNull()
            // launchSingleTop onto the same destination: the top fragment is replaced in place, no entry is added
            if (navOptions?.shouldLaunchSingleTop() == true && top?.destination?.id == entry.destination.id) {
                onLaunchSingleTop(entry)
            } else {
                show(entry, addToBackStack = top != null)
                state.push(entry)
            }
        }
    }

    override fun onLaunchSingleTop(backStackEntry: NavBackStackEntry) {
        // the top entry's back stack record (if it has one) goes and the new fragment takes its place
        val backStack = state.backStack.value
        val onBackStack = backStack.size > 1
        if (onBackStack) fragmentManager.popBackStack(backStack.last().id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        show(backStackEntry, onBackStack)
        state.onLaunchSingleTop(backStackEntry)
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        val backStack = state.backStack.value
        if (popUpTo == backStack.firstOrNull()) {
            // the root entry's fragment is on no back stack record: every record above it goes, then the fragment
            if (backStack.size > 1) fragmentManager.popBackStack(backStack[1].id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager.findFragmentByTag(popUpTo.id)?.let { fragmentManager.beginTransaction().remove(it).commit() }
        } else {
            fragmentManager.popBackStack(popUpTo.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        state.pop(popUpTo, savedState)
    }

    private fun show(entry: NavBackStackEntry, addToBackStack: Boolean) {
        val destination = entry.destination as Destination
        val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className)
        fragment.arguments = entry.arguments
        val transaction = fragmentManager.beginTransaction().replace(containerId, fragment, entry.id)
        if (addToBackStack) transaction.addToBackStack(entry.id)
        transaction.setReorderingAllowed(true).commit()
    }

    open class Destination(fragmentNavigator: Navigator<out Destination>) : NavDestination(fragmentNavigator) {
        private var _className: String? = null
        val className: String
            get() = checkNotNull(_className) { "Fragment class was not set" }

        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == "name") _className = attrs.getAttributeValue(i)
            }
        }
    }
}

/** The controller of the NavHostFragment that holds this fragment. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
