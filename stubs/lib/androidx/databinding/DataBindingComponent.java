// Stand-in for the interface the data-binding compiler generates into each app
// (androidx.databinding.DataBindingComponent): the app's binding adapters are all static, so it
// has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
