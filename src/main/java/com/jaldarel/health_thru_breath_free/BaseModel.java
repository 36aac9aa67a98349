package com.jaldarel.health_thru_breath_free;

import android.content.SharedPreferences;

/**
 * BaseModel is the abstract base class for all Model classes. It encapsulates all the elements
 * common to ALL models into one place: the abstract class.
 *
 */
public abstract class BaseModel implements IBaseModel {

    /* Private fields */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences mReader = null;
    private SharedPreferences.Editor mWriter = null;

    /**
     * Constructor
     *
     * @param prefs SharedPreferences used to persist data
     */
    public BaseModel(SharedPreferences prefs) {
        mSharedPreferences = prefs;
    }

    /* IBaseModel interface implementation */
    @Override
    public void open() {
        // open() must run before any load, save, clear or close, since until then the reader and
        // writer are null and every such call throws NullPointerException.
        mReader = mSharedPreferences;
        mWriter = mSharedPreferences.edit();
    }

    @Override
    public void close() {
        // Nothing written through saveString or clear is persisted, or visible to loadString,
        // until this commit. Calling close twice, or without open, throws because the writer is
        // already null.
        mWriter.commit();
        mReader = null;
        mWriter = null;
    }

    @Override
    public void clear() {
        // Only takes effect once close() commits the writer
        mWriter.clear();
    }

    /**
     * Saves a given string to a specific key name
     *
     * @param key String key name
     * @param data String value
     */
    protected void saveString(String key, String data) {
        // Only staged in the editor, so loadString still returns the old value until close().
        mWriter.putString(key, data);
    }

    /**
     * Loads a string value from a given key name. Also sets a default value in case the key was not
     * found.
     *
     * @param key String key value
     * @param defaultVal Default value to use in case the "key" cannot be found
     * @return String with the value found at the given key
     */
    protected String loadString(String key, String defaultVal) {
        return mReader.getString(key, defaultVal);
    }
}
