package F6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers.IO under the name the code reads. */
public final class I_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
