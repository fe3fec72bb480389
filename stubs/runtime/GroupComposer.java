package runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Stand-in for Compose's Composer (readable names; {@code P.p_2} adds the short ones). Each composition runs
 * the whole content from the root. Remembered slots and nodes are kept by their group path (the keys and
 * positions of the enclosing groups), so they stay put across recompositions; slots not visited by a
 * composition are forgotten. Nodes are Android views, appended in composition order to the enclosing node.
 */
public class GroupComposer {
    static final int NODE_KEY = 125;
    static final java.util.LinkedHashSet<GroupComposer> invalid = new java.util.LinkedHashSet<>();
    static final Runnable RECOMPOSE = GroupComposer::recomposeInvalid;
    /** The composer composing now (on the main thread), whose reads of states are recorded. */
    static volatile GroupComposer composing;

    public boolean inserting;
    public int compoundKeyHash;

    final Context context;
    final ViewGroup root;
    final HashMap<String, Object> slots = new HashMap<>();
    HashSet<String> visited = new HashSet<>();
    final ArrayDeque<Group> groups = new ArrayDeque<>();
    final ArrayDeque<Node> nodes = new ArrayDeque<>();
    final ArrayDeque<LocalsMap> locals = new ArrayDeque<>();
    final List<Runnable> afterApply = new ArrayList<>();
    Object content;

    static final class Group {
        final String path;
        final HashMap<Integer, Integer> keyCounts = new HashMap<>();
        int slot;
        boolean pending;

        Group(String path) {
            this.path = path;
        }
    }

    static final class Node {
        final View view;
        final List<View> children = new ArrayList<>();

        Node(View view) {
            this.view = view;
        }
    }

    public GroupComposer(ViewGroup root, LocalsMap rootLocals) {
        this.root = root;
        this.context = root.getContext();
        locals.push(rootLocals);
    }

    /** Sets the content (a composable lambda taking composer and changed flags) and composes it now. */
    public void setContent(Object content) {
        this.content = content;
        recompose();
    }

    /** Forgets every slot (disposing effects); the content is not composed again. */
    public void dispose() {
        content = null;
        visited = new HashSet<>();
        forgetUnvisited();
    }

    /** Schedules one recomposition of this composition on the main looper (a state it read was written). */
    public void invalidate() {
        Handler handler = new Handler(Looper.getMainLooper());
        synchronized (invalid) {
            if (!handler.hasCallbacks(RECOMPOSE)) {
                // Nothing pending: what the set still holds was dropped with its looper's queue.
                invalid.clear();
                // Posts to the main looper at once rather than waiting for the next frame, as
                // Compose's Recomposer does.
                handler.post(RECOMPOSE);
            }
            invalid.add(this);
        }
    }

    static void recomposeInvalid() {
        List<GroupComposer> due;
        synchronized (invalid) {
            due = new ArrayList<>(invalid);
            invalid.clear();
        }
        for (GroupComposer composer : due) {
            if (composer.content != null) {
                composer.recompose();
            }
        }
    }

    public void recompose() {
        visited = new HashSet<>();
        groups.clear();
        nodes.clear();
        groups.push(new Group(""));
        nodes.push(new Node(root));
        compoundKeyHash = 0;
        GroupComposer outer = composing;
        composing = this;
        try {
            ((kotlin.jvm.functions.Function2) content).invoke(this, 0);
        } finally {
            composing = outer;
        }
        sync(nodes.pop());
        forgetUnvisited();
        List<Runnable> effects = new ArrayList<>(afterApply);
        afterApply.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    private void forgetUnvisited() {
        // Forgets in the HashMap's iteration order; Compose forgets in the reverse of the order
        // the values were remembered.
        for (Iterator<Map.Entry<String, Object>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> entry = it.next();
            if (!visited.contains(entry.getKey())) {
                it.remove();
                forget(entry.getValue());
            }
        }
    }

    private static void forget(Object value) {
        if (value instanceof state.RememberObserver) {
            ((state.RememberObserver) value).onForgotten();
        }
    }

    /** The Android context of the view hosting this composition. */
    public Context context() {
        return context;
    }

    /** Runs after the current composition has been applied (effects). */
    private void afterApply(Runnable action) {
        afterApply.add(action);
    }

    // ---- groups

    public void startGroup(int key) {
        Group parent = groups.peek();
        int index = parent.keyCounts.merge(key, 1, Integer::sum) - 1;
        Group group = new Group(parent.path + "/" + key + "." + index);
        groups.push(group);
        // The key hash here is the group path's String hash, so its values differ from Compose's,
        // which combines group keys by rotation and xor.
        compoundKeyHash = group.path.hashCode();
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** Ends a group; {@code isNode} ends the node group started by startReusableNode/startView. */
    public void endGroup(boolean isNode) {
        if (isNode && nodes.size() > 1) {
            sync(nodes.pop());
        }
        if (groups.size() > 1) {
            groups.pop();
        }
        compoundKeyHash = groups.peek().path.hashCode();
    }

    public RestartScope endRestartGroup() {
        endGroup(false);
        return new P.n0_2();
    }

    /** Compositions here always run in full. */
    public boolean isSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    // ---- remembered slots

    private String slotKey(Group group) {
        String key = group.path + "#" + group.slot;
        visited.add(key);
        return key;
    }

    public Object rememberedValue() {
        Group group = groups.peek();
        group.slot++;
        group.pending = true;
        String key = slotKey(group);
        return slots.containsKey(key) ? slots.get(key) : ComposerEmpty.VALUE;
    }

    public void updateRememberedValue(Object value) {
        Group group = groups.peek();
        if (!group.pending) {
            group.slot++;
        }
        group.pending = false;
        Object old = slots.put(slotKey(group), value);
        if (old != value) {
            forget(old);
            if (value instanceof state.RememberObserver) {
                afterApply(((state.RememberObserver) value)::onRemembered);
            }
        }
    }

    public boolean changedValue(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            groups.peek().pending = false;
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) {
            groups.peek().pending = false;
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return changedValue(value);
    }

    public boolean changedInt(int value) {
        return changedValue(value);
    }

    public boolean changedFloat(float value) {
        return changedValue(value);
    }

    // ---- locals

    public Object consume(LocalKey key) {
        return locals.peek().get(key);
    }

    public LocalsMap currentLocalMap() {
        return locals.peek();
    }

    /** Provides {@code value} for {@code key} to the composables called until the matching endProvide. */
    public void startProvide(LocalKey key, Object value) {
        locals.push(locals.peek().with(key, value));
    }

    public void endProvide() {
        locals.pop();
    }

    // ---- nodes

    private String nodeKey() {
        String key = groups.peek().path + "#node";
        visited.add(key);
        return key;
    }

    public void startReusableNode() {
        startGroup(NODE_KEY);
        inserting = !slots.containsKey(nodeKey());
    }

    public void createNode(node.NodeFactory factory) {
        attach(factory.create(context));
    }

    public void useNode() {
        attach((View) slots.get(nodeKey()));
    }

    private void attach(View view) {
        slots.put(nodeKey(), view);
        nodes.peek().children.add(view);
        nodes.push(new Node(view));
    }

    /** Like startView, but the view is not added to the enclosing node (content shown elsewhere, as a dialog's). */
    public <T extends View> T startDetachedView(int key, Function<Context, T> factory) {
        T view = startView(key, factory);
        Node node = nodes.pop();
        List<View> siblings = nodes.peek().children;
        siblings.remove(siblings.size() - 1);
        nodes.push(node);
        return view;
    }

    /** The view of the node being composed. */
    public View currentNode() {
        return nodes.peek().view;
    }

    /**
     * Opens a group with {@code key} holding one view: made by {@code factory} the first time, the same view
     * afterwards. Children composed before {@link #endView} become its children. Close with endView.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T startView(int key, Function<Context, T> factory) {
        startGroup(key);
        View view = (View) slots.get(nodeKey());
        inserting = view == null;
        attach(inserting ? factory.apply(context) : view);
        return (T) currentNode();
    }

    public void endView() {
        endGroup(true);
    }

    private static void sync(Node node) {
        if (!(node.view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) node.view;
        boolean same = group.getChildCount() == node.children.size();
        for (int i = 0; same && i < node.children.size(); i++) {
            same = group.getChildAt(i) == node.children.get(i);
        }
        if (same) {
            return;
        }
        // Any change in the children list rebuilds the ViewGroup's children wholesale; Compose's
        // applier inserts, moves and removes single nodes.
        group.removeAllViews();
        for (View child : node.children) {
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            group.addView(child);
        }
    }
}
