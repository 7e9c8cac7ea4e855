package app.ocr

import app.history.ActionHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import java.io.InputStream

/** A suspend block in the form the Java side launches: `new Name(args, null)`, run by launch. */
open class SuspendBlock(private val block: suspend () -> Unit) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(completion)
}

class BitmapTextExtractor(stream: InputStream, fragment: CameraBaseFragment, string: StringBuilder, mainInterface: ActionHandler,
    completion: Continuation<*>?) : SuspendBlock({ BitmapTextExtractor(stream, fragment, string, mainInterface) })

/** The text write jobs, run in place where BitmapTextExtractor calls them. */
fun TextWriteJob1(action: ActionHandler, builder: StringBuilder) {
    TextWriteJob1(action, builder, null).invokeSuspend(Unit)
}

fun TextWriteJob2(action: ActionHandler, builder: StringBuilder) {
    TextWriteJob2(action, builder, null).invokeSuspend(Unit)
}

fun TextWriteJob3(action: ActionHandler, builder: StringBuilder) {
    TextWriteJob3(action, builder, null).invokeSuspend(Unit)
}

fun TextWriteJob4(action: ActionHandler, builder: StringBuilder) {
    TextWriteJob4(action, builder, null).invokeSuspend(Unit)
}
