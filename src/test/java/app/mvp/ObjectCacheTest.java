/*
 * Checks that ObjectCache hands each stored value out once: take returns and removes it, or
 * returns the fallback when the key holds nothing.
 */
package app.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObjectCacheTest {

    @Test
    public void aValueIsHandedOnOnceAndNullsAreNotStored() {
        ObjectCache cache = new ObjectCache();
        List<String> schools = List.of("实验小学");
        cache.put("data_type", schools);
        assertSame(schools, cache.take("data_type", null));
        assertEquals("240", cache.take("data_type", "240"));

        cache.put("login_code", "240");
        // Null values and null keys are not stored, so "240" survives and the cache is empty after
        // its one take.
        cache.put("login_code", null);
        cache.put(null, "x");
        assertEquals("240", cache.take("login_code", null));
        assertEquals(0, cache.cache.size());
    }
}
