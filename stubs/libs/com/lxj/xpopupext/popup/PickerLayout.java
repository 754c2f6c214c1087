// Stand-in for the XPopupExt library (com.lxj.xpopupext): the body of the picker popups, a 取消 / 确定 bar
// above the wheels on a white sheet.
package com.lxj.xpopupext.popup;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

final class PickerLayout {

    private PickerLayout() {
    }

    static View create(BasePopupView popup, View wheels, View.OnClickListener onConfirm) {
        float density = popup.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(popup.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout bar = new FrameLayout(popup.getContext());
        TextView cancel = button(popup, "取消", 0xFF666666, density);
        cancel.setOnClickListener(v -> popup.dismiss());
        TextView confirm = button(popup, "确定", 0xFF1E88E5, density);
        confirm.setOnClickListener(onConfirm);
        bar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.START));
        bar.addView(confirm, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
        box.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }

    private static TextView button(BasePopupView popup, String text, int color, float density) {
        TextView view = new TextView(popup.getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = Math.round(16 * density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
