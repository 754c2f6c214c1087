// Stand-in for the XPopup library (com.lxj.xpopup): the options an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public boolean autoOpenSoftInput;
    public boolean isDestroyOnDismiss;
    public XPopupCallback xPopupCallback;
}
