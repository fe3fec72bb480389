package runtime;

/** Stand-in for Kotlin's Ref.ObjectRef: a mutable cell shared by lambdas. */
public final class ObjectRef {
    public Object element;
}
