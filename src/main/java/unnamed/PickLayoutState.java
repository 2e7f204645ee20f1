package unnamed;

/**
 * The pick page's tray layout (a {@link ProgressState} over the page's scroll): the page's
 * viewport, its content, the picked-marks heading and the tray slot report where they were placed,
 * and the offsets between them follow. The tray shows while the page says it is active (marks
 * picked, not yet confirmed).
 */
public final class PickLayoutState extends ProgressState {
    public final ScrollPosition pageScroll;
    public final Flag trayVisible;

    public PickLayoutState(ScrollPosition pageScroll, float trayHeight, float trayGap) {
        super(new Upload(pageScroll), trayHeight, trayGap);
        this.pageScroll = pageScroll;
        this.trayVisible = this.isActive;
    }

    public void onViewportPlaced(AnchorCoordinates coordinates) {
        this.startAnchor = coordinates;
        updateOffsets();
    }

    public void onContentPlaced(AnchorCoordinates coordinates) {
        this.rangeEnd = coordinates;
        updateOffsets();
    }

    public void onHeadingPlaced(AnchorCoordinates coordinates) {
        this.rangeStart = coordinates;
        updateOffsets();
    }

    public void onTraySlotPlaced(AnchorCoordinates coordinates) {
        this.endAnchor = coordinates;
        updateOffsets();
    }
}
