// Stand-in for the XPopupExt library (com.lxj.xpopupext): a bottom sheet with one wheel of strings; 确定
// reports the item at the centre to the CommonPickerListener and dismisses.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

public class CommonPickerPopup extends BottomPopupView {

    private List<String> data = new ArrayList<>();
    private int currentItem;
    private CommonPickerListener commonPickerListener;

    public CommonPickerPopup(@NonNull Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> data) {
        this.data = data;
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener commonPickerListener) {
        this.commonPickerListener = commonPickerListener;
        return this;
    }

    @Override
    protected View createContentView() {
        WheelView wheel = new WheelView(getContext());
        wheel.setAdapter(new ArrayWheelAdapter<>(data));
        wheel.setCyclic(false);
        wheel.setCurrentItem(currentItem);
        return PickerLayout.create(this, wheel, v -> {
            int index = wheel.getCurrentItem();
            if (commonPickerListener != null && index < data.size()) commonPickerListener.onItemSelected(index, data.get(index));
            dismiss();
        });
    }
}
