package L0;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * AndroidX Fragment under the name and member names the fragments use: each callback the
 * fragments override by its short name is routed from the real one, and the short helpers call
 * the real ones.
 */
public abstract class y extends Fragment {
    @Override
    public void onAttach(Activity activity) {
        B(activity);
    }

    public void B(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        C(context);
    }

    public void C(Context context) {
        onAttachContext(context);
    }

    public void onAttachContext(Context context) {
        super.onAttach(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return I(savedInstanceState);
    }

    public LayoutInflater I(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return n();
    }

    public Context n() {
        return super.getContext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        O(view, savedInstanceState);
    }

    public void O(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return E(inflater, container);
    }

    public View E(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onStop() {
        N();
    }

    public void N() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        G();
    }

    public void G() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        F();
    }

    public void F() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        J();
    }

    public void J() {
        super.onPause();
    }

    @Override
    public void onResume() {
        K();
    }

    public void K() {
        super.onResume();
    }

    public final FragmentActivity e0() {
        return requireActivity();
    }

    public final FragmentActivity S() {
        return requireActivity();
    }

    public final Context T() {
        return requireContext();
    }

    public final String s(int resId) {
        return getString(resId);
    }

    public final Resources r() {
        return getResources();
    }

    public final LayoutInflater o() {
        return getLayoutInflater();
    }

    public final LifecycleOwner t() {
        return getViewLifecycleOwner();
    }

    public final FragmentManager q() {
        return getParentFragmentManager();
    }

    public final void W(Bundle arguments) {
        setArguments(arguments);
    }
}
