package factories;

/** Kotlin's ResultKt and Hilt helpers under this name: see results.ResultUtils. */
public final class ResultUtils extends results.ResultUtils {
}
