package core;

/** The lazy value of this kit: hands on to a Kotlin {@link kotlin.Lazy} made with the wanted locking. */
public final class UnsafeLazy implements Lazy {
    public final kotlin.Lazy delegate;

    public UnsafeLazy(kotlin.Lazy delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
