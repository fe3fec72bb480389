package app.model;

/** Another name of {@link ModelResult}. */
public interface EmbeddingResult extends ModelEntryState {}
