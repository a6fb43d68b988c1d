package android.databinding;

/**
 * The component that data binding generates for an app. This app has no binding adapters, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
