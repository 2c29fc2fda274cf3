package androidx.databinding;

// Written by hand in the form the data-binding compiler generates when the app declares no
// instance binding adapters (DrawableBinding and ProgressBinding are static).
public interface DataBindingComponent {
}
