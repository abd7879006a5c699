/*
 * Caches LoadPath values by a triple of classes under a lock. A missing path is stored as a
 * sentinel, so a cached "no path" differs from an entry never stored. Lookups reuse one pooled key
 * to avoid allocating a new key per call.
 */
package app.lookup;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class LookupCache {
    /**
     * The sentinel stands for a stored null. For example, put(A,B,C,null) followed by get(A,B,C)
     * returns this value, and isEmptyValue on it is true; a triple never stored returns null.
     */
    private static final LoadPath EMPTY_VALUE = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new UnitTranscoder(), null)), null);
    private final ArrayMap<MultiClassKey, LoadPath> cache = new ArrayMap<>();
    private final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();

    private MultiClassKey getKey(Class dataClass, Class resourceClass, Class transcodeClass) {
        // getAndSet(null) hands the pooled key to one caller at a time; a concurrent caller sees
        // null and allocates its own key.
        MultiClassKey key = keyHolder.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public LoadPath get(Class dataClass, Class resourceClass, Class transcodeClass) {
        LoadPath result;

        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = cache.get(key);
        }
        // The key is returned to the pool after the lookup, so the pooled key may be overwritten
        // by the next get.
        keyHolder.set(key);
        return result;
    }

    public boolean isEmptyValue(LoadPath value) {
        return EMPTY_VALUE.equals(value);
    }

    public void put(
            Class dataClass, Class resourceClass, Class transcodeClass, LoadPath result) {
        synchronized (cache) {
            // A fresh key is stored instead of the pooled one, because the pooled key is mutated
            // by later lookups and would corrupt the map entry.
            cache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass), result == null ? EMPTY_VALUE : result);
        }
    }
}
