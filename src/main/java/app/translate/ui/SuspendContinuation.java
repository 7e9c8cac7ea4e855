package app.translate.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State for one suspended run of CameraFragment.initCamera. The invokeSuspend method stores the
 * resumed value and re-enters that method with this object.
 */
public final class SuspendContinuation extends ContinuationImpl
{
    public CameraFragment target;
    public CameraFragment delegate;
    public Object result;
    public int state;
    public final CameraFragment owner;

    public SuspendContinuation(CameraFragment cameraFragment, Continuation continuation) {
        super(continuation);
        owner = cameraFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resuming
        state |= 0x80000000;
        return CameraFragment.initCamera(owner, this);
    }
}
