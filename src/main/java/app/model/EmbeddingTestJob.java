/*
 * Runs a one-shot embedding test on a model file through the native Tsgo binding. It turns the
 * JSON reply into a Success carrying latency and dimensions, or a Failure carrying a message. g
 * binds a fresh job to a new completion via j and runs l at once; l never suspends.
 */
package app.model;

import java.io.File;

import org.json.JSONObject;

import tsgo.Tsgo;

public final class EmbeddingTestJob extends A2.j_2 implements H2.e_2 {
    public final File modelFile;

    public EmbeddingTestJob(File file, y2.c_2 completion) {
        super(2, completion);
        this.modelFile = file;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((EmbeddingTestJob) j((R2.v_2) obj, (y2.c_2) obj2)).l(u2.m_2.a);
    }

    @Override
    public final y2.c_2 j(Object obj, y2.c_2 completion) {
        return new EmbeddingTestJob(this.modelFile, completion);
    }

    @Override
    public final Object l(Object obj) {
        n3.y_2.w(obj);
        EmbeddingTestResult result;
        try {
            // Sends the absolute path and the fixed input "test". A reply that is not valid JSON
            // makes the JSONObject constructor throw, which ends in a Failure.
            String response = Tsgo.testEmbedding(this.modelFile.getAbsolutePath(), "test");
            JSONObject json = new JSONObject(response);
            // optBoolean gives false when "success" is missing, so an absent flag counts as
            // failure. getInt and getLong throw when their keys are absent, which also becomes a
            // Failure.
            if (json.optBoolean("success")) {
                int dimensions = json.getInt("dimensions");
                long latencyMs = json.getLong("latencyMs");
                // The Success constructor takes latency first and dimensions second, the reverse
                // of the order they are read.
                result = new Success(latencyMs, dimensions);
            } else {
                String error = json.optString("error", "falha no teste");
                I2.k.e("optString(...)", error);
                result = new Failure(error);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // An exception with no message falls back to the same default text that is used when
            // the JSON reply has no "error".
            if (message == null) {
                message = "falha no teste";
            }
            result = new Failure(message);
        }
        return result;
    }
}
