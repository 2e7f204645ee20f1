/*
 * Draws a list of items onto a DrawTarget, but only once the RenderLayout held in the state is
 * available. The selected, focused and dark-theme flags are turned into a color first. Then the
 * target, layout, items, color, handle flag, focus flag and scale go to Renderer.draw.
 */
package unnamed;

import java.util.List;

public final class ListDrawAction implements UnaryAction {
    public final List items;
    public final boolean selected;
    public final boolean focused;
    public final boolean darkTheme;
    public final boolean showHandles;
    public final float scale;
    public final ValueState state;

    public ListDrawAction(List items, boolean selected, boolean focused, boolean darkTheme, boolean showHandles, float scale, ValueState state) {
        this.items = items;
        this.selected = selected;
        this.focused = focused;
        this.darkTheme = darkTheme;
        this.showHandles = showHandles;
        this.scale = scale;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope drawTarget = (DrawScope) o;
        // A null target throws NullPointerException here, before the state is read.
        drawTarget.getClass();
        TextLayout value = (TextLayout) state.getValue();
        UnitValue unitValue = UnitValue.INSTANCE;
        // Nothing to draw until the layout is available.
        if (value == null) {
            return unitValue;
        }
        boolean selected = this.selected;
        boolean focused = this.focused;
        // The color comes from the three flags alone, so the same flags always give the same
        // color.
        long color = MarkColors.colorFor(selected, focused, darkTheme);
        TextUtils.drawSegments(drawTarget, value, items, color, showHandles, focused, scale, null);
        return unitValue;
    }
}
