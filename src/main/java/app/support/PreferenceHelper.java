package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.jaltatec.deam.utils.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 按文件名缓存实例的 SharedPreferences 读写工具。
 */
@SuppressLint("ApplySharedPref")
public final class PreferenceHelper {
    /**
     * Cache keyed by file name only. The first call for a name creates the helper, and later calls
     * reuse it for the life of the process, so a different mode passed later for the same name has
     * no effect.
     */
    public static final Map<String, PreferenceHelper> INSTANCES = new HashMap<>();

    /**
     * Every read and write of this helper goes through this one SharedPreferences file.
     */
    public final SharedPreferences prefs;

    /**
     * Opens the file in private mode. This constructor does not add the instance to INSTANCES, so
     * getInstance will still create its own helper for the same name.
     */
    public PreferenceHelper(final String spName) {
        prefs = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * Return the single {@link PreferenceHelper} instance
     *
     * @return the single {@link PreferenceHelper} instance
     */
    public static PreferenceHelper getDefault() {
        // An empty name counts as blank, so this resolves to the "spUtils" file.
        return getInstance("", Context.MODE_PRIVATE);
    }


    /**
     * The default file, as getDefault.
     */
    public static PreferenceHelper getInstance() {
        return getDefault();
    }

    /**
     * The mode only takes effect if this is the first request for the "spUtils" file.
     */
    public static PreferenceHelper getWithMode(final int mode) {
        return getInstance("", mode);
    }


    public static PreferenceHelper getByName(final String spName) {
        return getInstance(spName, Context.MODE_PRIVATE);
    }

    /**
     * Null, empty and whitespace-only names all map to "spUtils", so they share one instance. The
     * second lookup inside the lock stops two threads from each creating and storing a helper for
     * the same name.
     */
    public static PreferenceHelper getInstance(String spName, final int mode) {
        if (isBlank(spName)) spName = "spUtils";
        PreferenceHelper spUtils = INSTANCES.get(spName);
        if (spUtils == null) {
            synchronized (PreferenceHelper.class) {
                spUtils = INSTANCES.get(spName);
                if (spUtils == null) {
                    spUtils = new PreferenceHelper(spName, mode);
                    INSTANCES.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * Null, empty and whitespace-only strings are blank. For example, " \t" is blank, but " a " is
     * not.
     */
    public static boolean isBlank(final String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    public void putLong(@NonNull final String key, final long value) {
        putLong(key, value, false);
    }

    /**
     * With isCommit true the write is synchronous and blocks until the file is written. With
     * false, apply() queues the disk write and returns at once. Reads through prefs see the new
     * value immediately in both cases.
     */
    public void putLong(@NonNull final String key,
                        final long value,
                        final boolean isCommit) {
        if (isCommit) {
            prefs.edit().putLong(key, value).commit();
        } else {
            prefs.edit().putLong(key, value).apply();
        }
    }


    public void putString(@NonNull final String key, final String value) {
        putString(key, value, false);
    }


    /**
     * A null value removes the key instead of storing null.
     */
    public void putString(@NonNull final String key,
                          final String value,
                          final boolean isCommit) {
        if (isCommit) {
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public void putStringSet(@NonNull final String key, final Set<String> values) {
        putStringSet(key, values, false);
    }

    /**
     * A null set removes the key, just as a null string does.
     */
    public void putStringSet(@NonNull final String key,
                             final Set<String> values,
                             final boolean isCommit) {
        if (isCommit) {
            prefs.edit().putStringSet(key, values).commit();
        } else {
            prefs.edit().putStringSet(key, values).apply();
        }
    }

    public void putBoolean(@NonNull final String key, final boolean value) {
        putBoolean(key, value, false);
    }


    public void putBoolean(@NonNull final String key,
                           final boolean value,
                           final boolean isCommit) {
        if (isCommit) {
            prefs.edit().putBoolean(key, value).commit();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }


    /**
     * Remove the preference item.
     *
     * @param key The key of preference item.
     */
    public void remove(@NonNull final String key) {
        remove(key, false);
    }


    public void remove(@NonNull final String key, final boolean isCommit) {
        if (isCommit) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().remove(key).apply();
        }
    }

    /**
     * Remove all preferences items.
     */
    public void clear() {
        clear(false);
    }


    /**
     * Removes every key in this file only. Other named files are left alone.
     */
    public void clear(final boolean isCommit) {
        if (isCommit) {
            prefs.edit().clear().commit();
        } else {
            prefs.edit().clear().apply();
        }
    }

    /**
     * Return whether the preferences contain the preference item.
     *
     * @param key The key of preference item.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public boolean contains(@NonNull final String key) {
        return prefs.contains(key);
    }

    /**
     * Return the all preferences item.
     *
     * @return the all preferences item
     */
    public Map<String, ?> getAll() {
        // The returned map must not be modified.
        return prefs.getAll();
    }

    /**
     * Return the preference item boolean value.
     *
     * @param key The key of preference item.
     * @return the preference item boolean value
     */
    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    /**
     * Return the preference item boolean value.
     *
     * @param key          The key of preference item.
     * @param defaultValue The value to return if the preference doesn't exist.
     * @return the preference item boolean value
     */
    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        // Reading a key that holds a different type throws ClassCastException. The same applies to
        // every typed getter below.
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Return the preference item float value.
     *
     * @param key The key of preference item.
     * @return the preference item float value
     */
    public float getFloat(@NonNull final String key) {
        // The fallback is -1, so a stored -1 cannot be told apart from a missing key. Use
        // contains() when that difference matters.
        return getFloat(key, -1f);
    }

    /**
     * Return the preference item float value.
     *
     * @param key          The key of preference item.
     * @param defaultValue The value to return if the preference doesn't exist.
     * @return the preference item float value
     */
    public float getFloat(@NonNull final String key, final float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    /**
     * Return the preference item int value.
     *
     * @param key The key of preference item.
     * @return the preference item int value
     */
    public int getInt(@NonNull final String key) {
        // The fallback is -1, as with getFloat.
        return getInt(key, -1);
    }

    /**
     * Return the preference item int value.
     *
     * @param key          The key of preference item.
     * @param defaultValue The value to return if the preference doesn't exist.
     * @return the preference item int value
     */
    public int getInt(@NonNull final String key, final int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * Return the preference item long value.
     *
     * @param key The key of preference item.
     * @return the preference item long value
     */
    public long getLong(@NonNull final String key) {
        // The fallback is -1L, as with getFloat.
        return getLong(key, -1L);
    }

    /**
     * Return the preference item long value.
     *
     * @param key          The key of preference item.
     * @param defaultValue The value to return if the preference doesn't exist.
     * @return the preference item long value
     */
    public long getLong(@NonNull final String key, final long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /**
     * Return the preference item String value.
     *
     * @param key The key of preference item.
     * @return the preference item String value
     */
    public String getString(@NonNull final String key) {
        // A missing key yields "", not null.
        return getString(key, "");
    }

    /**
     * Return the preference item String value.
     *
     * @param key          The key of preference item.
     * @param defaultValue The value to return if the preference doesn't exist.
     * @return the preference item String value
     */
    public String getString(@NonNull final String key, final String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Return the preference item Set<String> value.
     *
     * @param key The key of preference item.
     * @return the preference item Set<String>value
     */
    public Set<String> getStringSet(@NonNull final String key) {
        // A missing key yields an empty immutable set.
        return getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * Return the preference item Set<String> value.
     *
     * @param key          The key of preference item.
     * @param defaultValue The value to return if the preference doesn't exist.
     * @return the preference item Set<String> value
     */
    public Set<String> getStringSet(@NonNull final String key,
                                    final Set<String> defaultValue) {
        // The returned set must not be modified. Copy it before changing it.
        return prefs.getStringSet(key, defaultValue);
    }

    public void putFloat(@NonNull final String key, final float value) {
        putFloat(key, value, false);
    }


    public void putFloat(@NonNull final String key,
                         final float value,
                         final boolean isCommit) {
        if (isCommit) {
            prefs.edit().putFloat(key, value).commit();
        } else {
            prefs.edit().putFloat(key, value).apply();
        }
    }

    public void putInt(@NonNull final String key, final int value) {
        putInt(key, value, false);
    }


    public void putInt(@NonNull final String key,
                       final int value,
                       final boolean isCommit) {
        if (isCommit) {
            prefs.edit().putInt(key, value).commit();
        } else {
            prefs.edit().putInt(key, value).apply();
        }
    }

    /**
     * Stores the value under its own type; other types are stored as their text.
     */
    public void put(@NonNull final String key, final Object value) {
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(key, (Float) value);
        } else {
            putString(key, value == null ? null : String.valueOf(value));
        }
    }

    /**
     * The stored value as text, whatever type it was stored with; null when absent.
     */
    public String get(@NonNull final String key) {
        Object value = prefs.getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    public boolean hasKey(@NonNull final String key) {
        return contains(key);
    }

    /**
     * Unlike the one-argument constructor, this one honors the given mode.
     */
    public PreferenceHelper(final String spName, final int mode) {
        prefs = Utils.getApp().getSharedPreferences(spName, mode);
    }
}
