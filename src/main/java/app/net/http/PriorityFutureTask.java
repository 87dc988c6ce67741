/*
 * FutureTask around a RequestTask that keeps the task for its completion hook. done() runs when
 * the task finishes or is cancelled, and it requires the task's request to be non-null.
 */
package app.net.http;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PriorityFutureTask extends FutureTask<BaseResponse> 
{
	public final RequestTask task;
	
	public PriorityFutureTask(HttpManager manager, Callable<BaseResponse> callable,RequestTask task) 
    {
		super(callable);
		
        this.task = task;
    }
	
	
	@Override
    public void done()
    {
        NetRequest request = task.request;
        if (request == null)
        {
            throw new NullPointerException();
        }
        super.done();
    }

    
    
    
}
