/*
 * Tints surface-colored backgrounds toward a theme overlay color by an amount that grows with
 * elevation. The constructor reads the enabled flag, the overlay and surface colors, and the
 * screen density once. applyOverlay changes a color only when the overlay is enabled and the
 * color's opaque form equals the surface color. It then blends toward themeColor by
 * calculateOverlayAlpha and restores the original alpha.
 */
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
        // If the theme lacks these attributes, the overlay is disabled and both colors default to
        // 0.
        this.enabled = theme.ThemeAttributes.resolveBoolean(context, AttrIds.overlayEnabled, false);
        this.themeColor = attr.AttributeResolver.resolveColor(context, AttrIds.overlayColor, 0);
        this.surfaceColor = attr.AttributeResolver.resolveColor(context, AttrIds.surfaceColor, 0);
        this.density = (context.getResources()).getDisplayMetrics().density;
    }

    private boolean isSurfaceColor(@ColorInt int color) {
        // Alpha is forced to 255 before comparing, so a half-transparent version of the surface
        // color still matches.
        return (ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor);
    }

    // Overlay alpha grows logarithmically with the elevation in dp and is capped at 1.
    public float calculateOverlayAlpha(float elevation) {
        boolean nonPositiveElevation = elevation <= 0.0f;
        boolean nonPositiveDensity = this.density <= 0.0f;
        // Alpha is 0 when elevation or density is non-positive. Otherwise it is (4.5 * ln(1 + dp)
        // + 2) / 100, with dp = elevation / density. With elevation 8 and density 2: ln(5) ≈ 1.61,
        // so 4.5 * 1.61 + 2 ≈ 9.24 and alpha ≈ 0.092.
        return (!nonPositiveDensity && !nonPositiveElevation) ? Math.min(((4.5f * (float) Math.log1p(elevation / this.density)) + 2.0f) / 100.0f, 1.0f) : 0.0f;
    }

    @ColorInt
    public int overlayColor(@ColorInt int color, float elevation) {
        float overlayAlpha = this.calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(color);
        // The blend is done on the opaque color and the original alpha is put back afterwards. A
        // color with alpha 128 therefore keeps alpha 128 after blending.
        return ColorUtils.setAlphaComponent(attr.AttributeResolver.blendColors(ColorUtils.setAlphaComponent(color, 255), this.themeColor, overlayAlpha), alpha);
    }

    @ColorInt
    public int applyOverlay(@ColorInt int color, float elevation) {
        // Colors other than the surface color, and every color while the overlay is disabled, are
        // returned unchanged.
        if (this.enabled && isSurfaceColor(color)) {
            color = this.overlayColor(color, elevation);
        }

        return color;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
