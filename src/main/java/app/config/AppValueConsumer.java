/*
 * Rx consumer that stores each Integer it receives in the static App.activityCount, through one
 * shared INSTANCE.
 */
package app.config;

import com.torletia.student.app.App;

import io.reactivex.rxjava3.functions.Consumer;

public final class AppValueConsumer  implements Consumer<Integer> {
    public static final AppValueConsumer INSTANCE=new AppValueConsumer();

    @Override
    public final void accept(Integer num) {
        App.activityCount = num;
    }
}
