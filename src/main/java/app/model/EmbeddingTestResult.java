package app.model;

/** Another name of {@link ModelResult}. */
public interface EmbeddingTestResult extends EmbeddingResult {}
