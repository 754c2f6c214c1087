// Stand-in for the XPopup library (com.lxj.xpopup): a list in the middle of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends ListPopupView {

    public CenterListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context, title, data, selectListener);
    }

    @Override
    protected int getContentWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
