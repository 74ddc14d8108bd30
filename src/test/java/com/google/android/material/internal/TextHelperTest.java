/*
 * Checks that q_2 measures a text width once and reuses it until the width is marked stale. It
 * also checks that a new text appearance notifies the delegate once and yields a wider measure.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.material.resources.TextAppearance;
import com.master.languagemidu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextHelperTest {
    /**
     * Counts the onTextSizeChange calls made through the delegate.
     */
    private int changes;

    @Test
    public void measuresOnceUntilStaleAndAgainAfterANewAppearance() {
        Context context = RuntimeEnvironment.getApplication();
        q_2.TextDrawableDelegate delegate = new q_2.TextDrawableDelegate() {
            @Override
            public void onTextSizeChange() {
                changes++;
            }

            @Override
            public int[] getState() {
                return new int[0];
            }

            @Override
            public boolean onStateChange(int[] state) {
                return false;
            }
        };
        q_2 helper = new q_2(delegate);
        helper.getTextPaint().setTextSize(20);

        float width = helper.getTextWidth("Buenos días");
        assertTrue(width > 0);
        // "Hola" gets the same width as "Buenos días" because the cached width is returned without
        // measuring again.
        assertEquals(width, helper.getTextWidth("Hola"), 0f);
        helper.setTextWidthDirty(true);
        // Once the width is marked dirty, the shorter "Hola" is measured anew and comes out
        // narrower.
        assertTrue(helper.getTextWidth("Hola") < width);

        helper.setTextAppearance(new TextAppearance(context, R.style.TextAppearance_AppCompat_Display4), context);
        // The appearance change reaches the delegate exactly once, and its larger display style
        // widens the same text.
        assertEquals(1, changes);
        assertTrue(helper.getTextWidth("Hola") > width);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
