// Stand-in for the MagicIndicator library (not served by the registries): a rounded line drawn at
// the bottom of the navigator under the selected title. MODE_EXACTLY draws it lineWidth wide,
// centred on the title; MODE_MATCH_EDGE spans the title. While a page is swiped the line slides to
// the next title (its ends following the start and end interpolators) and its colour blends
// between the colours of the two pages.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * Only two modes exist here, while the library also has MODE_WRAP_CONTENT (1), which fits the
     * line to a title's content.
     */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors = new ArrayList<>();
    private List<PositionData> positionDataList = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList.isEmpty()) {
            return;
        }
        // Positions outside the row are clamped to the first or last title, so on the last page
        // the line and its colour stay put. The library instead imagines a title one width past
        // the end of the row.
        int current = Math.max(0, Math.min(position, positionDataList.size() - 1));
        int next = Math.min(current + 1, positionDataList.size() - 1);
        if (!colors.isEmpty()) {
            int currentColor = colors.get(current % colors.size());
            int nextColor = colors.get(next % colors.size());
            paint.setColor(blend(positionOffset, currentColor, nextColor));
        }
        PositionData from = positionDataList.get(current);
        PositionData to = positionDataList.get(next);
        float fromLeft;
        float fromRight;
        float toLeft;
        float toRight;
        if (mode == MODE_EXACTLY) {
            fromLeft = from.horizontalCenter() - lineWidth / 2;
            fromRight = from.horizontalCenter() + lineWidth / 2;
            toLeft = to.horizontalCenter() - lineWidth / 2;
            toRight = to.horizontalCenter() + lineWidth / 2;
        } else {
            fromLeft = from.mLeft;
            fromRight = from.mRight;
            toLeft = to.mLeft;
            toRight = to.mRight;
        }
        lineRect.left = fromLeft + (toLeft - fromLeft) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = fromRight + (toRight - fromRight) * endInterpolator.getInterpolation(positionOffset);
        lineRect.top = getHeight() - lineHeight;
        lineRect.bottom = getHeight();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    private static int blend(float fraction, int startColor, int endColor) {
        int a = (int) (Color.alpha(startColor) + (Color.alpha(endColor) - Color.alpha(startColor)) * fraction);
        int r = (int) (Color.red(startColor) + (Color.red(endColor) - Color.red(startColor)) * fraction);
        int g = (int) (Color.green(startColor) + (Color.green(endColor) - Color.green(startColor)) * fraction);
        int b = (int) (Color.blue(startColor) + (Color.blue(endColor) - Color.blue(startColor)) * fraction);
        return Color.argb(a, r, g, b);
    }

    public int getMode() {
        return mode;
    }

    /**
     * Any value is kept, and every mode except MODE_EXACTLY draws as MODE_MATCH_EDGE, whereas the
     * library throws IllegalArgumentException for a mode it does not support.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }
}
