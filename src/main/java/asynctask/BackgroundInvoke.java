/*
 * Wraps a Task's background work as a two-argument suspend lambda. create builds a fresh instance
 * holding the same task and argument array, bound to the given continuation. invoke builds that
 * instance and runs invokeSuspend at once, and invokeSuspend returns whatever the task's
 * doInBackground returns.
 */
package asynctask;

import camera.Task;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.util.Arrays;

public final class BackgroundInvoke extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Task task;
    public final Object[] $args;

    public BackgroundInvoke(Task task, Object[] objArr, Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.$args = objArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackgroundInvoke(this.task, this.$args, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackgroundInvoke) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object[] objArr = this.$args;
        // Arrays.copyOf hands doInBackground a new array of the same length, so replacing elements
        // inside the task does not change the stored $args.
        return this.task.doInBackground(Arrays.copyOf(objArr, objArr.length));
    }
}
