/*
 * Creates two LoadSpec and two ModelPathStore instances once, at class load, for callers to share.
 */
package app.model;

/**
 * Shared instances of the specs.
 */
public abstract class Presets {
    public static final LoadSpec LOAD_SPEC_ZERO = new LoadSpec(0);

    public static final LoadSpec LOAD_SPEC_ONE = new LoadSpec(1);

    public static final ModelPathStore SPEC_THREE = new ModelPathStore(3);

    public static final ModelPathStore SPEC_FOUR = new ModelPathStore(4);
}
