/*
 * Keeps views under string tags in a lock-guarded map and lets subclasses visit every registered
 * view; removal checks the instance, so an old caller cannot drop a newer registration.
 */
package com.cydenex.base;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of views keyed by tag. Declared in Java so subclasses may override
 * addNotify with nullable or non-null parameters alike.
 */
public abstract class NotifyBase<T> {

    public interface FindItem<T> {
        void onItem(T item);
    }

    /**
     * Insertion order is kept, and a replaced view keeps its first position.
     */
    private final Map<String, T> items = new LinkedHashMap<>();

    /** Adding again under the same tag replaces the earlier view. */
    public void addNotify(String tag, T view) {
        if (view == null) {
            return;
        }
        synchronized (items) {
            items.put(tag, view);
        }
    }

    public void removeNotify(Object tag, T view) {
        // The tag may be any object; it is matched by its string form.
        String key = String.valueOf(tag);
        synchronized (items) {
            T current = items.get(key);
            // A null view removes whatever is under the tag; otherwise only the same instance is
            // removed.
            if (current != null && (view == null || current == view)) {
                items.remove(key);
            }
        }
    }

    /** Calls block on the caller's thread for a snapshot of the registered views. */
    protected void findItem(FindItem<T> block) {
        List<T> snapshot;
        synchronized (items) {
            // Visiting a copy outside the lock lets block add or remove views while the loop runs.
            snapshot = new ArrayList<>(items.values());
        }
        for (T item : snapshot) {
            block.onItem(item);
        }
    }
}
