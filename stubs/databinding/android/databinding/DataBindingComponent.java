// Stand-in for android.databinding.DataBindingComponent of the data-binding runtime
// (com.android.databinding:library), which is not served. The generated component would carry
// getters for binding adapters; this project declares none, so it is empty.
package android.databinding;

/**
 * Handed through the binding constructors and mappers. No adapters are declared in this project,
 * so the interface has no members.
 */
public interface DataBindingComponent {
}
