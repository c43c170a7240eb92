package androidx.databinding;

/**
 * The component type binding classes take; no layout declares binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
