/*
 * Hosts CameraFragment in a FragmentContainerView, with the same Hilt component and saved-state
 * setup as ActivityCamera. It also offers doImageProcess, which runs text recognition on a bitmap
 * on the calling thread and returns the text as one string.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.languages.list.ActivityInjector;
import app.ocr.PositionComparator;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import java.util.ArrayList;
import java.util.List;

import app.translate.ui.CameraFragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import com.soldelor.translate.languagetranslator.languages.R;



public final class ActivityCameraHolder extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder savedStateHolder;
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean isInjected = false;

    public ActivityCameraHolder() {
        // Index 1 selects this activity's injection branch, as 0 does for ActivityCamera.
        addOnContextAvailableListener(new ActivityInjector(this,1));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // The volatile field plus a second check under componentLock keep a single manager.
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * super.onCreate runs first. The holder is attached only when the Application implements
     * GeneratedComponentManager, and its extras are set from getDefaultViewModelCreationExtras()
     * only if it is invalid.
     */
    public final void initComponent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            if(savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
            return;
        }
        return;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initComponent(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_camera_host, null, false);
        if(rootView != null) {
            this.setContentView(((FragmentContainerView) rootView));
            CameraFragment fragment = new CameraFragment();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // A new CameraFragment replaces the one in R.id.main on every onCreate call.
            transaction.replace( R.id.main, fragment, null);
            // Unlike commit, this does not throw when state is already saved, but the transaction
            // may be lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
            return;
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Reads the text of a picked and cropped image: its blocks top to bottom, then left to right,
     * one a line. Empty when the recognizer cannot run or finds nothing.
     */
    public final String doImageProcess(Bitmap bitmap) {
        // A new recognizer is built on each call and released in finally, so none outlives the
        // call.
        TextRecognizer recognizer = new TextRecognizer.Builder(this).build();
        try {
            // detect runs on the calling thread, so a caller on the main thread blocks until it
            // finishes.
            SparseArray<TextBlock> items = recognizer.detect(new Frame.Builder().setBitmap(bitmap).build());
            List<TextBlock> blocks = new ArrayList<>();
            // Blocks are copied out of the SparseArray so they can be sorted.
            for (int i = 0; i < items.size(); i++) {
                blocks.add(items.valueAt(i));
            }
            PositionComparator order = new PositionComparator();
            blocks.sort(order::compare);
            StringBuilder text = new StringBuilder();
            for (TextBlock block : blocks) {
                text.append(block.getValue()).append("\n");
            }
            // Each block ends with a newline, and trim drops the last one. For example, "Hello"
            // and "World" give "Hello\nWorld".
            return text.toString().trim();
        } finally {
            recognizer.release();
        }
    }

    /**
     * The holder is cleared after super.onDestroy, and only if initComponent attached one.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
