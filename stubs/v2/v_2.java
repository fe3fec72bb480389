package v2;

/** Stand-in for Kotlin's IntIterator under its short name: {@code a} is {@code nextInt}. */
public abstract class v_2 implements java.util.Iterator<Integer> {
    public abstract int a();

    @Override
    public final Integer next() {
        return a();
    }
}
