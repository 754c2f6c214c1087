// Stand-in for the XPopup library (com.lxj.xpopup): a small list placed next to the view given by
// Builder.atView: below it (above when there is no room), aligned with its left edge, or with its right
// edge when it sits in the right half of the screen. The icons argument of asAttachList is not drawn.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends ListPopupView {

    public AttachListPopupView(@NonNull Context context, String[] data, OnSelectListener selectListener) {
        super(context, null, data, selectListener);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected int getContentWidth() {
        return LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View at = popupInfo.atView;
        if (at == null || contentView == null) return;
        int[] atPos = new int[2];
        int[] myPos = new int[2];
        at.getLocationOnScreen(atPos);
        getLocationOnScreen(myPos);
        int atX = atPos[0] - myPos[0];
        int atY = atPos[1] - myPos[1];
        int w = contentView.getWidth();
        int h = contentView.getHeight();
        int x = atX + at.getWidth() / 2 < getWidth() / 2 ? atX : atX + at.getWidth() - w;
        int y = atY + at.getHeight() + h <= getHeight() ? atY + at.getHeight() : atY - h;
        contentView.setTranslationX(Math.max(0, Math.min(x, getWidth() - w)));
        contentView.setTranslationY(Math.max(0, y));
    }
}
