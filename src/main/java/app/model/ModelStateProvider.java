/*
 * Returns P.d_2.J applied to the registry's stored file name for a kind and to P.S_2.i. Kinds 0
 * and 1 both read the EMBEDDING entry, and any other kind reads TRANSCRIPTION.
 */
package app.model;

public final class ModelStateProvider implements H2.a_2 {
    public final int kind;
    public final ModelRegistry viewModel;

    public ModelStateProvider(ModelRegistry modelRegistry, int i) {
        this.kind = i;
        this.viewModel = modelRegistry;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                DeleteKind kind = DeleteKind.EMBEDDING;
                return P.d_2.J(this.viewModel.getStoredFileName(kind), P.S_2.i);
            case 1:
                DeleteKind kind2 = DeleteKind.EMBEDDING;
                return P.d_2.J(this.viewModel.getStoredFileName(kind2), P.S_2.i);
            default:
                DeleteKind kind3 = DeleteKind.TRANSCRIPTION;
                return P.d_2.J(this.viewModel.getStoredFileName(kind3), P.S_2.i);
        }
    }
}
