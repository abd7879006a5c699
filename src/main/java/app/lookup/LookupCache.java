package app.lookup;

import collection.LookupMap;

import engine.DecodeRoute;
import engine.LoadRoute;

import keys.ClassTripleKey;

import transcode.DefaultTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class LookupCache {
    /**
     * Stored in place of null results, so a cached miss can be told apart from an absent entry
     * through isEmptyValue.
     */
    private static final LoadRoute EMPTY_VALUE = new LoadRoute(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodeRoute(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new DefaultTranscoder(), null)), null);
    private final LookupMap cache = new LookupMap();
    private final AtomicReference keyHolder = new AtomicReference();

    private ClassTripleKey getKey(Class dataClass, Class resourceClass, Class transcodeClass) {
        // getAndSet hands the spare key to one thread only, so two threads never mutate the same
        // instance; a thread finding none allocates.
        ClassTripleKey key = (ClassTripleKey) keyHolder.getAndSet(null);
        if (key == null) {
            key = new ClassTripleKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public LoadRoute get(Class dataClass, Class resourceClass, Class transcodeClass) {
        LoadRoute result;

        ClassTripleKey key = getKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = (LoadRoute) cache.get(key);
        }
        // The reused key goes back only after the lookup; put always stores a fresh key, so the
        // map never holds one that is later mutated.
        keyHolder.set(key);
        return result;
    }

    public boolean isEmptyValue(LoadRoute value) {
        return EMPTY_VALUE.equals(value);
    }

    public void put(
            Class dataClass, Class resourceClass, Class transcodeClass, LoadRoute result) {
        synchronized (cache) {
            cache.put(
                    new ClassTripleKey(dataClass, resourceClass, transcodeClass), result == null ? EMPTY_VALUE : result);
        }
    }
}
