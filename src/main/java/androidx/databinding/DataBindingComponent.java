package androidx.databinding;

/**
 * Written as the data binding compiler writes it: the app has no static binding adapters that need
 * an instance, so the component has no getters.
 */
public interface DataBindingComponent {
}
