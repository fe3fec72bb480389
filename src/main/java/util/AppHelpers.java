/*
 * Stateless static helpers; the private constructor keeps the class from being instantiated.
 */
package util;

/**
 * Small helpers of the app: {@code toHex} writes bytes as lower-case hex, {@code testTone} makes the audio of
 * the transcription test.
 */
public final class AppHelpers {
  private AppHelpers() {}

  public static String toHex(byte[] bytes) {
    // Kotlin's default HexFormat gives two lower-case digits per byte with no separators, so {1,
    // 2, -1} becomes "0102ff".
    return kotlin.text.HexExtensionsKt.toHexString(bytes, kotlin.text.HexFormat.Companion.getDefault());
  }

  /** One second of a quiet 440 Hz tone: 16 kHz mono PCM samples between -1 and 1. */
  public static float[] testTone() {
    float[] samples = new float[16000];
    for (int i = 0; i < samples.length; i++) {
      samples[i] = (float) (0.1 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
    }
    return samples;
  }
}
