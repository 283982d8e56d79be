package androidx.databinding;

/**
 * Generated per app by Android's build: the component through which instance binding adapters are found.
 * This app has only static binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
