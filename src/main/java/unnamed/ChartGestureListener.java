package unnamed;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;

/**
 * Listener for callbacks when doing gestures on the chart.
 *
 */
public interface ChartGestureListener {

    /**
     * Callbacks when a touch-gesture has started on the chart
     */
    public void onGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    /**
     * Callbacks when a touch-gesture has ended on the chart
     */
    public void onGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    /**
     * Callbacks when the chart is longpressed.
     */
    public void onLongPress(MotionEvent me);

    /**
     * Callbacks when the chart is single-tapped.
     */
    public void onSingleTap(MotionEvent me);

    /**
     * Callbacks then the chart is double-tapped.
     */
    public void onDoubleTap(MotionEvent me);

    /**
     * Callbacks when the chart is flung by a fast swipe
     */
    public void onFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    /**
     * Callbacks when the chart is scaled / zoomed via pinch zoom gesture.
     *
     * @param scaleX scalefactor on the x-axis
     * @param scaleY scalefactor on the y-axis
     */
    public void onScale(MotionEvent me, float scaleX, float scaleY);

    /**
     * Callbacks when the chart is moved / translated via drag gesture.
     *
     * @param dX translation distance on the x-axis
     * @param dY translation distance on the y-axis
     */
    public void onTranslate(MotionEvent me, float dX, float dY);
}
