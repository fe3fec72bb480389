package androidx.activity;

/**
 * Stands for androidx.activity's OnBackPressedDispatcherOwner: the activity whose back dispatcher
 * NavHost (E1.B_2) hands its back handling to.
 */
public interface OnBackPressedDispatcherOwner {

    /** Adds a handler above the ones already there; the returned switch turns it on or off. */
    java.util.function.Consumer<Boolean> addBackHandler(Runnable onBack);
}
