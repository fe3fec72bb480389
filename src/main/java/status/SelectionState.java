package status;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The empty map that the models screen's test results per file name start from: no file tested yet. */
public final class SelectionState extends AbstractMap<Object, Object> {
    public static final SelectionState NONE = new SelectionState();

    private SelectionState() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
