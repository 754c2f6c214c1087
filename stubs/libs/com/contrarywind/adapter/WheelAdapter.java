// Stand-in for the XPopupExt wheel module (com.contrarywind): the items of a WheelView.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
