package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL;

/**
 * The host has no GPU and no EGL library: EGL answers as no EGL10 at all, so the image cropper
 * asking for its texture size falls back to its default instead of failing to link.
 */
public class EGLImpl implements EGL {
}
