package I1;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.security.crypto's EncryptedSharedPreferences under its short name (the
 * library isn't served): the same preferences interface, kept here in plain SharedPreferences of
 * the given file name; {@code a} is {@code create}. Its editor is {@link a_2}.
 */
public final class b_2 implements SharedPreferences {
    public final SharedPreferences plain;

    private b_2(SharedPreferences plain) {
        this.plain = plain;
    }

    /**
     * The library's create also takes a master key and encryption schemes; nothing is encrypted
     * here, so the file is an ordinary preferences file.
     */
    public static b_2 a(Context context, String fileName) {
        return new b_2(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }

    @Override public Map<String, ?> getAll() { return plain.getAll(); }
    @Override public String getString(String key, String defValue) { return plain.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return plain.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return plain.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return plain.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return plain.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return plain.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return plain.contains(key); }
    @Override public SharedPreferences.Editor edit() { return new a_2(plain.edit()); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { plain.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { plain.unregisterOnSharedPreferenceChangeListener(listener); }
}
