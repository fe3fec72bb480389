package app.model;

import java.io.File;

import org.json.JSONObject;

import I2.k;

import util.AppHelpers;

import n3.y_2;

import tsgo.Tsgo;

/** Runs a test transcription of a file and gives back its result. */
public final class TranscriptionTest extends A2.j_2 implements H2.e_2 {
  @Override
  public final Object g(Object p1, Object p2) {
    // j builds a new instance from file alone and ignores p1, so each call runs a fresh test.
    return ((TranscriptionTest) j((R2.v_2) p1, (y2.c_2) p2)).l(u2.m_2.a);
  }

  @Override
  public final y2.c_2 j(Object value, y2.c_2 completion) {
    return new TranscriptionTest(file, completion);
  }

  @Override
  public final Object l(Object p1) {
    y_2.w(p1);
    // Every failure becomes a TextFailure and nothing is thrown. This covers errors from Tsgo,
    // from JSON parsing and from a missing latencyMs.
    try {
      String resultJson = Tsgo.testTranscription(file.getAbsolutePath(), AppHelpers.testTone());
      JSONObject json = new JSONObject(resultJson);
      // optBoolean gives false when "success" is absent, so that case is treated as a failure.
      if (json.optBoolean("success")) {
        String text = json.optString("text");
        k.e("optString(...)", text);
        // getLong throws JSONException when latencyMs is missing or not a number; the catch turns
        // that into a TextFailure.
        long latencyMs = json.getLong("latencyMs");
        return new TextSuccess(text, latencyMs);
      }
      String error = json.optString("error", "falha no teste");
      k.e("optString(...)", error);
      return new TextFailure(error);
    } catch (Exception e1) {
      String msg = e1.getMessage();
      // Exceptions without a message get the same default text as a JSON result without "error".
      if (msg == null) {
        msg = "falha no teste";
      }
      return new TextFailure(msg);
    }
  }

  public final File file;

  public TranscriptionTest(File file, y2.c_2 completion) {
    super(2, completion);
    this.file = file;
  }
}
