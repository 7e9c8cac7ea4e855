// Stand-in for Mobile Vision's TextRecognizer and its Builder: runs Debian's tesseract (English)
// on the frame and builds blocks, lines and words with their boxes from its TSV output.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TextRecognizer extends Detector<TextBlock> {
    private static final String TAG = "TextRecognizer";

    private TextRecognizer() {
    }

    /** Operational when a tesseract executable is on the PATH. */
    @Override
    public boolean isOperational() {
        String path = System.getenv("PATH");
        for (String dir : (path == null ? "/usr/bin" : path).split(File.pathSeparator)) {
            if (new File(dir, "tesseract").canExecute()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        File image = null;
        try {
            image = File.createTempFile("ocr", ".png");
            try (OutputStream out = new FileOutputStream(image)) {
                if (!uprightBitmap(frame).compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    return blocks;
                }
            }
            Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout", "-l", "eng", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            Map<String, TextBlock> byBlock = new LinkedHashMap<>();
            Map<String, Line> byLine = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String row;
                while ((row = reader.readLine()) != null) {
                    // level page block par line word left top width height conf text
                    String[] cols = row.split("\t", -1);
                    if (cols.length < 12 || !"5".equals(cols[0]) || cols[11].trim().isEmpty()) {
                        continue;
                    }
                    int left = Integer.parseInt(cols[6]);
                    int top = Integer.parseInt(cols[7]);
                    Rect box = new Rect(left, top, left + Integer.parseInt(cols[8]), top + Integer.parseInt(cols[9]));
                    String blockKey = cols[1] + "/" + cols[2];
                    String lineKey = blockKey + "/" + cols[3] + "/" + cols[4];
                    TextBlock block = byBlock.get(blockKey);
                    if (block == null) {
                        block = new TextBlock();
                        byBlock.put(blockKey, block);
                    }
                    Line line = byLine.get(lineKey);
                    if (line == null) {
                        line = new Line();
                        byLine.put(lineKey, line);
                        block.add(line);
                    }
                    line.add(new Element(cols[11].trim(), box));
                }
            }
            process.waitFor();
            int key = 0;
            for (TextBlock block : byBlock.values()) {
                blocks.append(key++, block);
            }
        } catch (IOException e) {
            Log.w(TAG, "tesseract failed", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (image != null) {
                image.delete();
            }
        }
        return blocks;
    }

    /** The frame's bitmap, or a grey bitmap from the luminance plane of camera data, turned upright. */
    private static Bitmap uprightBitmap(Frame frame) {
        Frame.Metadata metadata = frame.getMetadata();
        Bitmap bitmap = frame.getBitmap();
        if (bitmap == null) {
            int width = metadata.getWidth();
            int height = metadata.getHeight();
            ByteBuffer data = frame.getGrayscaleImageData();
            int[] pixels = new int[width * height];
            for (int i = 0; i < pixels.length; i++) {
                int y = data.get(i) & 0xff;
                pixels[i] = 0xff000000 | (y << 16) | (y << 8) | y;
            }
            bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }
        if (metadata.getRotation() == Frame.ROTATION_0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(metadata.getRotation() * 90f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
