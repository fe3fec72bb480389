package collections;

/** Stand-in for Kotlin's ArrayDeque as a list of callbacks: a java.util.ArrayList with Kotlin's {@code getSize}. */
public class CallbackStack extends java.util.ArrayList {
    public int getSize() {
        return size();
    }
}
