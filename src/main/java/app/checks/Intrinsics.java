package app.checks;

/** Kotlin's Intrinsics under this name: see intrinsics.Intrinsics. */
public final class Intrinsics extends intrinsics.Intrinsics {
}
