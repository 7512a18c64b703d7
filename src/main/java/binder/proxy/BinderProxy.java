/*
 * Joins BaseProxy to ServiceInterface for a remote binder and adds no behavior of its own.
 */
package binder.proxy;

import android.os.IBinder;

import ipc.BaseProxy;

public final class BinderProxy extends BaseProxy implements ServiceInterface {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
