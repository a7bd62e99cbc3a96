package app.device.signal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * 居中对齐的ImageSpan实现
 * 用于在文本中插入居中对齐的自定义图片
 */
public final class CenteredImageSpan extends ImageSpan {

    /** 左侧内边距 */
    public final int leftPadding;

    /** 右侧内边距 */
    public final int rightPadding;

    /**
     * @param defaultsMask 位2置位时左侧内边距取0，位4置位时右侧内边距取0
     */
    public CenteredImageSpan(Drawable drawable, int leftPadding, int rightPadding, int defaultsMask) {
        // drawable must already have its bounds set, because draw() reads getBounds().bottom.
        super(drawable);
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // Bit 2 zeroes the left padding and bit 4 zeroes the right. For example, a mask of 6 gives
        // 0 on both sides.
        int left = (defaultsMask & 2) != 0 ? 0 : leftPadding;
        int right = (defaultsMask & 4) != 0 ? 0 : rightPadding;
        this.leftPadding = left;
        this.rightPadding = right;
    }

    /**
     * 绘制居中图片
     * @param canvas 画布
     * @param text 文本内容
     * @param start 起始索引
     * @param end 结束索引
     * @param x X坐标
     * @param top 顶部Y坐标
     * @param y 当前行基线Y坐标
     * @param bottom 底部Y坐标
     * @param paint 画笔
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();

        // 计算居中位置
        float left = leftPadding + x;
        // This is the vertical midpoint of the text, not the line top. For example, y=100,
        // ascent=-30, descent=8 gives 89.
        int lineTop = (metrics.descent + y + y + metrics.ascent) / 2;
        // Assumes the bounds start at 0. With bottom=20 the image spans 79–99, centred on 89.
        int centerY = lineTop - (drawable.getBounds().bottom / 2);

        // 绘制图片
        canvas.save();
        // Only the left padding shifts the image; the right padding stays blank space reserved in
        // getSize.
        canvas.translate(left, centerY);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * 获取图片占据的空间大小
     * @param paint 画笔
     * @param text 文本内容
     * @param start 起始索引
     * @param end 结束索引
     * @param fontMetrics 字体度量
     * @return 图片占据的宽度
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fontMetrics) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        int size = super.getSize(paint, text, start, end, fontMetrics);
        // The reported width must include both paddings, or the following text would overlap the
        // image.
        return leftPadding + size + rightPadding;
    }
}
