package app.model;

/** Another name of {@link ModelResult}. */
public interface ModelEntryState extends screen.ModelDetails {}
