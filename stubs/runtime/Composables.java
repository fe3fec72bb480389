package runtime;

/** Stand-in for Compose runtime functions (readable names): states, node updaters, effects. */
public class Composables {
    /** mutableStateOf. */
    public static StateHolder stateOf(Object value, StatePolicy policy) {
        return new StateHolder(value, policy);
    }

    /** rememberCoroutineScope's scope: the main dispatcher with its own job (cancelled by its ScopeHolder). */
    public static coroutines.TaskScope rememberScope(GroupComposer composer) {
        // Makes a new scope on every call without remembering it, unlike rememberCoroutineScope,
        // which keeps one scope per call site and cancels it when that leaves the composition.
        return new coroutines.TaskScope(kotlinx.coroutines.Dispatchers.getMain()
                .plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
    }

    /** Updater.set: applies {@code value} to the node being composed. */
    public static void setNodeValue(node.NodeSetter setter, GroupComposer composer, Object value) {
        // Applies on every call; Compose's Updater.set skips unchanged values.
        setter.set(composer.currentNode(), value);
    }

    /**
     * DisposableEffect: runs {@code effect} (a Function1 of the effect scope, returning what disposes it) after
     * the composition is applied, and disposes its result when the key changes or the effect leaves.
     */
    public static void launchedEffect(Object key, Object effect, GroupComposer composer) {
        boolean changed = composer.changedValue(key);
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposerEmpty.VALUE) {
            composer.updateRememberedValue(new DisposableEffect((kotlin.jvm.functions.Function1) effect));
        }
    }

    static final class DisposableEffect implements state.RememberObserver {
        final kotlin.jvm.functions.Function1 effect;
        Object result;

        DisposableEffect(kotlin.jvm.functions.Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(new P.F_2());
        }

        @Override
        public void onForgotten() {
            if (result instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) result).invoke();
            } else if (result instanceof Runnable) {
                ((Runnable) result).run();
            }
            result = null;
        }

        @Override
        public void onAbandoned() {
        }
    }
}
