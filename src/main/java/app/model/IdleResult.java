/*
 * Holds the single SearchState value that carries no data, shared through INSTANCE.
 */
package app.model;

public final class IdleResult extends SearchState {

    public static final IdleResult INSTANCE = new IdleResult();
}
