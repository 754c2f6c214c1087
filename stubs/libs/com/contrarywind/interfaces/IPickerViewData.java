// Stand-in for the XPopupExt wheel module (com.contrarywind): an item that gives its own wheel label.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
