/*
 * One process-wide instance whose put, get and remove go straight to a ConcurrentHashMap, so any
 * thread may use them; get returns null for an absent key.
 */
package com.ralrobex.lib_common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide key-value state, kept in memory for the life of the process.
 */
public class AppStateManager {
    private static final AppStateManager INSTANCE = new AppStateManager();

    private final Map<String, Object> states = new ConcurrentHashMap<>();

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * ConcurrentHashMap rejects a null key or value with NullPointerException.
     */
    public void put(String key, Object value) {
        states.put(key, value);
    }

    public Object get(String key) {
        return states.get(key);
    }

    public void remove(String key) {
        states.remove(key);
    }
}
