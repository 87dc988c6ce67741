/*
 * Keeps one shared stack of activities behind a lazily created singleton, and finishes every held
 * activity whose class matches a given one. getInstance must run before finishActivitiesOf,
 * because the static stack is only created there.
 */
package app.base;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {

    public static volatile ActivityStack instance;

    public static Stack<Activity> activities;

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                    activities = new Stack<>();
                }
            }
        }
        return instance;
    }


    public void finishActivitiesOf(Class<?> clz) {
        try {
            Iterator<Activity> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                // This compares the exact runtime class with equals, so instances of subclasses of
                // clz are kept.
                if (activity.getClass().equals(clz)) {
                    // The activity is removed through the iterator before finish is called, which
                    // avoids a ConcurrentModificationException while looping.
                    iterator.remove();
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
