package app.ads.di;

import kotlinx.coroutines.CoroutineScope;
import adapters.BindingAdapters;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.support.AdsStarter;
import kotlin.ResultKt;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object o, Object o2){
        ((MobileAdsInitJob)this.create((CoroutineScope)o,(Continuation)o2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
    @Override
    public final Continuation create(Object o, Continuation completion){
        return new MobileAdsInitJob(2, completion);
    }
    @Override
    public final Object invokeSuspend(Object result){
        ResultKt.throwOnFailure(result);
        // start-up failures of the ad SDKs are ignored
        try{
            // Each start has its own try, so a failure here does not stop the second one.
            AdsStarter.start(BindingAdapters.getContext());
        } catch(Exception e){
        }
        try{
            // This catch also covers linkage and memory errors, so a missing or mismatched SDK
            // class does not crash the job.
            MobileAds.initialize(BindingAdapters.getContext());
        }catch(Exception|OutOfMemoryError|NoSuchMethodError|NoClassDefFoundError|VerifyError e){
        }
        return Unit.INSTANCE;
    }
    public MobileAdsInitJob(int p_arity, Continuation completion){
        super(p_arity,completion);
    }
}
