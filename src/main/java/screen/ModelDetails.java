package screen;

/**
 * The outcome of a model test as the file cards show it; the one implementation is
 * {@link app.model.ModelResult}.
 */
public interface ModelDetails {}
