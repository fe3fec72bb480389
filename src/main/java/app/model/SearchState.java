package app.model;

/**
 * State of the model hub search: {@link IdleResult} or {@link SearchFailure}.
 */
public abstract class SearchState {}
