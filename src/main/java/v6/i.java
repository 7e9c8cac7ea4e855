package v6;

/** Kotlin's Lambda base under the name the code's lambdas extend. */
public abstract class i extends kotlin.jvm.internal.Lambda {
    protected i(int arity) {
        super(arity);
    }
}
