package app.model;

/** Another name of {@link ResultBase}. */
public interface TestResult extends screen.ModelDescriptor {}
