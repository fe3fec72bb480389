/*
 * Searches Hugging Face for models that match the current query text and returns them as
 * ModelSummary values. The query is read from queryState when l runs, not when the task is built,
 * so each copy made by j uses the text in effect at run time. The request asks for gguf-filtered
 * results, sorted by downloads in descending order, with at most 20 entries. The reply array is
 * mapped to summaries in its own order. Non-success replies give an empty list, and thrown
 * exceptions leave l with their original type.
 */
package app.model;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SearchModelsTask extends A2.j_2 implements H2.e_2 {

    public final HttpClientHolder repository;
    public final P.Y_2 queryState;

    public SearchModelsTask(HttpClientHolder httpClient, P.Y_2 queryState, y2.c_2 continuation) {
        super(2, continuation);
        this.repository = httpClient;
        this.queryState = queryState;
    }

    /**
     * Builds a fresh task through j and runs its l with u2.m_2.a; the first argument is only cast.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SearchModelsTask) j((R2.v_2) obj, (y2.c_2) obj2)).l(u2.m_2.a);
    }

    /**
     * Copies the client and the query holder itself, not its current text, into a task bound to
     * the new continuation.
     */
    @Override
    public final y2.c_2 j(Object obj, y2.c_2 continuation) {
        return new SearchModelsTask(this.repository, this.queryState, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            n3.y_2.w(obj);
            String str = (String) this.queryState.getValue();
            HttpClientHolder httpClient = this.repository;
            httpClient.getClass();
            I2.k.f("query", str);
            J0.p_2 builder = new J0.p_2();
            // URLEncoder turns spaces into + and escapes reserved characters, so the query "llama
            // 3" is sent as search=llama+3.
            builder.p("https://huggingface.co/api/models?search=" + URLEncoder.encode(str, "UTF-8") + "&filter=gguf&sort=downloads&direction=-1&limit=20");
            a3.y_2 request = builder.g();
            a3.C_2 response = httpClient.client.b(request).f();
            Object result;
            try {
                if (!response.b()) {
                    // A non-success status gives an empty list, not an error.
                    result = kotlin.collections.CollectionsKt.emptyList();
                } else {
                    a3.E_2 responseBody = response.j;
                    // A missing body becomes an empty string, so the array parse below always
                    // receives a non-null input.
                    String body = responseBody != null ? responseBody.g() : null;
                    if (body == null) {
                        body = "";
                    }
                    // The body must be a top-level JSON array. An object or malformed text makes
                    // the constructor throw JSONException, which leaves l through the outer catch.
                    JSONArray items = new JSONArray(body);
                    kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, items.length());
                    ArrayList summaries = new ArrayList();
                    Iterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        JSONObject item = items.optJSONObject(((kotlin.collections.IntIterator) iterator).nextInt());
                        ModelSummary modelSummary = null;
                        // Entries that are not objects, or whose id is blank, are dropped; a
                        // missing download count reads as 0.
                        if (item != null) {
                            String id = item.optString("id");
                            I2.k.c(id);
                            if (!kotlin.text.StringsKt.isBlank(id)) {
                                // ModelSummary takes the download count first and the id second,
                                // so {"id":"org/name","downloads":42} gives ModelSummary(42,
                                // "org/name").
                                modelSummary = new ModelSummary(item.optInt("downloads"), id);
                            }
                        }
                        if (modelSummary != null) {
                            summaries.add(modelSummary);
                        }
                    }
                    result = summaries;
                }
            } catch (Throwable e) {
                // Close the response with the failure attached, then rethrow it.
                try {
                    // As on the normal path, the response is closed, but here with e attached, so
                    // an error during close does not hide the original one.
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(response, e);
                }
            }
            // Closing comes only after the list is built, because the body is read inside the try
            // above.
            kotlin.io.CloseableKt.closeFinally(response, null);
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions, such as the one declared by URLEncoder.encode, and JSONException
            // all leave through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable as it is.
        throw (T) thrown;
    }
}
