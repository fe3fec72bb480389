/*
 * Pairs each kind with the suffix of its files. LoadSpec picks a kind by ordinal, so the order
 * EMBEDDING then TRANSCRIPTION matters.
 */
package app.model;

/**
 * The two kinds of model the runtime serves (also met as ModelKind). A file in the models
 * directory belongs to the kind whose suffix ends its name: embedding models are GGUF files,
 * transcription models Whisper's ".bin" files.
 */
public enum DeleteKind {
    EMBEDDING(".gguf"),
    TRANSCRIPTION(".bin");

    public final String suffix;

    DeleteKind(String suffix) {
        this.suffix = suffix;
    }
}
