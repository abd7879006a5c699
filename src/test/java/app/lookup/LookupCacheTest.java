/*
 * Checks that LookupCache keys a load path by its three classes and tells three lookups apart: a
 * stored path, a stored null, and a triple that was never put.
 */
package app.lookup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import org.junit.Test;

import java.util.Collections;

public class LookupCacheTest {

    @Test
    public void putThenGetByTheClassTriple() {
        LookupCache cache = new LookupCache();
        LoadPath route = new LoadPath(String.class, Integer.class, Long.class, Collections.singletonList(
                new DecodePath(String.class, Integer.class, Long.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
        cache.put(String.class, Integer.class, Long.class, route);
        // Storing null marks the triple as known-empty: its get result passes isEmptyValue, while
        // a triple never put returns null.
        cache.put(Integer.class, Integer.class, Long.class, null);

        assertSame(route, cache.get(String.class, Integer.class, Long.class));
        assertFalse(cache.isEmptyValue(route));
        assertTrue(cache.isEmptyValue(cache.get(Integer.class, Integer.class, Long.class)));
        // Only the first class differs from a stored key, yet the lookup misses, so all three
        // classes take part in the key.
        assertNull(cache.get(Long.class, Integer.class, Long.class));
    }
}
