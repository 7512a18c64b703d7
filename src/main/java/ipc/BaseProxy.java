/*
 * Implements IInterface by returning from asBinder() the IBinder given at construction; descriptor
 * is stored alongside it but not read in this class.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A binder proxy base: it keeps the remote IBinder and its interface descriptor, and hands the
 * binder back.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
