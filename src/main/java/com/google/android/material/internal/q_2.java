package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

/**
 * Measures text with its own TextPaint and caches the last width. The cache is marked stale when
 * the appearance is replaced or one of the callbacks in fontCallback runs.
 */
public class q_2 {

    // Cached width of the last measured text
    private float textWidth;

    private TextAppearance textAppearance;

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    // Marks the cached width as stale and notifies the delegate when the font changes
    private final TextAppearanceFontCallback fontCallback =
            new TextAppearanceFontCallback() {
                @Override
                public void onFontRetrievalFailed(int code) {
                    textWidthDirty = true;
                    TextDrawableDelegate delegate = q_2.this.delegate.get();
                    if (delegate != null) {
                        delegate.onTextSizeChange();
                    }
                }

                @Override
                public void onFontRetrieved(Typeface typeface, boolean silent) {
                    if (!silent) {
                        textWidthDirty = true;
                        TextDrawableDelegate delegate = q_2.this.delegate.get();
                        if (delegate != null) {
                            delegate.onTextSizeChange();
                        }
                    }
                }
            };

    /**
     * Starts true so the first call to getTextWidth measures instead of returning the default 0 in
     * textWidth.
     */
    private boolean textWidthDirty = true;

    /**
     * Held weakly so this object doesn't keep the delegate alive. Every use re-reads it and skips
     * a cleared reference.
     */
    private WeakReference<TextDrawableDelegate> delegate = new WeakReference<>(null);

    public interface TextDrawableDelegate {

        void onTextSizeChange();

        int[] getState();

        boolean onStateChange(int[] state);
    }

    public q_2(TextDrawableDelegate delegate) {
        setDelegate(delegate);
    }

    /**
     * Null text measures as 0.
     */
    private float calculateTextWidth(CharSequence text) {
        return text == null
                ? 0.0f
                : this.textPaint.measureText(text, 0, text.length());
    }

    public TextAppearance getTextAppearance() {
        return this.textAppearance;
    }

    public TextPaint getTextPaint() {
        return this.textPaint;
    }

    // Returns the cached width unless it was marked stale
    public float getTextWidth(String text) {
        if (!this.textWidthDirty) {
            return this.textWidth;
        }
        float width = calculateTextWidth(text);
        this.textWidth = width;
        this.textWidthDirty = false;
        return width;
    }

    public void setDelegate(TextDrawableDelegate delegate) {
        this.delegate = new WeakReference<>(delegate);
    }

    public void setTextAppearance(TextAppearance appearance, Context context) {
        if (this.textAppearance != appearance) {
            this.textAppearance = appearance;
            if (appearance != null) {
                // drawableState is copied from the delegate between the two calls on the
                // appearance, so the second call sees the delegate's current state.
                appearance.updateMeasureState(context, this.textPaint, this.fontCallback);
                TextDrawableDelegate delegate = this.delegate.get();
                if (delegate != null) {
                    this.textPaint.drawableState = delegate.getState();
                }
                appearance.updateDrawState(context, this.textPaint, this.fontCallback);
                this.textWidthDirty = true;
            }
            // The delegate is notified on every change, including a change to null.
            TextDrawableDelegate delegate2 = this.delegate.get();
            if (delegate2 != null) {
                delegate2.onTextSizeChange();
                delegate2.onStateChange(delegate2.getState());
            }
        }
    }

    public void setTextWidthDirty(boolean dirty) {
        this.textWidthDirty = dirty;
    }

    /**
     * Needs an appearance set through setTextAppearance first, because textAppearance is null
     * until then.
     */
    public void updateTextPaintDrawState(Context context) {
        this.textAppearance.updateDrawState(context, this.textPaint, this.fontCallback);
    }
}
