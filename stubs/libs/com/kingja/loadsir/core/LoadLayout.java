// Stand-in for the LoadSir library (com.kingja.loadsir): the FrameLayout that takes the registered view's
// place and holds it. The view of a non-success state covers it (the registered view turns invisible);
// a tap on that state's view goes to the OnReloadListener unless the Callback's onReloadEvent takes it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private View successView;
    private Class<? extends Callback> currentCallback;

    LoadLayout(Context context, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
    }

    void setSuccessView(View successView) {
        this.successView = successView;
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    void showCallback(Class<? extends Callback> callbackClass) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> showCallback(callbackClass));
            return;
        }
        currentCallback = callbackClass;
        for (View view : views.values()) view.setVisibility(GONE);
        if (callbackClass == SuccessCallback.class) {
            successView.setVisibility(VISIBLE);
            return;
        }
        View view = views.get(callbackClass);
        if (view == null) {
            Callback callback = null;
            for (Callback c : callbacks) if (c.getClass() == callbackClass) callback = c;
            if (callback == null) throw new IllegalArgumentException(callbackClass.getName() + " was not added to LoadSir");
            view = callback.obtainRootView(getContext(), this, onReloadListener);
            views.put(callbackClass, view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        successView.setVisibility(INVISIBLE);
        view.setVisibility(VISIBLE);
    }
}
