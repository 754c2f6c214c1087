// Stand-in for the XPopup library (com.lxj.xpopup): popup lifecycle callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Called once, after the popup's content is built and its onCreate has run. */
    void onCreated(BasePopupView popupView);
}
