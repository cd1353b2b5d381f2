package androidx.databinding;

/**
 * The per-app component interface that data binding hands to bindings and mappers. This app's one
 * data-binding layout uses no instance binding adapters, so the component declares no getters.
 */
public interface DataBindingComponent {
}
