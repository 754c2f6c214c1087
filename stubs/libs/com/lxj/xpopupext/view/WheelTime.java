// Stand-in for the XPopupExt library (com.lxj.xpopupext): year / month / day wheels that make one date
// (1900-2100); the day wheel follows the length of the month.
package com.lxj.xpopupext.view;

import com.contrarywind.view.WheelView;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Only year, month and day wheels are kept here. The library's WheelTime can also drive hour,
 * minute and second wheels.
 */
public class WheelTime {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;

    public WheelTime(WheelView year, WheelView month, WheelView day, Calendar date, Runnable onChanged) {
        this.year = year;
        this.month = month;
        this.day = day;
        year.setAdapter(new ArrayWheelAdapter<>(range(START_YEAR, END_YEAR)));
        year.setLabel("年");
        month.setAdapter(new ArrayWheelAdapter<>(range(1, 12)));
        month.setLabel("月");
        day.setLabel("日");
        year.setCurrentItem(date.get(Calendar.YEAR) - START_YEAR);
        month.setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        day.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        year.setOnItemSelectedListener(index -> {
            updateDays();
            onChanged.run();
        });
        month.setOnItemSelectedListener(index -> {
            updateDays();
            onChanged.run();
        });
        day.setOnItemSelectedListener(index -> onChanged.run());
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private void updateDays() {
        int current = day.getCurrentItem();
        int days = new GregorianCalendar(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1)
                .getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setAdapter(new ArrayWheelAdapter<>(range(1, days)));
        day.setCurrentItem(Math.min(current, days - 1));
    }

    public void setCyclic(boolean cyclic) {
        year.setCyclic(cyclic);
        month.setCyclic(cyclic);
        day.setCyclic(cyclic);
    }

    public Date getTime() {
        return new GregorianCalendar(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1).getTime();
    }
}
