// Stand-in for the XPopupExt library (com.lxj.xpopupext): the date of a TimePickerPopup, while it turns and
// when confirmed.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
