package binder.proxy;

import android.os.IInterface;

/**
 * The interface that BinderProxy serves.
 */
public interface ServiceInterface extends IInterface {
}
