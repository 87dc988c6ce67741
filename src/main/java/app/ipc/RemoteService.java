/*
 * Binder IPC contract for a remote service: a string query plus registering and removing a
 * Callback2 listener. RemoteProxy is the client side, built on the IBinder obtained when binding.
 * Each method writes the same interface token, then its arguments, into a Parcel, sends it with
 * its own transaction code (1 query, 3 register, 4 unregister), and reads the reply. RemoteStub is
 * the base class for the service side.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface 
{
	
    
    String query(String query) throws RemoteException;
 
    void registerCallback(Callback2 cb) throws RemoteException;
    
    void unregisterCallback(Callback2 cb) throws RemoteException;
    
    public abstract class RemoteStub extends Binder implements RemoteService 
    {
    	public final static int VERSION=0;
    	
        public static final class RemoteProxy implements RemoteService 
        {   
            /**
             * Binder of the remote service; every call is sent through it, and asBinder returns
             * it.
             */
            public IBinder remote;
            
            public RemoteProxy(IBinder binder)
            {
            	remote=binder;
            }

            @Override
            public final String query(String query) throws RemoteException 
            {
                // Parcels come from Android's pool and must be recycled exactly once; the finally
                // block does this even when transact or readException throws, and the result is
                // read before that happens.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    // The receiving stub checks this token, so all three methods write the same
                    // string first.
                    _data.writeInterfaceToken("a.b.b.a.a");
                    _data.writeString(query);
                    // Flag 0 makes a two-way call that blocks the calling thread until the service
                    // replies.
                    this.remote.transact(1, _data, _reply, 0);
                    // Rethrows any exception the service wrote into the reply, before the string
                    // is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final void registerCallback(Callback2 cb) throws RemoteException 
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("a.b.b.a.a");
                    // cb must be null or a Callback2.Stub; any other Callback2 implementation
                    // fails this cast with ClassCastException. A null cb is sent as a null binder.
                    _data.writeStrongBinder((cb != null) ? ((Callback2.Stub) cb) : null);
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            
            @Override
			public final void unregisterCallback(Callback2 cb) throws RemoteException 
			{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("a.b.b.a.a");
                    _data.writeStrongBinder((cb != null) ? ((Callback2.Stub) cb) : null);
                    this.remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
			}
            
            @Override
			public final IBinder asBinder() 
			{
			  return remote;
			}
        }
    
    }
 
}
