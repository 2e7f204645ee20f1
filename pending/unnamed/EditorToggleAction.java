/*
 * Action tied to one EditorNode that keeps the node's EditorTransport in step with the detail
 * config found through Channels.currentValueOf. A mode-0 run installs a transport that is handed a
 * second, mode-1 instance of this class, so the transport can later read the same config and get
 * BoxKt.defaultValue back.
 */
package unnamed;

// Mode 0 installs or removes the node's transport depending on whether a detail
// config is present; mode 1 returns the default value.
public final class EditorToggleAction implements Action {
    public final byte mode;
    public final EditorNode owner;

    public EditorToggleAction(EditorNode owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object run() {
        switch (mode) {
            case 0:
                EditorNode node = owner;
                DetailConfig detailUi = (DetailConfig) Channels.currentValueOf(node, DetailLocals.detailConfig);
                EditorTransport existingTransport = node.transport;

                if (detailUi == null) {
                    // No config: detach any installed transport.
                    if (existingTransport != null) node.undelegate(existingTransport);
                    // Clearing the field after undelegating lets a later run with a config install
                    // a fresh transport.
                    node.transport = null;
                } else {
                    // Config present: install a transport once.
                    if (existingTransport == null) {
                        TransportValueProvider modifier = new TransportValueProvider(node);

                        // This mode-1 instance is passed into the transport below.
                        Action toggleAction = new EditorToggleAction(node, (byte) 1);

                        InteractionLayer playheadLayer = node.playheadLayer;
                        boolean edgeExtend = node.edgeExtend;
                        float minHandleHeight = node.minHandleHeight;
                        EdgeBand rightEdgeBand = DefaultLayoutSpec.DEFAULT_SPACING;

                        EditorTransport editorTransportState = new EditorTransport(
                                playheadLayer, edgeExtend, minHandleHeight, modifier, toggleAction);

                        // The node delegates to the transport and keeps it in node.transport,
                        // which is the instance a later run without config undelegates.
                        node.delegate(editorTransportState);
                        node.transport = editorTransportState;
                    }
                }
                return Unit.INSTANCE;
            default:
                DetailConfig detailUiState = (DetailConfig) Channels.currentValueOf(owner, DetailLocals.detailConfig);
                return BoxKt.defaultValue;
        }

    }

}
