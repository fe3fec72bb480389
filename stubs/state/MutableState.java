package state;

/** Compose's MutableState under the name the painter uses. */
public class MutableState extends runtime.StateHolder {
    public MutableState(Object value, runtime.StatePolicy policy) {
        super(value, policy);
    }
}
