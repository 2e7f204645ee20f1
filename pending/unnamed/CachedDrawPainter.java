/*
 * Paints a shadow for an outline shape, caching one shadow drawer per distinct shape, size, layout
 * direction, density and spec in the given store. onDraw builds a lookup key under the store's
 * lock, then reuses or creates the drawer. It then draws the drawer translated by the spec's
 * offset, using the alpha and color filter set beforehand by applyAlpha and applyColorFilter.
 */
package unnamed;

public final class CachedDrawPainter extends BasePainter {
    public final ShadowSpec size;
    public final KeyValueStore cache;
    public float alpha;
    public TintFilter colorFilter;
    public final OutlineShape shape;

    public CachedDrawPainter(OutlineShape shape, ShadowSpec size, KeyValueStore cache) {
        this.shape = shape;
        this.size = size;
        this.cache = cache;
        // Starts fully opaque until applyAlpha is called.
        this.alpha = 1.0f;
    }

    @Override
    public final void applyAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void applyColorFilter(TintFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final void onDraw(Schema scope) {
        KeyValueStore kvStore = this.cache;
        OutlineShape shape = this.shape;
        long canvasSize = scope.size();
        LayoutDirection layoutDir = scope.getLayoutDirection();
        ShadowSpec paintSize = this.size;
        ShadowDrawer bitmap;
        // Locking the store keeps its single lookup key and map consistent when several draws use
        // the same store at once.
        synchronized (kvStore) {
            // One mutable key per store is reused for every lookup and overwritten with the
            // current values. The spec is copied with its offset set to 0, so painters that differ
            // only in offset share one cached drawer.
            Object value = kvStore.lastKey;
            if (value == null) {
                value = new CacheKey(RoundingUtil.DEFAULT_SHAPE, 0L, LayoutDirection.Ltr, 1.0f, null);
                kvStore.lastKey = value;
            }
            ((CacheKey) value).shape = shape;
            ((CacheKey) value).size = canvasSize;
            ((CacheKey) value).layoutDirection = layoutDir;
            ((CacheKey) value).density = scope.density();
            ((CacheKey) value).spec = new ShadowSpec(paintSize.radius, paintSize.spread, 0L, paintSize.paint, paintSize.alpha, paintSize.mode);
            Object result = kvStore.map;
            if (result == null) {
                result = new SwissTable();
                kvStore.map = result;
            }
            bitmap = (ShadowDrawer) ((SwissTable) result).get(value);
            if (bitmap == null) {
                PcmUtil element = shape.outline(canvasSize, layoutDir, scope);
                bitmap = new ShadowDrawer(paintSize, element);
                Object cacheValue = kvStore.map;
                if (cacheValue == null) {
                    cacheValue = new SwissTable();
                    kvStore.map = cacheValue;
                }
                OutlineShape clonedShape = ((CacheKey) value).shape;
                long clonedSize = ((CacheKey) value).size;
                LayoutDirection clonedDir = ((CacheKey) value).layoutDirection;
                float clonedDensity = ((CacheKey) value).density;
                ShadowSpec clonedRect = ((CacheKey) value).spec;
                // A separate key is stored in the map because the lookup key is overwritten on the
                // next draw; storing the lookup key itself would change the entry's key after
                // insertion.
                CacheKey newKey = new CacheKey(clonedShape, clonedSize, clonedDir, clonedDensity, clonedRect);
                ((SwissTable) cacheValue).put(newKey, bitmap);
            }
        }
        // The offset packs two floats into a long: the high 32 bits hold x and the low 32 bits
        // hold y, each converted with toPx.
        float dxDensity = scope.toPx(Float.intBitsToFloat((int) (this.size.offset >> 32)));
        float dyDensity = scope.toPx(Float.intBitsToFloat((int) (this.size.offset & 0xffffffffL)));
        ((TransformHandle) scope.drawContext().transform).translate(dxDensity, dyDensity);
        // The reverse translation in finally restores the canvas transform even if drawing throws.
        try {
            TintFilter filter = this.colorFilter;
            long drawSize = scope.size();
            ShadowSpec offsetRect = bitmap.shadowOffset;
            // Painter alpha is multiplied by the spec alpha and clamped to 0..1; for example, 0.5
            // × 0.6 gives 0.3, while 1.5 × 1 becomes 1.
            float constrainedAlpha = MathUtil.coerceIn(this.alpha * offsetRect.alpha, 0f, 1f);
            bitmap.drawShadow(scope, filter, drawSize, offsetRect.paint, constrainedAlpha, bitmap.shadowOffset.mode);
        } finally {
            ((TransformHandle) scope.drawContext().transform).translate(-dxDensity, -dyDensity);
        }
    }
}
