// Stand-in for the XPopupExt wheel module (com.contrarywind): the wheel came to rest on another item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
