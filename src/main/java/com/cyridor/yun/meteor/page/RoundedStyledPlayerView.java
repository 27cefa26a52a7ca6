/*
 * Wraps a StyledPlayerView built in code, with its controller hidden, in a frame layout and draws
 * it with rounded corners. initView creates the player, a paint that erases pixels and an empty
 * path. onSizeChanged turns the path into a rounded rectangle of the view's size. dispatchDraw
 * then draws only playerView into an offscreen layer and erases everything outside that path.
 * drawChild, when the framework calls it, clips a child to the same path, so the path stays empty
 * until the first size change.
 */
package com.cyridor.yun.meteor.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class RoundedStyledPlayerView extends FrameLayout {
    public StyledPlayerView playerView;
    /**
     * Radius in canvas pixels for both corner axes; it is read only in onSizeChanged, so a new
     * value shows after the next size change.
     */
    public float cornerRadius;
    public Paint clearPaint;
    /**
     * Shared by dispatchDraw and drawChild; its fill type must be back to normal when each of them
     * finishes.
     */
    public Path clipPath;

    public RoundedStyledPlayerView(Context context) {
        super(context);
        initView();
    }

    public RoundedStyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RoundedStyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        long t1 = System.currentTimeMillis();
        // The offscreen layer makes CLEAR erase only this view's pixels to transparent rather than
        // what lies beneath; restoreToCount below composites the layer back.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        // 绘制子视图
        playerView.draw(canvas);
        // 用清除画笔清除圆角路径之外的部分
        clearPaint.setColor(Color.BLACK);
        // With the CLEAR transfer mode the colour set above has no effect; pixels outside clipPath
        // (the corners) are cleared to transparent.
        clipPath.toggleInverseFillType();
        // With inverse fill the path covers the area outside the rounded rectangle, so only the
        // corners are erased. The second toggle restores the normal fill. Without it the fill
        // would alternate each frame and drawChild would clip to the corners instead.
        canvas.drawPath(clipPath, clearPaint);
        clipPath.toggleInverseFillType();

        canvas.restoreToCount(layerId);
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1721100080791L){System.out.println((t2 - t1) + "ms)");}
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        long t1 = System.currentTimeMillis();
        // Saving first lets restoreToCount drop the clip, so drawing after this child is not
        // clipped.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        // The returned flag, passed on unchanged, tells the framework whether the child needs
        // another frame.
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(saveCount);
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1721100080791L){System.out.println((t2 - t1) + "ms)");}
        return more;
    }

    public final void initView() {
        long t1 = System.currentTimeMillis();
        // 确保可以绘制自定义内容
        setWillNotDraw(false);
        // 启用硬件加速
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // 初始化 StyledPlayerView
        playerView = new StyledPlayerView(getContext());
        playerView.setUseController(false);
        // MATCH_PARENT makes the player fill this view, so the w×h rounded rectangle lines up with
        // its edges.
        addView(playerView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        cornerRadius = 50;

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR sets every covered pixel to transparent, whatever the paint's colour.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        clipPath = new Path();
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1721100080791L){System.out.println((t2 - t1) + "ms)");}
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        long t1 = System.currentTimeMillis();
        super.onSizeChanged(w, h, oldw, oldh);
        // addRoundRect appends to the path, so without reset a resize from 100×100 to 200×100
        // would leave both rectangles in it.
        clipPath.reset();
        clipPath.addRoundRect(0, 0, w, h, cornerRadius, cornerRadius, Path.Direction.CW);
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1721100080791L){System.out.println((t2 - t1) + "ms)");}
    }

    /**
     * Returns the same instance as the public playerView field.
     */
    public StyledPlayerView getPlayerView() {
        long t1 = System.currentTimeMillis();
        StyledPlayerView view = playerView;
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1721100080791L){System.out.println((t2 - t1) + "ms)");}
        return view;
    }
}
