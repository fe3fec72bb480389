package app.model;

/**
 * Outcome of an embedding model test: {@link Success} or {@link Failure}.
 */
public abstract class ModelResult implements EmbeddingTestResult {}
