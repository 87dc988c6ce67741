package app.net;

import f.a.a.b.o;
import f.a.a.b.t;
import f.a.a.b.u;
import f.a.a.a.a.b_2;
import f.a.a.j.a_2;

/**
 * Every stream passed through gets the same subscribeOn and then observeOn pair, in that order.
 */
public class SchedulerTransformer implements u {
    @Override
    public t a(o upstream) {

        return upstream.subscribeOn(a_2.b)
                .observeOn(b_2.a());
    }
}
