/*
 * Draws a bitmap stretched over the whole view but shows only its top part: the source rectangle
 * keeps the full bitmap width and takes a height that matches the view's aspect ratio.
 * onSizeChanged stores the view bounds as the destination and recomputes the source, setImageRes
 * turns a drawable resource into the bitmap and does the same before redrawing, and onDraw copies
 * imageRect of the bitmap into viewRect.
 */
package com.privevex.server.ctsunion.function.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class FreCutOffImageView extends View {
    public Bitmap image;
    public final Rect viewRect = new Rect();
    public final Rect imageRect = new Rect();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FreCutOffImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    // Uses the full bitmap width and cuts its height to the view's aspect ratio
    public final void updateImageRect() {
        Bitmap image = this.image;
        // Before the first layout the width is 0, so returning here avoids a division by zero;
        // onSizeChanged calls this again once a size is known.
        if (getWidth() == 0) {
            return;
        }
        if (image == null) {
            imageRect.set(0, 0, 0, 0);
            return;
        }
        // Multiplying before dividing keeps integer precision, e.g. a 1080x540 view over a
        // 720-wide bitmap gives 540 * 720 / 1080 = 360 source rows.
        int expectedHeight = getHeight() * image.getWidth() / getWidth();
        imageRect.set(0, 0, image.getWidth(), expectedHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap image = this.image;
        if (image != null) {
            canvas.drawBitmap(image, imageRect, viewRect, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The destination always covers the whole view from its origin, so the cut-off region is
        // scaled to fill it.
        viewRect.set(0, 0, w, h);
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageRect();
    }

    public final void setImageRes(int id) {
        Context ctx = getContext();
        Drawable drawable = ContextCompat.getDrawable(ctx, id);
        if (drawable == null) {
            return;
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                // When the sizes match, the drawable's own bitmap is used without copying;
                // otherwise a filtered copy is scaled to the intrinsic size.
                if (width == bitmapDrawable.getIntrinsicWidth() && height == bitmapDrawable.getIntrinsicHeight()) {
                    bitmap = bitmapDrawable.getBitmap();
                } else {
                    bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                }
            } else {
                // Other drawables are rendered into a new ARGB_8888 bitmap at intrinsic size;
                // their bounds are saved and restored so drawing here leaves them as before.
                Rect bounds = drawable.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(new Canvas(bitmap));
                drawable.setBounds(left, top, right, bottom);
            }
            this.image = bitmap;
            // The source rectangle is recomputed for the new bitmap's width before invalidate
            // schedules the redraw.
            updateImageRect();
            invalidate();
        }

    }
}
