package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BubbleEntry;

import java.util.List;

public class BubbleChartRenderer extends ChartRenderer {
    public float[] rectBuffer = new float[4];
    public float[] pointBuffer = new float[2];
    public float[] hsvBuffer = new float[3];
    public BubbleChartProvider bubbleChart;

    public BubbleChartRenderer(BubbleChartProvider chart, ViewPortHandler viewPortHandler, ChartTransformerSetup animator) {
        super(viewPortHandler, animator);
        bubbleChart = chart;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DensityUtils.convertDpToPixel(1.5f));
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        BubbleData bubbleData = bubbleChart.getBubbleData();

        for (BubbleDataSet dataSet : bubbleData.getDataSets()) {
            if (dataSet.isVisible()) drawDataSet(c, dataSet);
        }
    }

    public void drawDataSet(Canvas c, BubbleDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) return;
        Transformer trans = bubbleChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = animator.getPhaseY();
        xBounds.set(bubbleChart, dataSet);
        rectBuffer[0] = 0;
        rectBuffer[2] = 1;
        trans.pointValuesToPixel(rectBuffer);
        boolean isInverted = dataSet.isNormalizeSize();
        float referenceSize = Math.abs(rectBuffer[2] - rectBuffer[0]);
        float normalizeFactor = Math.min(Math.abs(viewPortHandler.contentRight() - viewPortHandler.contentLeft()), referenceSize);
        BubbleEntry entryForIndex = null;
        for (int j = xBounds.min; j <= xBounds.range + xBounds.min; j++) {
            entryForIndex = dataSet.getEntryForIndex(j);
            pointBuffer[0] = entryForIndex.getX();
            pointBuffer[1] = entryForIndex.getY() * phaseY;
            trans.pointValuesToPixel(pointBuffer);
            float radius = getBubbleRadius(entryForIndex.getSize(), dataSet.getMaxSize(), normalizeFactor, isInverted) / 2f;
            if (!viewPortHandler.isInBoundsTop(pointBuffer[1] + radius) || !viewPortHandler.isInBoundsBottom(pointBuffer[1] - radius))
                continue;
            if (!viewPortHandler.isInBoundsLeft(pointBuffer[0] + radius)) continue;
            if (!viewPortHandler.isInBoundsRight(pointBuffer[0] - radius)) break;
            int color = dataSet.getColor((int) entryForIndex.getX());
            fillPaint.setColor(color);
            c.drawCircle(pointBuffer[0], pointBuffer[1], radius, fillPaint);
        }
    }

    public float getBubbleRadius(float size, float maxSize, float normalizeFactor, boolean isInverted) {
        if (isInverted) {
            size = maxSize == 0f ? 1 : (float) Math.sqrt(size / maxSize);
        }
        return normalizeFactor * size;
    }

    @Override
    public void drawValues(Canvas c) {
        BubbleData bubbleData = bubbleChart.getBubbleData();
        if (bubbleData == null) return;
        if (isDrawingValuesAllowed(bubbleChart)) {
            List<BubbleDataSet> dataSets = bubbleData.getDataSets();
            float textHeight = DensityUtils.calcTextHeight(valuePaint, "1");
            for (int i = 0; i < dataSets.size(); i++) {
                BubbleDataSet dataSet = dataSets.get(i);
                if (!isDataSetInBounds(dataSet) || dataSet.getEntryCount() < 1) continue;
                prepareBounds(dataSet);
                float phaseX = Math.max(0f, Math.min(1f, animator.getPhaseX()));
                float phaseY = animator.getPhaseY();
                xBounds.set(bubbleChart, dataSet);
                Transformer trans = bubbleChart.getTransformer(dataSet.getAxisDependency());
                float[] positions = trans.generateTransformedValuesBubble(dataSet, phaseY, xBounds.min, xBounds.max);
                float alpha = phaseX == 1 ? phaseY : phaseX;
                Formatter formatter = dataSet.getValueFormatter();
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = DensityUtils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = DensityUtils.convertDpToPixel(iconsOffset.y);
                for (int j = 0; j < positions.length; j += 2) {
                    int entryIndex = j / 2;
                    int valueColor = dataSet.getValueTextColor(xBounds.min + entryIndex);
                    int alphaColor = Color.argb(Math.round(255f * alpha), Color.red(valueColor), Color.green(valueColor), Color.blue(valueColor));
                    float x = positions[j];
                    float y = positions[j + 1];
                    if (!viewPortHandler.isInBoundsRight(x)) break;
                    if (!viewPortHandler.isInBoundsLeft(x) || !viewPortHandler.isInBoundsY(y))
                        continue;
                    BubbleEntry entry = dataSet.getEntryForIndex(entryIndex + xBounds.min);
                    if (dataSet.isDrawValuesEnabled()) {
                        String valueText = formatter.getBubbleLabel(entry);
                        drawValueText(c, valueText, x, y + 0.5f * textHeight, alphaColor);
                    }
                    if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                        Drawable icon = entry.getIcon();
                        DensityUtils.drawImage(c, icon, (int) (x + iconsOffset.x), (int) (y + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    }
                }
                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    public void drawValueText(Canvas canvas, String valueText, float x, float y, int color) {
        valuePaint.setColor(color);
        canvas.drawText(valueText, x, y, valuePaint);
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, HighlightResult[] indices) {
        BubbleData bubbleData = bubbleChart.getBubbleData();
        float phaseY = animator.getPhaseY();
        for (HighlightResult high : indices) {
            BubbleDataSet dataSet = (BubbleDataSet) bubbleData.getDataSetByIndex(high.getDataSetIndex());
            if (dataSet == null || !dataSet.isHighlightEnabled()) continue;
            BubbleEntry entry = dataSet.getEntryForXValue(high.getX(), high.getY());
            if (entry.getY() != high.getY()) continue;
            if (!isInBoundsEntry(entry, dataSet)) continue;
            Transformer trans = bubbleChart.getTransformer(dataSet.getAxisDependency());
            rectBuffer[0] = 0;
            rectBuffer[2] = 1;
            trans.pointValuesToPixel(rectBuffer);
            boolean isInverted = dataSet.isNormalizeSize();
            float normalizeFactor = Math.abs(rectBuffer[2] - rectBuffer[0]);
            float metricFactor = Math.abs(viewPortHandler.contentRight() - viewPortHandler.contentLeft());
            float referenceSize = Math.min(metricFactor, normalizeFactor);
            pointBuffer[0] = entry.getX();
            pointBuffer[1] = entry.getY() * phaseY;
            trans.pointValuesToPixel(pointBuffer);
            high.setDraw(pointBuffer[0], pointBuffer[1]);
            float bubbleRadius = getBubbleRadius(entry.getSize(), dataSet.getMaxSize(), referenceSize, isInverted) / 2f;
            if (!viewPortHandler.isInBoundsTop(pointBuffer[1] + bubbleRadius) || !viewPortHandler.isInBoundsBottom(pointBuffer[1] - bubbleRadius))
                continue;
            if (!viewPortHandler.isInBoundsLeft(pointBuffer[0] + bubbleRadius)) continue;
            if (!viewPortHandler.isInBoundsRight(pointBuffer[0] - bubbleRadius)) return;
            int originalColor = dataSet.getColor((int) entry.getX());
            Color.RGBToHSV(Color.red(originalColor), Color.green(originalColor), Color.blue(originalColor), hsvBuffer);
            hsvBuffer[2] *= 0.5f;
            int color = Color.HSVToColor(Color.alpha(originalColor), hsvBuffer);
            strokePaint.setColor(color);
            strokePaint.setStrokeWidth(dataSet.getBorderWidth());
            c.drawCircle(pointBuffer[0], pointBuffer[1], bubbleRadius, strokePaint);
        }
    }
}
