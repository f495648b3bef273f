/*
 * Wraps the private preferences file named "dataclass". write saves a string with apply, which
 * writes to disk asynchronously. read gives that string back, or the caller's default, so every
 * screen that opens the file shares the same values across restarts.
 */
package com.cyvalia.lenovo.amazonweservises;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key store, kept in SharedPreferences. MainActivity writes the chosen category under
 * "id", and the next screens read it back.
 */
public class dataclass {
    private SharedPreferences prefs;

    public dataclass(Context ctx) {
        prefs = ctx.getSharedPreferences("dataclass", Context.MODE_PRIVATE);
    }

    public void write(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Returns the string stored under key, or def when nothing is stored there.
     */
    public Object read(String key, Object def) {
        // A key that holds a value of another type makes getString throw ClassCastException rather
        // than fall back to def.
        String value = prefs.getString(key, null);
        // The result is a String whenever the key exists; otherwise def comes back unchanged,
        // whatever its type.
        return value != null ? value : def;
    }
}
