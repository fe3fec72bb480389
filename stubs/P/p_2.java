package P;

/** Stand-in for Compose's Composer under its short name: the short member names over {@link runtime.GroupComposer}. */
public class p_2 extends runtime.GroupComposer {
    /** inserting (kept equal to {@link #inserting}). */
    public boolean O;
    /** compoundKeyHash. */
    public int P_3;

    public p_2(android.view.ViewGroup root, runtime.LocalsMap rootLocals) {
        super(root, rootLocals);
    }

    @Override
    public void startGroup(int key) {
        super.startGroup(key);
        P_3 = compoundKeyHash;
    }

    @Override
    public void endGroup(boolean isNode) {
        super.endGroup(isNode);
        P_3 = compoundKeyHash;
    }

    @Override
    public void startReusableNode() {
        super.startReusableNode();
        // Compose's Composer always reports its current inserting state, but this O is refreshed
        // only here and after startView, so it can differ between those calls.
        O = inserting;
    }

    @Override
    public <T extends android.view.View> T startView(int key, java.util.function.Function<android.content.Context, T> factory) {
        T view = super.startView(key, factory);
        O = inserting;
        return view;
    }

    /** startRestartGroup. */
    public p_2 S(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup. */
    public n0_2 r() {
        return (n0_2) endRestartGroup();
    }

    /** startReplaceGroup. */
    public void Q(int key) {
        startReplaceGroup(key);
    }

    /** endGroup / endNode. */
    public void p(boolean isNode) {
        endGroup(isNode);
    }

    /** isSkipping. */
    public boolean x() {
        return isSkipping();
    }

    /** skipToGroupEnd. */
    public void L() {
        skipToGroupEnd();
    }

    /** rememberedValue. */
    public Object G() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public void a0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Object). */
    public boolean f(Object value) {
        return changedValue(value);
    }

    /** changedInstance. */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(int). */
    public boolean d(int value) {
        return changedInt(value);
    }

    /** changed(float). */
    public boolean c(float value) {
        return changedFloat(value);
    }

    /** consume. */
    public Object k(runtime.LocalKey key) {
        return consume(key);
    }

    /** currentCompositionLocalMap. */
    public i0_2 m() {
        return (i0_2) currentLocalMap();
    }

    /** startReusableNode. */
    public void U() {
        startReusableNode();
    }

    /** createNode. */
    public void l(node.NodeFactory factory) {
        createNode(factory);
    }

    /** useNode. */
    public void d0() {
        useNode();
    }
}
