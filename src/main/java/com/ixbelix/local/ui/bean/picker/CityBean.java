/*
 * A picker entry that holds a list of CounBean children and shows its inherited name as its label.
 */
package com.ixbelix.local.ui.bean.picker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class CityBean extends BaseCityBean implements IPickerViewData {

    /**
     * Null until setCoun is called; the getter returns this same list reference.
     */
    private List<CounBean> coun;

    public List<CounBean> getCoun() {
        return coun;
    }

    public void setCoun(List<CounBean> coun) {
        this.coun = coun;
    }

    @Override
    public String getPickerViewText() {
        return getName();
    }
}
