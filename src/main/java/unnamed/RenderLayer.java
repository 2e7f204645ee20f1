/*
 * Describes a drawing layer whose transform (scale, rotation, translation, pivot, camera
 * distance), alpha, blend mode, compositing strategy, shadow colors, outline, clipping, color
 * filter, render effect, bounds and position can be set and mostly read back. Content is drawn
 * through a draw block that receives density, layout direction and canvas.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {
    /**
     * A shared default bounds provider, exposed as an interface constant.
     */
    WindowBoundsProvider DEFAULT = WindowBoundsProvider.DEFAULT;

    /**
     * Implementations report true unless they override this method.
     */
    default boolean supportsClip() {
        return true;
    }

    void setRotationZ(float rotationZ);

    Matrix getMatrix();

    /**
     * The size comes as a single long, the same form setOutline takes.
     */
    void setPosition(int x, int y, long size);

    float getScaleX();

    void setRenderEffect(RenderEffectSpec renderEffect);

    void setScaleX(float scaleX);

    float getRotationX();

    float getRotationY();

    void setRotationY(float rotationY);

    float getTranslationX();

    int getCompositingStrategy();

    void setAmbientShadowColor(long color);

    long getAmbientShadowColor();

    float getAlpha();

    void setAlpha(float alpha);

    void setCameraDistance(float distance);

    float getCameraDistance();

    void setPivotX(float pivotX);

    void setBounds(int left, int top, int right, int bottom);

    float getPivotX();

    void setPivotY(float pivotY);

    void setTranslationX(float translationX);

    long getLayerId();

    void setLayerId(long layerId);

    void setOutline(Outline outline, long size);

    void setRotationX(float rotationX);

    void setBlendMode(int blendMode);

    float getScaleY();

    void reset();

    /**
     * The block receives the given density, layout direction and canvas when the layer draws.
     */
    void draw(final Density2 density, final Extras layoutDirection, final Painter2 canvas, final DrawBlock block);

    float getRotationZ();

    void setColorFilter(ColorFilterSpec filter);

    void setClipToBounds(boolean clipToBounds);

    int getBlendMode();

    float getTranslationY();

    RenderEffectSpec getRenderEffect();

    void setCompositingStrategy(int strategy);

    void setTranslationY(float translationY);

    void setSpotShadowColor(long color);
}
