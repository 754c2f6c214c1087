// Stand-in for the XPopup library (com.lxj.xpopup): the confirm button of the input popup.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
