/*
 * Each execute launches one global-scope coroutine and keeps it in job. cancel marks the task and
 * cancels that job. The main-thread completion step checks cancelled, so onPostExecute does not
 * run after a cancel that comes before it.
 */
package camera;

import android.os.Handler;
import android.os.Looper;

import asynctask.BackgroundInvoke;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import tasks.TaskStatus;

/**
 * The app's AsyncTask on coroutines: execute runs doInBackground on the IO dispatcher (through
 * BackgroundInvoke), then onPostExecute on the main thread unless the task was cancelled.
 */
public abstract class Task {
    public volatile boolean cancelled;
    public volatile TaskStatus status = TaskStatus.PENDING;
    public Job job;

    public abstract Object doInBackground(Object[] args);

    public void onPostExecute(Object result) {
    }

    public final void execute(Object... args) {
        this.status = TaskStatus.RUNNING;
        final Deferred deferred = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BackgroundInvoke(this, args, null));
        this.job = deferred;
        final Handler main = new Handler(Looper.getMainLooper());
        // The completion handler runs on whatever thread completes the job, so the result is
        // posted to the main looper.
        deferred.invokeOnCompletion(cause -> {
            main.post(() -> {
                // cause is non-null when the job failed or was cancelled. getCompleted would throw
                // in that case, so it is only reached on success.
                if (cancelled || cause != null) {
                    return;
                }
                status = TaskStatus.FINISHED;
                onPostExecute(deferred.getCompleted());
            });
            return Unit.INSTANCE;
        });
    }

    public final void cancel() {
        // cancelled is set before the job is cancelled, so a completion that was already posted
        // still sees it and skips onPostExecute.
        this.cancelled = true;
        this.status = TaskStatus.FINISHED;
        Job running = this.job;
        if (running != null) {
            running.cancel(null);
        }
    }
}
