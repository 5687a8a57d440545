// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served). In a real
// build the data-binding compiler generates this interface with one getter per binding-adapter class
// that needs an instance; the app's layouts use only static adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
