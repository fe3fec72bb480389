package app.model;

/**
 * Carries the resumed value back into owner.unbind, setting the top bit of label first.
 */
public final class UnbindContinuation extends A2.c_2 {
    public Object result;
    public int label;
    public final FileCleaner owner;

    public UnbindContinuation(FileCleaner fileCleaner, A2.c_2 c_2Var) {
        super(c_2Var);
        this.owner = fileCleaner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.unbind(this);
    }
}
