/*
 * Builds a fresh state holder for the index chosen at construction, so one class serves every
 * screen field listed below.
 */
package defaults;

/**
 * Initial values of the screens' saved states, one per index: 14 the search text, 15 the download
 * progress, 16 the message, 17 and 18 whether the embedding and transcription engines run, 19 and 20
 * the files under test and API test, 21 the search error, 22 the expanded search result, 23 the file
 * being downloaded, 24 the pairing code.
 */
public final class IndexLambda implements functions.Action {
    public final int id;

    public IndexLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 14:
            case 24:
                // Indices 14 and 24 start as empty text.
                return runtime.Composables.stateOf("", null);
            case 15:
                return runtime.Composables.stateOf(0.0F, null);
            case 17:
            case 18:
                return runtime.Composables.stateOf(Boolean.FALSE, null);
            // Indices 16 and 19 to 23, and any other index, start as null.
            default:
                return runtime.Composables.stateOf(null, null);
        }
    }
}
