package androidx.compose.runtime;

/** Stand-in for Compose's MutableState: a value whose writes recompose the content (see runtime.StateHolder). */
public interface MutableState<T> extends P.Q0_2 {
    @Override
    T getValue();

    void setValue(T value);
}
