/*
 * Records layout-node edits as a compact command stream and later replays them onto a NodeApplier.
 * Each callback appends an op code and any integer arguments to opCodes, and any object arguments
 * to operands. applyRecorded walks both arrays with separate cursors, dispatching each op to the
 * applier. It then checks that every operand was consumed and clears the buffers. Replay must read
 * the arguments in exactly the order the callbacks wrote them.
 */
package unnamed;

public final class CommandRecorder implements LayoutNodeCallbacks {
    /**
     * Returned unchanged by getItemKey.
     */
    public final Object root;
    /**
     * Op codes interleaved with their int arguments, e.g. a move is stored as 3, from, to, count.
     */
    public final GrowableIntArray opCodes = new GrowableIntArray();
    /**
     * Object arguments only, read by their own cursor during replay.
     */
    public final GrowableObjectArray operands = new GrowableObjectArray();

    public CommandRecorder(Object root) {
        this.root = root;
    }

    public final void applyRecorded(NodeApplier applier, ChangeScope scope) {
        GrowableIntArray opCodes = this.opCodes;
        GrowableObjectArray operands = this.operands;
        int size = opCodes.size;
        int opIndex = 0;
        int operandIndex = 0;
        // Collects the applier's current node each time a clearItems op replays, and is handed to
        // ReplayException on failure.
        GrowableObjectArray reusedNodes = new GrowableObjectArray();
        try {
            try {
                while (opIndex < size) {
                    switch (opCodes.get(opIndex++)) {
                        case 0:
                            applier.notifyDataChanged();
                            break;
                        case 1:
                            applier.appendItem(operands.get(operandIndex));
                            operandIndex++;
                            break;
                        case 2:
                            // Java evaluates arguments left to right, so the first post-increment
                            // reads index and the second reads count, matching removeRange's write
                            // order.
                            applier.removeRange(opCodes.get(opIndex++), opCodes.get(opIndex++));
                            break;
                        case 3:
                            applier.moveItem(opCodes.get(opIndex++), opCodes.get(opIndex++), opCodes.get(opIndex++));
                            break;
                        case 4:
                            applier.clearAll();
                            break;
                        case 5:
                            applier.insertAt(opCodes.get(opIndex++), operands.get(operandIndex));
                            operandIndex++;
                            break;
                        case 6: {
                            // The operands of this op are consumed without being applied.
                            opCodes.get(opIndex++);
                            ItemNode node = (ItemNode) operands.get(operandIndex);
                            operandIndex++;
                            break;
                        }
                        case 7: {
                            // Takes two operands: the block, checked to take two parameters, then
                            // the value it is bound with.
                            int valueIndex = operandIndex + 1;
                            Object block = operands.get(operandIndex);
                            SharedUiHelpers.checkFunctionArity(2, block);
                            applier.bindItem((x61) block, operands.get(valueIndex));
                            operandIndex += 2;
                            break;
                        }
                        case 8: {
                            Object current = applier.current;
                            // Only nodes registered in the scope are reset, but the current node
                            // is collected either way.
                            if (current instanceof ReusableNode) {
                                ReusableNode reusable = (ReusableNode) current;
                                if (scope.registry.contains(reusable)) {
                                    reusable.reset();
                                }
                            }
                            reusedNodes.add(current);
                            applier.clearItems();
                            break;
                        }
                    }
                }
                // Each op consumes a fixed number of operands, so a leftover means the two arrays
                // were written out of step.
                if (operandIndex != operands.size) {
                    Checks.fail("Applier operation size mismatch");
                }
                operands.clear();
                // The buffers are emptied only after a complete replay, so a failed replay passes
                // them intact to the exception.
                opCodes.size = 0;
            } catch (Exception e) {
                // Reports the position of the last op code or argument that was read.
                throw new ReplayException(operands, reusedNodes, opCodes, opIndex - 1, e);
            }
        } catch (Throwable th) {
            // finish runs on both the failure and the success path, after any exception has been
            // wrapped.
            applier.finish();
            throw th;
        }
        applier.finish();
    }

    @Override
    public final void insertAt(int index, Object item) {
        this.opCodes.add(5);
        this.opCodes.add(index);
        this.operands.add(item);
    }

    @Override
    public final void appendItem(Object item) {
        this.opCodes.add(1);
        this.operands.add(item);
    }

    @Override
    public final void clearItems() {
        // Has no arguments: replay acts on the applier's current node instead.
        this.opCodes.add(8);
    }

    @Override
    public final void replaceAt(int index, Object item) {
        this.opCodes.add(6);
        this.opCodes.add(index);
        this.operands.add(item);
    }

    @Override
    public final void moveItem(int from, int to, int count) {
        this.opCodes.add(3);
        this.opCodes.add(from);
        this.opCodes.add(to);
        this.opCodes.add(count);
    }

    @Override
    public final Object getItemKey() {
        return this.root;
    }

    @Override
    public final void removeRange(int index, int count) {
        this.opCodes.add(2);
        this.opCodes.add(index);
        this.opCodes.add(count);
    }

    @Override
    public final void bindItem(x61 block, Object value) {
        this.opCodes.add(7);
        this.operands.add(block);
        this.operands.add(value);
    }

    @Override
    public final void notifyDataChanged() {
        this.opCodes.add(0);
    }
}
