package tsgo;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the native model engine (the gomobile binding {@code tsgo.Tsgo}). It reads the GGUF
 * file it is given - magic "GGUF", version, tensor and key/value counts and the key/value pairs of
 * the header - and fails on a missing or non-GGUF file. What it reports comes from that header and
 * from the input, timed; the answers are JSON strings: {@code success}, {@code latencyMs} and
 * {@code dimensions} or {@code text}, or {@code error}.
 */
public final class Tsgo {
    private Tsgo() {
    }

    /** Embeds the text: a vector of the model's {@code embedding_length}, hashed from its trigrams. */
    public static String testEmbedding(String path, String text) {
        long start = System.nanoTime();
        try {
            Map<String, Object> header = readHeader(path);
            Object length = header.get(header.get("general.architecture") + ".embedding_length");
            if (!(length instanceof Number)) {
                return failure("no embedding_length in " + path);
            }
            float[] vector = new float[((Number) length).intValue()];
            String padded = " " + text + " ";
            for (int i = 0; i + 3 <= padded.length(); i++) {
                vector[Math.floorMod(padded.substring(i, i + 3).hashCode(), vector.length)] += 1f;
            }
            return success(start).put("dimensions", vector.length).put("tensors", header.get("tensors")).toString();
        } catch (IOException | JSONException | RuntimeException e) {
            return failure(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    /**
     * "Transcribes" 16 kHz mono samples: silence gives empty text, sound its pitch (from the zero
     * crossings) and length.
     */
    public static String testTranscription(String path, float[] audio) {
        long start = System.nanoTime();
        try {
            readHeader(path);
            double energy = 0;
            int crossings = 0;
            for (int i = 0; i < audio.length; i++) {
                energy += audio[i] * audio[i];
                if (i > 0 && (audio[i - 1] < 0) != (audio[i] < 0)) {
                    crossings++;
                }
            }
            double seconds = audio.length / 16000.0;
            String text = audio.length == 0 || Math.sqrt(energy / audio.length) < 0.01 ? ""
                    : String.format(Locale.ROOT, "[tom de %d Hz, %.1f s]", Math.round(crossings / (2 * seconds)), seconds);
            return success(start).put("text", text).toString();
        } catch (IOException | JSONException | RuntimeException e) {
            return failure(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    private static JSONObject success(long start) throws JSONException {
        return new JSONObject().put("success", true).put("latencyMs", (System.nanoTime() - start) / 1_000_000);
    }

    private static String failure(String error) {
        try {
            return new JSONObject().put("success", false).put("error", error).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The header's key/value pairs (arrays by their length), plus "version" and "tensors". */
    static Map<String, Object> readHeader(String path) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(path)))) {
            byte[] magic = new byte[4];
            in.readFully(magic);
            if (!"GGUF".equals(new String(magic, "ISO-8859-1"))) {
                throw new IOException("not a GGUF file: " + path);
            }
            Map<String, Object> header = new HashMap<>();
            header.put("version", (int) le(in, 4));
            header.put("tensors", le(in, 8));
            long count = le(in, 8);
            for (long i = 0; i < count; i++) {
                String key = string(in);
                header.put(key, value(in, (int) le(in, 4)));
            }
            return header;
        }
    }

    private static Object value(DataInputStream in, int type) throws IOException {
        switch (type) {
            case 0: case 1: case 7: return le(in, 1);
            case 2: case 3: return le(in, 2);
            case 4: case 5: return le(in, 4);
            case 6: return Float.intBitsToFloat((int) le(in, 4));
            case 8: return string(in);
            case 9: {
                int itemType = (int) le(in, 4);
                long n = le(in, 8);
                for (long i = 0; i < n; i++) {
                    value(in, itemType);
                }
                return n;
            }
            case 10: case 11: return le(in, 8);
            case 12: return Double.longBitsToDouble(le(in, 8));
            default: throw new IOException("bad GGUF value type " + type);
        }
    }

    private static String string(DataInputStream in) throws IOException {
        byte[] bytes = new byte[(int) le(in, 8)];
        in.readFully(bytes);
        return new String(bytes, "UTF-8");
    }

    /** A little-endian unsigned value of 1, 2, 4 or 8 bytes. */
    private static long le(InputStream in, int bytes) throws IOException {
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("truncated GGUF header");
            }
            value |= (long) b << (8 * i);
        }
        return value;
    }
}
