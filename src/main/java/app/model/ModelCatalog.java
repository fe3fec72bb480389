/*
 * Lists the fixed set of known-good models and filters them by kind. ofKind keeps the order of
 * all, so the first entry of each kind is the one LoadSpec probes.
 */
package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The known-good models the models screen offers for download, per kind, each with its file on the
 * model hub.
 */
public final class ModelCatalog {
    /**
     * all comes from Arrays.asList, so its size is fixed: entries can be replaced but not added or
     * removed.
     */
    public static final List all = Arrays.asList(
            new KnownGoodModel("nomic-embed-text v1.5", "nomic-embed-text-v1.5.Q4_K_M.gguf",
                    hubUrl("nomic-ai/nomic-embed-text-v1.5-GGUF", "nomic-embed-text-v1.5.Q4_K_M.gguf"), 768, 0.08,
                    DeleteKind.EMBEDDING, "Embeddings de uso geral; aceita dimensões menores (Matryoshka).", 0),
            new KnownGoodModel("all-MiniLM-L6-v2", "all-MiniLM-L6-v2-Q4_K_M.gguf",
                    hubUrl("second-state/All-MiniLM-L6-v2-Embedding-GGUF", "all-MiniLM-L6-v2-Q4_K_M.gguf"), 384, 0.02,
                    DeleteKind.EMBEDDING, "Pequeno e rápido, para buscas curtas.", 48),
            new KnownGoodModel("Whisper tiny", "ggml-tiny.bin", hubUrl("ggerganov/whisper.cpp", "ggml-tiny.bin"), null, 0.08,
                    DeleteKind.TRANSCRIPTION, "Transcrição rápida, menos precisa.", 48),
            new KnownGoodModel("Whisper base", "ggml-base.bin", hubUrl("ggerganov/whisper.cpp", "ggml-base.bin"), null, 0.15,
                    DeleteKind.TRANSCRIPTION, "Transcrição mais precisa.", 48));

    private ModelCatalog() {
    }

    /**
     * Joins the hub's base address, the repository id, the fixed segment resolve/main and the file
     * name, in that order.
     */
    private static String hubUrl(String repoId, String fileName) {
        return "https://huggingface.co/" + repoId + "/resolve/main/" + fileName;
    }

    public static List ofKind(DeleteKind kind) {
        // A new list is built on each call, so callers may change it without touching all. A kind
        // with no entries gives an empty list.
        List models = new ArrayList();
        for (Object model : all) {
            if (((KnownGoodModel) model).kind == kind) {
                models.add(model);
            }
        }
        return models;
    }
}
