// Stand-in for the XPopupExt library (com.lxj.xpopupext): a bottom sheet with year / month / day wheels,
// opened on today. Turning them reports onTimeChanged; 确定 reports onTimeConfirm and dismisses.
// The wheels are joined in onCreate into the private field wheelTime.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.view.WheelTime;

import java.util.Calendar;

public class TimePickerPopup extends BottomPopupView {

    private WheelTime wheelTime;
    private TimePickerListener timePickerListener;
    private final WheelView[] wheels = new WheelView[3];

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
        return this;
    }

    @Override
    protected View createContentView() {
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(getContext());
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return PickerLayout.create(this, row, v -> {
            if (timePickerListener != null) timePickerListener.onTimeConfirm(wheelTime.getTime(), v);
            dismiss();
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelTime = new WheelTime(wheels[0], wheels[1], wheels[2], Calendar.getInstance(), () -> {
            if (timePickerListener != null) timePickerListener.onTimeChanged(wheelTime.getTime());
        });
    }
}
