package attr;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public final class AttributeResolver {
    private AttributeResolver() {
    }

    /** The theme's colour for the attribute (a colour value or a colour resource), or the default. */
    public static int resolveColor(Context context, int attrId, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrId, value, true)) {
            return defaultColor;
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    /** The overlay colour, its alpha scaled by overlayAlpha, composited over the background. */
    public static int blendColors(int background, int overlay, float overlayAlpha) {
        int alpha = Math.round(Color.alpha(overlay) * overlayAlpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, alpha), background);
    }
}
