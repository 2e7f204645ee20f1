package unnamed;

/**
 * The image composable of a bitmap: the modifier sizes it, the bitmap is fitted into it whole
 * (ScaleModes' crop, any content scale whose name says crop, fills it instead).
 */
public final class Images {
    private Images() {
    }

    public static void image(BitmapHolder bitmap, String contentDescription, Modifier2 modifier, Object contentScale, Composer composer, int changed,
            int defaults) {
        boolean crop = contentScale != null && String.valueOf(contentScale).toLowerCase(java.util.Locale.ROOT).contains("crop");
        dt.leaf((modifier != null ? modifier : IdentityModifier.INSTANCE).then(new ImageElement(bitmap != null ? bitmap.bitmap : null, crop)), composer);
    }
}
