package u2;

/** Stand-in for Kotlin's Unit under its short name; {@link #a} is the one value. */
public class m_2 {
    public static final m_2 a = new m_2();

    protected m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
