/*
 * Keeps a process-wide stack of activities behind a lazily created singleton, so any screen can
 * finish the front activity, every activity, or each instance of one class. getInstance must run
 * before the other methods, since it also creates the static list they read.
 */
package app.activity;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {
    public volatile static ActivityStack activityStack = null;
    public static Stack<Activity> activityList = null;

    public static ActivityStack getInstance() {
        if (activityStack == null) {
            synchronized (ActivityStack.class) {
                if (activityStack == null) {
                    activityStack = new ActivityStack();
                    activityList = new Stack<>();
                }
            }
        }
        return activityStack;
    }

    /**
     * Finishes the activity added last, the one in front.
     */
    public void finishActivity() {
        // Throws NoSuchElementException when the stack is empty, and the finished activity stays
        // in the list.
        activityList.lastElement().finish();
    }

    /**
     * 关闭所有activity
     */
    public void finishAll() {
        int size = activityList.size();
        for (int i = 0; i < size; i++) {
            if (null != activityList.get(i)) {
                activityList.get(i).finish();
            }
        }
        // Cleared only after the loop, so the indexes stay valid while each activity is finished.
        activityList.clear();
    }

    public void finishActivity(Class<?> cls) {
        try {
            Iterator<Activity> iterator = activityList.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                // Matches the exact runtime class only, so subclasses of cls keep running.
                if (activity.getClass().equals(cls)) {
                    iterator.remove();
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
