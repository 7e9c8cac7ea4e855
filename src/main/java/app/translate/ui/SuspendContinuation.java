package app.translate.ui;

/**
 * State for one suspended run of CameraFragment.initCamera. The l method stores the resumed value
 * and re-enters that method with this object.
 */
public final class SuspendContinuation extends o6.c_2
{
    public CameraFragment target;
    public CameraFragment delegate;
    public Object result;
    public int state;
    public final CameraFragment owner;

    public SuspendContinuation(CameraFragment cameraFragment, m6.d_2 continuation) {
        super(continuation);
        owner = cameraFragment;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sign bit marks the call as resuming
        state |= 0x80000000;
        return CameraFragment.initCamera(owner, this);
    }
}
