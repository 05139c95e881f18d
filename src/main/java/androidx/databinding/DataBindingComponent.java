package androidx.databinding;

/**
 * The component the data-binding compiler writes for this app. Every binding adapter of the app is static
 * (app.currency.ListItemBinders), so the component hands out no adapter instances.
 */
public interface DataBindingComponent {
}
