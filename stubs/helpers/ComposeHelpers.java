package helpers;

/** Stand-in for Compose helpers (readable names): string resources and rememberSaveable. */
public class ComposeHelpers {
    /** stringResource: the app's string {@code id}. */
    public static String stringResource(int id, runtime.GroupComposer composer) {
        return composer.context().getResources().getString(id);
    }

    /** stringResource with format arguments. */
    public static String stringResource(int id, Object[] args, runtime.GroupComposer composer) {
        return composer.context().getResources().getString(id, args);
    }

    /** rememberSaveable: the value {@code init} made the first time, kept across recompositions. */
    public static Object rememberSaved(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init,
            runtime.GroupComposer composer, int changed, int defaults) {
        // Inputs and saver are ignored, so unlike rememberSaveable the value is not restored after
        // the activity is recreated.
        Object slot = composer.rememberedValue();
        if (slot == runtime.ComposerEmpty.VALUE) {
            slot = init.invoke();
            composer.updateRememberedValue(slot);
        }
        return slot;
    }
}
