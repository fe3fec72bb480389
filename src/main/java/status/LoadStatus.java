package status;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The empty list that the models screen's list states (search results, a result's files) start from,
 * before anything was loaded.
 */
public final class LoadStatus extends AbstractList<Object> implements RandomAccess {
    public static final LoadStatus IDLE = new LoadStatus();

    private LoadStatus() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
