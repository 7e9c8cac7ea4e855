package app.executor;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} which does not do any execution, rather it causes the Runnable
 * to be executed immediately on the calling thread.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        // Runs synchronously, so exceptions reach the caller of execute.
        command.run();
    }
}
