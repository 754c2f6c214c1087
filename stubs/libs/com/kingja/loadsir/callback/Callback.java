// Stand-in for the LoadSir library (com.kingja.loadsir): one load state (loading, error, empty, ...) shown
// over a registered view, drawn from the layout onCreateView returns.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this state. */
    protected abstract int onCreateView();

    /** A tap on the shown state; true keeps it from reaching the OnReloadListener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** The view of this state for a LoadLayout: a tap on it reloads unless onReloadEvent takes it. */
    public View obtainRootView(Context context, ViewGroup parent, OnReloadListener onReloadListener) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, view) && onReloadListener != null) onReloadListener.onReload(v);
        });
        return view;
    }
}
