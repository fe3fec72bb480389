package I1;

import android.content.SharedPreferences;
import java.util.Set;

/** Stand-in for EncryptedSharedPreferences' editor under its short name: writes go to the plain editor of {@link b_2}. */
public final class a_2 implements SharedPreferences.Editor {
    public final SharedPreferences.Editor plain;

    a_2(SharedPreferences.Editor plain) {
        this.plain = plain;
    }

    /**
     * Keys and values are stored as given; the library's editor encrypts both before writing.
     */
    @Override public a_2 putString(String key, String value) { plain.putString(key, value); return this; }
    @Override public a_2 putStringSet(String key, Set<String> values) { plain.putStringSet(key, values); return this; }
    @Override public a_2 putInt(String key, int value) { plain.putInt(key, value); return this; }
    @Override public a_2 putLong(String key, long value) { plain.putLong(key, value); return this; }
    @Override public a_2 putFloat(String key, float value) { plain.putFloat(key, value); return this; }
    @Override public a_2 putBoolean(String key, boolean value) { plain.putBoolean(key, value); return this; }
    @Override public a_2 remove(String key) { plain.remove(key); return this; }
    @Override public a_2 clear() { plain.clear(); return this; }
    @Override public boolean commit() { return plain.commit(); }
    @Override public void apply() { plain.apply(); }
}
