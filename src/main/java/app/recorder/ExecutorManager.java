/*
 * Holds an ExecutorService and a static instance slot, neither assigned here.
 */
package app.recorder;

import java.util.concurrent.ExecutorService;

public class ExecutorManager {

  public ExecutorService executor;
  public static ExecutorManager instance;

  public ExecutorManager() {
  }
}
