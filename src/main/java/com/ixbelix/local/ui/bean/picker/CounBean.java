/*
 * A picker entry with no children, labelled by its inherited name.
 */
package com.ixbelix.local.ui.bean.picker;

import com.contrarywind.interfaces.IPickerViewData;

public class CounBean extends BaseCityBean implements IPickerViewData {

    @Override
    public String getPickerViewText() {
        return getName();
    }
}
