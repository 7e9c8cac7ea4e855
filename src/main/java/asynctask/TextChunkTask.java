/*
 * Splits a text into pieces that pass TranslatorUtils.isTextTooLongForUrl and hands the list to an
 * output. reduceChunkSize first lowers chunkSize until the leading piece passes that test.
 * doInBackground then walks the text from offset i2, cutting each piece back to its last space,
 * and onPostExecute passes the resulting ArrayList to output.onChunksReady. chunkSize must be set
 * before execution, since both steps start from its current value.
 */
package asynctask;

import camera.Task;

import media.MediaStoreOutput;

import translator.util.TranslatorUtils;

import java.util.ArrayList;

public final class TextChunkTask extends Task {
    public int chunkSize;
    public MediaStoreOutput output;

    // Shrinks chunkSize until the leading chunk of the text is accepted.
    public final void reduceChunkSize(String str) {
        String substring = str.substring(0, Math.min(this.chunkSize, str.length()));
        substring.getClass();
        if (TranslatorUtils.isTextTooLongForUrl(substring)) {
            int i = this.chunkSize;
            // The step is 500 while chunkSize is above 500 and 100 at or below it; for example
            // 1200 becomes 700, then 200, then 100 if each test fails.
            this.chunkSize = i - (i <= 500 ? 100 : 500);
            reduceChunkSize(str);
        }
    }

    // Splits the text into chunks of at most chunkSize characters, cutting at a space where possible.
    @Override
    public final Object doInBackground(Object[] objArr) {
        Object[] objArr2 = objArr;
        objArr2.getClass();
        ArrayList arrayList = new ArrayList();
        try {
            Object obj = objArr2[0];
            obj.getClass();
            reduceChunkSize((String) obj);
            int i = this.chunkSize;
            // A chunkSize reduced to zero or below skips splitting and yields an empty list.
            if (i > 0) {
                int i2 = 0;
                Object obj5;
                do {
                    Object obj2 = objArr2[0];
                    obj2.getClass();
                    // The list is returned as is once the offset reaches the end of the text or
                    // the task is cancelled.
                    if (i2 < ((String) obj2).length() && !this.cancelled) {
                        Object obj3 = objArr2[0];
                        obj3.getClass();
                        int i3 = this.chunkSize;
                        Object obj4 = objArr2[0];
                        obj4.getClass();
                        String substring = ((String) obj3).substring(i2, Math.min(i3 + i2, ((String) obj4).length()));
                        substring.getClass();
                        arrayList.add(substring);
                        String str = (String) arrayList.get(arrayList.size() - 1);
                        str.getClass();
                        // A chunk is cut back at a space found by lastIndexOf. A leading
                        // space is kept on the chunk.
                        if (str.startsWith(" ")) {
                            String substring2 = str.substring(1);
                            substring2.getClass();
                            if (substring2.contains(" ")) {
                                arrayList.set(arrayList.size() - 1, " ".concat(str.substring(1, str.substring(0).lastIndexOf(' ')).toString()));
                            }
                        } else if (str.contains(" ")) {
                            arrayList.set(arrayList.size() - 1, str.substring(0, str.lastIndexOf(' ')).toString());
                        }
                        // The offset advances by the length kept, so the cut-off text starts the
                        // next chunk. Example: "aaa bbb ccc" with chunkSize 5: [0,5) "aaa b"
                        // becomes "aaa", offset 3; [3,8) " bbb " becomes " bbb", offset 7; then 11
                        // < 5 + 7 ends the loop.
                        i2 += ((String) arrayList.get(arrayList.size() - 1)).length();
                        obj5 = objArr2[0];
                        obj5.getClass();
                    } else {
                        return arrayList;
                    }
                } while (((String) obj5).length() >= this.chunkSize + i2);
                Object obj6 = objArr2[0];
                obj6.getClass();
                int i4 = this.chunkSize + i2;
                Object obj7 = objArr2[0];
                obj7.getClass();
                String substring3 = ((String) obj6).substring(i2, Math.min(i4, ((String) obj7).length()));
                substring3.getClass();
                arrayList.add(substring3);
            }
        } catch (Exception | OutOfMemoryError unused) {
        }
        return arrayList;
    }

    @Override
    public final void onPostExecute(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        try {
            MediaStoreOutput chunkListener = this.output;
            if (chunkListener != null) {
                arrayList.getClass();
                // onChunksReady is skipped when output is null, and exceptions it throws are
                // swallowed.
                chunkListener.onChunksReady(arrayList);
            }
        } catch (Exception unused) {
        }
    }
}
