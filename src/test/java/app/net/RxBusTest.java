/*
 * Checks RxBus routing by tag: a post reaches every observable registered under its tag and none
 * under other tags, and unregister2 removes just the one it is given.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void postReachesEveryRegistrationOfItsTagOnly() {
        RxBus bus = RxBus.getInstance();
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        List<Object> other = new ArrayList<>();
        Observable<Object> a = bus.register("refresh");
        a.subscribe(first::add);
        bus.<Object>register("refresh").subscribe(second::add);
        bus.<Object>register("other").subscribe(other::add);

        bus.post("refresh", 1);
        // Posting to a tag nobody registered is expected to deliver nothing and not throw.
        bus.post("nobody", 2);
        assertEquals(List.of(1), first);
        assertEquals(List.of(1), second);
        assertEquals(List.of(), other);

        // Only observable a is removed; second, on the same tag, still receives 3.
        bus.unregister2("refresh", a);
        bus.post("refresh", 3);
        assertEquals(List.of(1), first);
        assertEquals(List.of(1, 3), second);
    }
}
