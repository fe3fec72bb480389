package screen;

/**
 * The outcome of a text (transcription) test as the file cards show it; the one implementation is
 * {@link app.model.ResultBase}.
 */
public interface ModelDescriptor {}
