package core;

/** Kotlin's Unit under a readable name: {@link #INSTANCE} is the one value of {@link u2.m_2}. */
public class Unit extends u2.m_2 {
    public static final u2.m_2 INSTANCE = u2.m_2.a;

    private Unit() {
    }
}
