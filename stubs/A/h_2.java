package A;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's LazyListScope under its short name: collects the items of a LazyColumn.
 * {@code a} adds one item, {@code b} {@code count} items with optional key and content-type functions.
 */
public class h_2 {
    /** One item: its key (null: its position) and how to compose it. */
    public static final class Item {
        public final Object key;
        public final Object content;
        public final int index;

        Item(Object key, Object content, int index) {
            this.key = key;
            this.content = content;
            this.index = index;
        }
    }

    public final List<Item> items = new ArrayList<>();

    /** item(content): content is a LazyItemScope lambda. */
    public static void a(h_2 scope, Object content) {
        scope.items.add(new Item(null, content, -1));
    }

    /** items(count, key, contentType, itemContent): itemContent takes the item scope and the index. */
    public void b(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            items.add(new Item(key == null ? null : ((kotlin.jvm.functions.Function1) key).invoke(i), itemContent, i));
        }
    }
}
