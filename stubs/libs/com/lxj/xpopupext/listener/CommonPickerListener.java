// Stand-in for the XPopupExt library (com.lxj.xpopupext): the item confirmed in a CommonPickerPopup.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int index, String data);
}
