/*
 * Measure scope for lazy layout items. It forwards every density, layout and direction call to a
 * SubcomposeMeasureScope, and adds getChildren, which subcomposes an item's content at most once
 * per index and reuses the result. The item provider is fetched from the content factory once, in
 * the constructor. Its keys and content types drive both the content lookup and the subcomposition
 * slot.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class LazyMeasureWrapper implements LazyMeasureScope {
  public final SubcomposeMeasureScope measureScope;
  public final LazyLayoutItemContentFactory factory;
  public final LazyLayoutItemProvider itemProvider;
  public final MutableIntObjectMap cache;

  public LazyMeasureWrapper(LazyLayoutItemContentFactory factory, SubcomposeMeasureScope measureScope) {
    this.factory = factory;
    this.measureScope = measureScope;

    // Read once here, so every later getChildren call uses this same provider instance rather than
    // asking the factory again.
    this.itemProvider = (LazyLayoutItemProvider) factory.itemProvider.invoke();

    vb1.a();
    this.cache = new MutableIntObjectMap();
  }

  @Override
  public final float toPx(float dp) {
    return this.measureScope.toPx(dp);
  }

  @Override
  public final float toDp(float pixels) {
    return this.measureScope.toDp(pixels);
  }

  @Override
  public final MeasureResult layout(
      int width, int height, Map alignmentLines, MeasureRule rulers, Function1 placementBlock) {
    // This overload also passes rulers through; the one below omits them.
    return this.measureScope.layout(width, height, alignmentLines, rulers, placementBlock);
  }

  @Override
  public final float O(long value) {
    return this.measureScope.O(value);
  }

  @Override
  public final int roundToPx(float dp) {
    return this.measureScope.roundToPx(dp);
  }

  /** Returns the cached children for the item at index, composing them on first use. */
  public final List getChildren(int index) {
    MutableIntObjectMap cache = this.cache;

    // The cache is keyed by index alone, so a repeat request for an index returns the first list
    // without consulting the provider again.
    List cached = (List) cache.get(index);
    if (cached != null) {
      return cached;
    }

    LazyLayoutItemProvider provider = this.itemProvider;
    Object key = provider.getKey(index);
    Object contentType = provider.getContentType(index);

    Function2 contentProvider = this.factory.getContent(index, key, contentType);
    // The item key doubles as the subcomposition slot id, and the measurables are stored before
    // being returned so the next call for this index skips composing.
    List measurables = this.measureScope.subcompose(contentProvider, key);
    cache.set(index, measurables);
    return measurables;
  }

  @Override
  public final float b() {
    return this.measureScope.b();
  }

  @Override
  public final long e0(long value) {
    return this.measureScope.e0(value);
  }

  @Override
  public final LayoutDirection getLayoutDirection() {
    return this.measureScope.getLayoutDirection();
  }

  @Override
  public final float i0(long value) {
    return this.measureScope.i0(value);
  }

  @Override
  public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
    return this.measureScope.layout(width, height, alignmentLines, placementBlock);
  }

  @Override
  public final float o() {
    return this.measureScope.o();
  }

  @Override
  public final long s0(float value) {
    return this.measureScope.s0(value);
  }

  @Override
  public final boolean isLookingAhead() {
    return this.measureScope.isLookingAhead();
  }

  @Override
  public final long w(float value) {
    return this.measureScope.w(value);
  }

  @Override
  public final long x(long value) {
    return this.measureScope.x(value);
  }

  @Override
  public final float toDp(int value) {
    return this.measureScope.toDp(value);
  }
}
