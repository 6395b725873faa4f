package overlay;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import res.AttrIds;

public class ElevationOverlay {
    private final boolean enabled;

    private final float density;

    private final int themeColor;

    private final int surfaceColor;

    public ElevationOverlay(@NonNull Context context) {
        this.enabled = theme.ThemeAttributes.resolveBoolean(context, AttrIds.overlayEnabled, false);
        this.themeColor = attr.AttributeResolver.resolveColor(context, AttrIds.overlayColor, 0);
        this.surfaceColor = attr.AttributeResolver.resolveColor(context, AttrIds.surfaceColor, 0);
        this.density = (context.getResources()).getDisplayMetrics().density;
    }

    private boolean isSurfaceColor(@ColorInt int i) {
        // The alpha is forced to 255 before comparing, so a translucent copy of the theme surface
        // color still counts as the surface.
        return (ColorUtils.setAlphaComponent(i, 255) == this.surfaceColor);
    }

    // Overlay alpha grows logarithmically with the elevation in dp and is capped at 1.
    public float calculateOverlayAlpha(float f) {
        boolean nonPositiveElevation = f <= 0.0f;
        boolean nonPositiveDensity = this.density <= 0.0f;
        // Alpha is 0 when elevation or density is non-positive. Otherwise it is (4.5 * ln(1 + dp)
        // + 2) / 100, with dp = f / density. With f = 8 and density 2: ln(5) ≈ 1.61, so 4.5 * 1.61
        // + 2 ≈ 9.24 and alpha ≈ 0.092.
        return (!nonPositiveDensity && !nonPositiveElevation) ? Math.min(((4.5f * (float) Math.log1p(f / this.density)) + 2.0f) / 100.0f, 1.0f) : 0.0f;
    }

    @ColorInt
    public int overlayColor(@ColorInt int n, float n1) {
        float f = this.calculateOverlayAlpha(n1);
        int alpha = Color.alpha(n);
        // The blend runs on an opaque copy, and the caller's alpha is put back afterwards, so the
        // overlay only changes RGB.
        int fResult = ColorUtils.setAlphaComponent(attr.AttributeResolver.blendColors(ColorUtils.setAlphaComponent(n, 255), this.themeColor, f), alpha);
        return fResult;
    }

    @ColorInt
    public int applyOverlay(@ColorInt int n, float n1) {
        // Only colors that match the theme surface, ignoring alpha, are tinted. Any other color,
        // or any color when disabled, comes back unchanged.
        if (this.enabled && isSurfaceColor(n)) {
            n = this.overlayColor(n, n1);
        }

        return n;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
