/*
 * Shows elapsed time as mm:ss in a TextView. A java.util.Timer task counts whole seconds in a
 * static field shared by all instances and posts message 0 to a Handler that updates the view.
 * start, the paused flag and stop control the count.
 */
package app.recorder;

import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class ElapsedTimer {

  public TextView display;
  public Timer timer                 = null;
  public TimerTask task              = null;
  public Handler handler             = null;
  public static long seconds;
  public boolean paused              = false;

  public ElapsedTimer(TextView display) {
    this.display = display;
    // With no Looper argument the Handler binds to the constructing thread's Looper, so this must
    // be constructed on a thread that has one.
    handler = new Handler(){
      @Override public void handleMessage(Message msg) {
        if(msg.what == 0){
          CharSequence time = DateFormat.format("mm:ss", seconds*1000);
          ElapsedTimer.this.display.setText(String.valueOf(time));
        }
      }
    };
  }

  public void start() {
    if(timer == null){
      timer = new Timer();
    }
    if (task == null) {
      task = new TimerTask() {
        @Override public void run() {
          if (handler != null) {
            Message message = Message.obtain(handler, 0);
            handler.sendMessage(message);
          }
          // While paused is true the task keeps sleeping a second at a time, which holds seconds
          // at its current value.
          do {
            try {
              Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
          } while (paused == true);
          seconds++;
        }
      };
      timer.schedule(task, 1000,1000);
    }
  }

  public void stop() {
    Timer t = timer;
    if(t != null){
      t.cancel();
      // A cancelled Timer cannot schedule again, so clearing the fields lets the next start build
      // fresh ones.
      timer = null;
    }
    TimerTask ttask = task;
    if(ttask != null){
      ttask.cancel();
      task = null;
    }
    seconds = 0;
  }
}
