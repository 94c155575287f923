package androidx.databinding;

/**
 * What the databinding compiler generates for the app: the component handed to bindings. No binding
 * adapter of this project is an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
