package com.jaldarel.health_thru_breath_free;

/**
 * IBaseModel is the interface for all Model classes. It declares abstract void methods which are
 * implemented in {@link BaseModel}. The rest of the methods are defined in their individual
 * models.
 *
 */
public interface IBaseModel {

    /**
     * Obtains a convenient writable handle to the underlying SharedPreferences storage
     */
    void open();

    /**
     * Commits to the changes and closes the underlying SharedPreferences storage
     */
    void close();

    /**
     * Clears all the key-value pairs associated with the underlying SharedPreferences storage
     */
    void clear();
}
