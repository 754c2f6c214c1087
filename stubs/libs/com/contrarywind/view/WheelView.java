// Stand-in for the XPopupExt wheel module (com.contrarywind): a vertical picker wheel. It draws the items
// around the current one (centre colour inside the two divider lines, outer colour and an optional alpha
// fade outside), moves with a vertical drag or fling and comes to rest on an item; a tap on a row scrolls
// that row to the centre. OnItemSelectedListener hears where it came to rest.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFling;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    /** The item at the centre line, in items; fractional while the wheel moves. */
    private float position;
    private int selected;
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 2f;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private boolean centerLabel = true;
    private String label;
    private int dividerColor = 0xFFD5D5D5;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private DividerType dividerType = DividerType.FILL;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFling = configuration.getScaledMinimumFlingVelocity();
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16f);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        int count = itemsCount();
        int index = Math.round(position);
        if (cyclic && count > 0) index = Math.floorMod(index, count);
        return Math.max(0, Math.min(index, count - 1));
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        position = currentItem;
        selected = currentItem;
        invalidate();
    }

    /** In sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        int index = getCurrentItem();
        this.cyclic = cyclic;
        position = index;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    /** A unit drawn after the item text, e.g. 年. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Whether the label is drawn on the centre item only (true) or on every item. */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    private String text(int index, boolean centre) {
        Object item = adapter.getItem(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return label != null && (centre || !centerLabel) ? text + label : text;
    }

    private float maxTextWidth() {
        float max = 0;
        for (int i = 0; i < itemsCount(); i++) max = Math.max(max, paint.measureText(text(i, true)));
        return max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(maxTextWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        int count = itemsCount();
        int half = visibleCount / 2;
        int centre = Math.round(position);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int k = -half - 1; k <= half + 1 && count > 0; k++) {
            int i = centre + k;
            int index = cyclic ? Math.floorMod(i, count) : i;
            if (index < 0 || index >= count) continue;
            float y = centreY + (i - position) * itemHeight;
            float rows = Math.abs(y - centreY) / itemHeight;
            paint.setColor(rows < 0.5f ? textColorCenter : textColorOut);
            if (alphaGradient) paint.setAlpha((int) (paint.getAlpha() * Math.max(0f, 1f - rows / (half + 1))));
            canvas.drawText(text(index, k == 0), centreX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
        paint.setColor(dividerColor);
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            float halfWidth = maxTextWidth() / 2 + itemHeight / 4;
            left = centreX - halfWidth;
            right = centreX + halfWidth;
        }
        canvas.drawLine(left, centreY - itemHeight / 2, right, centreY - itemHeight / 2, paint);
        canvas.drawLine(left, centreY + itemHeight / 2, right, centreY + itemHeight / 2, paint);
    }

    /** Snaps a scroll offset (pixels) to the nearest item, kept inside the items when not cyclic. */
    private int snap(float offset) {
        float itemHeight = itemHeight();
        int index = Math.round(offset / itemHeight);
        if (!cyclic) index = Math.max(0, Math.min(index, itemsCount() - 1));
        return Math.round(index * itemHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                position += (lastY - event.getY()) / itemHeight;
                if (!cyclic) position = Math.max(0, Math.min(position, itemsCount() - 1));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                int start = Math.round(position * itemHeight);
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    float rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    int end = snap(start + rows * itemHeight);
                    scroller.startScroll(0, start, 0, end - start);
                } else if (Math.abs(velocity) > minFling) {
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : Math.round((itemsCount() - 1) * itemHeight);
                    scroller.fling(0, start, 0, (int) -velocity, 0, 0, min, max);
                    scroller.setFinalY(snap(scroller.getFinalY()));
                } else {
                    scroller.startScroll(0, start, 0, snap(start) - start);
                }
                postInvalidateOnAnimation();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) return;
        position = scroller.getCurrY() / itemHeight();
        if (scroller.isFinished()) {
            position = Math.round(position);
            int index = getCurrentItem();
            if (index != selected) {
                selected = index;
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(index);
            }
        }
        postInvalidateOnAnimation();
    }
}
