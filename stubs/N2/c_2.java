package N2;

/** Stand-in for Kotlin's IntProgressionIterator under its short name: field {@code f} is {@code hasNext}. */
public class c_2 extends v2.v_2 {
    public final int last;
    public boolean f;
    public int next;

    public c_2(int first, int last) {
        this.last = last;
        this.f = first <= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int a() {
        if (!f) {
            throw new java.util.NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            f = false;
        } else {
            next++;
        }
        return value;
    }
}
