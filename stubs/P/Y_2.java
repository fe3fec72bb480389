package P;

/** Stand-in for Compose's MutableState under its short name. */
@SuppressWarnings("rawtypes")
public interface Y_2 extends androidx.compose.runtime.MutableState {
}
