/*
 * Reports true while the shared ObjectRef is empty, so the splash stays until any non-null value
 * is stored.
 */
package lambdas;

import java.util.function.BooleanSupplier;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Keeps the splash screen up until StartupTask has put its result in the shared ref.
 */
public final class SplashKeepCondition implements BooleanSupplier {

    public final ObjectRef ref;

    public SplashKeepCondition(ObjectRef ref) {
        this.ref = ref;
    }

    @Override
    public boolean getAsBoolean() {
        return ref.element == null;
    }
}
