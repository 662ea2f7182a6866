package androidx.databinding;

/**
 * Normally written by the data binding compiler, with one getter per class that has instance
 * binding adapters. The app's binding adapters are all static, so it is empty; the runtime
 * references it but does not ship it.
 */
public interface DataBindingComponent {
}
