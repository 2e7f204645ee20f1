/*
 * Resolves typeface requests through a map guarded by a lock, loading misses outside the lock and
 * storing only cacheable results. resolve first shifts the requested weight by the configured
 * adjustment, then delegates to load.
 */
package unnamed;

public final class TypefaceCache implements FontResolver {
   public final Dimension cache;
   public final FontLoader source;
   public final FallbackCache fallbacks;
   public final ResolverTask loader;
   public final WeightInterceptor options;
   public final PendingLoads pending;

   public TypefaceCache(FontLoader source, WeightInterceptor options) {
      Dimension sharedCache = Defaults4.defaultDimension;
      FallbackCache fallbackCache = new FallbackCache(Defaults4.defaultSpacing);
      PendingLoads pendingLoads = new PendingLoads();
      this.source = source;
      this.options = options;
      this.cache = sharedCache;
      this.fallbacks = fallbackCache;
      this.pending = pendingLoads;
      this.loader = new ResolverTask(this, (byte)1);
   }

   public final TypefaceResult load(TypefaceRequest request) {
      final Dimension cache = this.cache;
      VectorBuilder task = new VectorBuilder(this, request, (byte)23);
      // A cached entry that is no longer cacheable is evicted here so that it is loaded again
      // below.
      synchronized ((CacheLock)cache.lock) {
         TypefaceResult cached = (TypefaceResult)((LruMap)cache.entries).get(request);
         if (cached != null) {
            if (cached.isCacheable()) {
               return cached;
            }

            ((LruMap)cache.entries).remove(request);
         }
      }

      TypefaceResult result;
      try {
         // The lock is not held while loading, so two threads may load the same request; any
         // exception is wrapped as IllegalStateException.
         result = (TypefaceResult)task.run(new CacheLoader(cache, request, (byte)16));
      } catch (Exception e) {
         throw new IllegalStateException("Could not load font", e);
      }

      synchronized ((CacheLock)cache.lock) {
         // Keeps an entry another thread stored meanwhile instead of overwriting it.
         if (((LruMap)cache.entries).get(request) == null && result.isCacheable()) {
            ((LruMap)cache.entries).put(request, result);
         }
      }

      return result;
   }

   public final TypefaceResult resolve(TypefaceFamily family, ColorValue2 weight, int style, int synthesis) {
      int adjustment = this.options.weightAdjustment;
      // 0 and Integer.MAX_VALUE both mean no adjustment; otherwise the shifted weight is coerced
      // into 1 to 1000, so 900 with an adjustment of 300 becomes 1000.
      if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
         int adjusted = CursorUtil.coerceIn(weight.weight + adjustment, 1, 1000);
         weight = new ColorValue2(adjusted);
      }

      return this.load(new TypefaceRequest(family, weight, style, synthesis));
   }
}
