/*
 * Runs NetRequests asynchronously on one shared pooled HTTP client. execute wraps each request in
 * a RequestTask inside a PriorityFutureTask, submits it to a bounded thread pool and returns the
 * future. In debuggable builds it first logs pool and transfer statistics. recordTransfer feeds
 * those statistics with per-request times. The constructor also enables WebView cookie acceptance.
 */
package app.net.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpManager 
{
	 /**
	  * One thread factory is shared by every manager's pool.
	  */
	 public static final ThreadFactory threadFactory= new HttpThreadFactory();
	 
	 public static HttpManager instance=null;
	 
	 public ThreadPoolExecutor executor;
	 
	 public AndroidHttpClient client;
	 
	 public Context context;
	
	 public long totalTime;
	 
     public int requestCount;
     
     public long totalSocketTime;
     
     public long totalDataSize;
	 
	 
	 public HttpManager(Context context)
	 {
		 this.context=context;
		 
		 // One client, sending the user agent "android", serves every request of this manager.
		 client= AndroidHttpClient.create("android", null); 
		 
		 // 10 core threads, at most 11, a 3 s idle timeout and 20 queue slots. Once 11 tasks run
		 // and 20 wait, CallerRunsPolicy runs the next task on the thread calling execute, so that
		 // call blocks until the request finishes.
		 executor = new ThreadPoolExecutor(10, 11, 3, TimeUnit.SECONDS,
	                new ArrayBlockingQueue<Runnable>(20), 
	                threadFactory,
	                new ThreadPoolExecutor.CallerRunsPolicy()); 
		 {
			 try
			 {
				 // Core threads also end after 3 s idle, so an idle manager holds no threads.
				 executor.allowCoreThreadTimeOut(true);
			 }
			 catch(Exception e)
		     {
					
		     }
		 }
	
		 // Creates the CookieSyncManager for this context, then turns on cookie acceptance in the
		 // process-wide CookieManager.
		 CookieSyncManager.createInstance(this.context);
	     CookieManager.getInstance().setAcceptCookie(true);
		 
	 }
	 
     public Future<BaseResponse> execute(NetRequest request)
     {
        
    	 // The debuggable flag is cached in a static field; null means it has not been computed
    	 // yet. If the lookup throws, debug stays false and the cache stays null, so the next call
    	 // tries again.
    	 final Boolean cachedDebug = DebugFlags.debuggable;
    	 
    	 boolean debug;
    	 
    	 if (cachedDebug != null)
    	 {
    		 debug = cachedDebug;
    	 }
    	 else
    	 {
    		 debug = false;
    		 try
    		 {
    			 // Computed once and cached
    			 debug = DebugFlags.debuggable = (context.getPackageManager()
    					 .getApplicationInfo(context.getPackageName(), 0).flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    		 }
    		 catch (Exception e)
    		 {
    			 
    		 }
    	 }
            
         if (debug) 
         {
             final String METRICS_FORMAT =
                     "HttpManager%s: Active Task = %d, Completed Task = %d, All Task = %d,"
                     + "Avarage Speed = %d KB/S, Connetct Time = %d ms, All data size = %d bytes,"
                     + " All enqueueConnect time = %d ms, All socket time = %d ms, All request times = %d times";
             // Average speed is bytes per ms times 1000, shifted right by 10 for KB/s. For
             // example, 2 048 000 bytes over 1000 ms gives 2 048 000 B/s, which is logged as 2000.
             // The average connect time is totalTime/requestCount, e.g. 900/3 = 300 ms. Both
             // values are 0 when their divisor is 0.
             Log.d("HttpManager", String.format(
                 METRICS_FORMAT,
                 this.hashCode(),
                 executor.getActiveCount(),
                 executor.getCompletedTaskCount(),
                 executor.getTaskCount(),
                 (totalSocketTime) == 0 ? 0 :(( totalDataSize * 1000) / totalSocketTime)>>10,
                 (requestCount == 0) ? 0 :totalTime / requestCount,
                 totalDataSize,
                 totalTime,
                 totalSocketTime,
                 requestCount));
         }
         
         
         RequestTask task=new RequestTask(this,request);
         
         // The RequestTask is both the callable and the stored task, so done() can reach its
         // request.
         PriorityFutureTask futrueTask=new PriorityFutureTask(this, task ,task);
        
         executor.execute(futrueTask);
         
         return futrueTask;
     }

     /**
      * Adds one request's elapsed time and counts one request; both feed the average connect time
      * in the debug log.
      */
     public void recordTransfer(long delta)
     {
		this.totalTime+=delta;
		
		this.requestCount++;
     }
     
}
