/*
 * Implements a no-argument function whose invoke() returns a value picked by a fixed index. Index
 * 0 builds an ItemCollection seeded with b0_2.a. Index 1 assembles an ItemContext from the shared
 * settings repository, a pair of the child repository and a newly created default child, and the
 * shared ItemCollection. Indices 2 to 27 each forward to one library call. Any other index,
 * including negatives, returns SavedStateRegistryImpl.b().
 */
package app.items;

import android.os.Parcelable;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import children.ChildRepository;

import com.mivalin.meldevel.domain.model.child.Child;
import com.mivalin.meldevel.domain.model.child.ChildFactory;

import functions.Function0;

import kotlin.collections.b0_2;

import settings.SettingsRepository;

import tuples.Pair2;

// Produces one value per instance, chosen by the index given at construction.
public final class DefaultsFactory implements Function0 {
    /**
     * Fixed at construction, so every invoke() on this instance takes the same branch.
     */
    public final int producedDefaults;

    public DefaultsFactory(int index) {
        super();
        this.producedDefaults = index;
    }

    @Override
    public final Object invoke() {
        switch (this.producedDefaults) {
            case 0: {
                // Each call returns a new collection, unlike index 1, which reuses the shared
                // ItemCollection.instance.
                b0_2 initial = b0_2.a;
                return new ItemCollection(initial);
            }
            case 1: {
                SettingsRepository settings = (SettingsRepository) SettingsRepository.instance.getValue();
                ChildRepository childRepository = (ChildRepository) ChildRepository.instance.getValue();
                Parcelable.Creator<Child> creator = Child.CREATOR;
                // A new default child is created on every call, so two ItemContexts from index 1
                // never share a child object.
                Child child = ChildFactory.createDefault();
                // Pairs the child repository with that child; this pair is the middle argument of
                // the ItemContext built below.
                Pair2 pair = new Pair2(childRepository, child);
                ItemCollection collection = (ItemCollection) ItemCollection.instance.getValue();
                return new ItemContext(settings, pair, collection);
            }
            case 2:
                return TransitionKt.d();
            case 3:
                return ReceiveContentConfigurationKt.a();
            case 4:
                return ContextMenuArea_androidKt.a();
            case 5:
                return TextContextMenuProviderKt.a();
            case 6:
                return TextContextMenuProviderKt.b();
            case 7:
                return PlatformSelectionBehaviors_androidKt.b();
            case 8:
                return SelectionContainerKt.b();
            case 9:
                return SelectionRegistrarKt.a();
            case 10:
                return TextSelectionColorsKt.a();
            case 11:
                return RippleThemeKt.a();
            case 12:
                return CompositionErrorContextKt.a();
            case 13:
                return InspectionTablesKt.a();
            case 14:
                return SpanStyleKt.a();
            case 15:
                return ComposeViewAdapter.b();
            case 16:
                return ComposeViewAdapter.c();
            case 17:
                return ComposeViewAdapter.e();
            case 18:
                return ViewModelLazy.a();
            case 19:
                return LocalLifecycleOwnerKt.a();
            case 20:
                return LocalViewModelStoreOwner.a();
            case 21:
                return NavBackStackEntryImpl.c();
            case 22:
                return NavBackStackEntryImpl.b();
            case 23:
                return TriggerBasedInvalidationTracker.e();
            case 24:
                return TriggerBasedInvalidationTracker.b();
            case 25:
                return TriggerBasedInvalidationTracker.a();
            case 26:
                return TriggerBasedInvalidationTracker.f();
            case 27:
                return TriggerBasedInvalidationTracker.d();
            // Reached for any index outside 0 to 27, such as -1 or 28.
            default:
                return SavedStateRegistryImpl.b();
        }
    }
}
