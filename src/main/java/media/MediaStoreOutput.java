package media;

import java.util.ArrayList;

/** Receives the chunks of a finished TextChunkTask on the main thread. */
public interface MediaStoreOutput {
    void onFragmentStackReady(ArrayList chunks);
}
