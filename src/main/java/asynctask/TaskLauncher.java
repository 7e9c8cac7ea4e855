/*
 * Starts a Task's background work as a child coroutine. create stores the receiving CoroutineScope
 * in L$0, and invokeSuspend launches a BackgroundInvoke for the task and its arguments in that
 * scope on $workContext. The returned Job is kept in task.job. The launcher does not wait for the
 * child; launch returns as soon as the child is started.
 */
package asynctask;

import camera.Task;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class TaskLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Object[] $args;
    public final CoroutineContext $workContext;
    public final Task task;

    public TaskLauncher(Task task, CoroutineContext coroutineContext, Object[] objArr, Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.$workContext = coroutineContext;
        this.$args = objArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaskLauncher taskLauncher = new TaskLauncher(this.task, this.$workContext, this.$args, continuation);
        // L$0 must be set before invokeSuspend runs, since that method casts it to the scope the
        // child is launched in.
        taskLauncher.L$0 = obj;
        return taskLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskLauncher taskLauncher = (TaskLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The launch happens synchronously inside invokeSuspend, so invoke can discard its result
        // and return Unit.
        taskLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope apiClient = (CoroutineScope) this.L$0;
        Task task = this.task;
        // Storing the Job on the task gives a handle to the running work; BackgroundInvoke gets a
        // null continuation because launch supplies its own completion through create when the
        // child starts.
        task.job = BuildersKt.launch(apiClient, this.$workContext, CoroutineStart.DEFAULT, new BackgroundInvoke(task, this.$args, null));
        return Unit.INSTANCE;
    }
}
