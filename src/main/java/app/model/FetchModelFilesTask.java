/*
 * Lists the .gguf files in one Hugging Face model repository. It fetches the model's JSON from the
 * Hugging Face API and turns each usable "siblings" entry into a ModelFile with a direct download
 * URL. The task holds the shared HttpClientHolder and the model id. j makes a copy bound to a new
 * continuation, and g runs that copy's l, which sends the request and parses the reply. A
 * non-success reply or a missing array gives an empty list, while thrown exceptions leave l with
 * their original type.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchModelFilesTask extends A2.j_2 implements H2.e_2 {

    public final HttpClientHolder repository;
    public final String modelId;

    /**
     * str becomes the model id used in both the API request URL and every download URL built from
     * it.
     */
    public FetchModelFilesTask(HttpClientHolder httpClient, String str, y2.c_2 continuation) {
        super(2, continuation);
        this.repository = httpClient;
        this.modelId = str;
    }

    /**
     * Builds a fresh task through j and then runs its l with u2.m_2.a. The first argument is only
     * cast and is not kept.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        return ((FetchModelFilesTask) j((R2.v_2) obj, (y2.c_2) obj2)).l(u2.m_2.a);
    }

    /**
     * Copies the client and model id into a new task bound to the given continuation; obj is
     * ignored.
     */
    @Override
    public final y2.c_2 j(Object obj, y2.c_2 continuation) {
        return new FetchModelFilesTask(this.repository, this.modelId, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            n3.y_2.w(obj);
            HttpClientHolder httpClient = this.repository;
            httpClient.getClass();
            String modelId = this.modelId;
            J0.p_2 builder = new J0.p_2();
            // The id is concatenated without encoding, so the model id "org/name" gives an API
            // path ending in models/org/name, and its slash stays a path separator.
            builder.p("https://huggingface.co/api/models/".concat(modelId));
            a3.y_2 request = builder.g();
            // The response is closed further down on both the normal path and the failing path.
            a3.C_2 response = httpClient.client.b(request).f();
            Object result;
            try {
                if (!response.b()) {
                    // A non-success status gives an empty list, not an error.
                    result = kotlin.collections.CollectionsKt.emptyList();
                } else {
                    a3.E_2 responseBody = response.j;
                    // A missing body becomes an empty string, so the JSONObject parse below always
                    // receives a non-null input.
                    String body = responseBody != null ? responseBody.g() : null;
                    if (body == null) {
                        body = "";
                    }
                    // optJSONArray returns null instead of throwing when the key is absent or not
                    // an array.
                    JSONArray siblings = new JSONObject(body).optJSONArray("siblings");
                    if (siblings == null) {
                        // A body without a "siblings" array also gives an empty list.
                        result = kotlin.collections.CollectionsKt.emptyList();
                    } else {
                        // Walks indexes from 0 up to length minus one; a 3-entry array gives 0, 1
                        // and 2.
                        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, siblings.length());
                        ArrayList modelFiles = new ArrayList();
                        Iterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            ModelFile modelFile = null;
                            // optJSONObject gives null for an entry that is not an object, which
                            // leaves modelFile null, so that entry is skipped.
                            JSONObject sibling = siblings.optJSONObject(((kotlin.collections.IntIterator) iterator).nextInt());
                            if (sibling != null) {
                                String fileName = sibling.optString("rfilename");
                                if (fileName != null) {
                                    // The suffix test ignores case, so "Model.Q4.GGUF" is kept and
                                    // "README.md" is dropped.
                                    if (!kotlin.text.StringsKt.endsWith(fileName, ".gguf", true)) {
                                        fileName = null;
                                    }
                                    if (fileName != null) {
                                        // For modelId "org/name" and fileName "m.gguf", the URL
                                        // path ends in org/name/resolve/main/m.gguf. The file name
                                        // is not URL-encoded.
                                        modelFile = new ModelFile(modelId, fileName, "https://huggingface.co/" + modelId + "/resolve/main/" + fileName);
                                    }
                                }
                            }
                            if (modelFile != null) {
                                modelFiles.add(modelFile);
                            }
                        }
                        result = modelFiles;
                    }
                }
            } catch (Throwable e) {
                // Close the response with the failure attached, then rethrow it.
                try {
                    // Rethrowing inside the try lets the finally close the response with e
                    // recorded, so an error during close is attached to e instead of replacing it.
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(response, e);
                }
            }
            // On the normal path the response is closed with no cause, after the list is complete
            // and before it is returned.
            kotlin.io.CloseableKt.closeFinally(response, null);
            return result;
        } catch (Throwable thrown) {
            // Every failure from the request, the parse or the close leaves through sneakyThrow,
            // so callers see the exception's original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
