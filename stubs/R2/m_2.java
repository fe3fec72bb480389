package R2;

/** Stand-in for kotlinx.coroutines' CancellableContinuation under its short name: {@code V} resumes with a value. */
public interface m_2 {
    void V(Object value);
}
