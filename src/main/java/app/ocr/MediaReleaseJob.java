/*
 * Releases one MediaPlayer inside a coroutine, which SpeechPlaybackFragment launches on its
 * injected scope. invoke builds a fresh copy tied to the continuation and runs it at once.
 */
package app.ocr;

import android.media.MediaPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Releases the given MediaPlayer.
 */
public final class MediaReleaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaPlayer player;

    public MediaReleaseJob(MediaPlayer mediaPlayer, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the player into a new job. invokeSuspend then releases it in a single step
        // with no suspension point.
        MediaReleaseJob job = (MediaReleaseJob) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new MediaReleaseJob(player,continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before the player is touched.
        ResultKt.throwOnFailure(result);
        player.release();
        return Unit.INSTANCE;
    }
}
