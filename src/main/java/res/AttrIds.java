package res;

/**
 * Theme attributes of the elevation overlay (res/values/attrs.xml, ids pinned in public.xml).
 */
public final class AttrIds {
    public static final int overlayEnabled = 0x7f040000;
    public static final int overlayColor = 0x7f040001;
    public static final int surfaceColor = 0x7f040002;

    private AttrIds() {
    }
}
