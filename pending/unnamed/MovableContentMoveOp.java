/*
 * Moves a resolved block of movable content out of its own slot store and into the current editor,
 * then hands the moved items to the destination's owner. The state holder comes from argument 0
 * or, failing that, from the resolver. The editor's cursor is saved before the move and restored
 * after it, so the caller's position is unchanged.
 */
package unnamed;

import java.util.List;

public final class MovableContentMoveOp extends DrawPass
{
    public static final MovableContentMoveOp INSTANCE = new MovableContentMoveOp(0, 4, 1);

    @Override
    public final void execute(ItemProvider itemProvider, NodeApplier nodeApplier, SlotEditor editor, RememberTracker rememberTracker, ErrorContext errorContext)
    {
        // Arguments are read by fixed index: 0 is the optional state holder, 1 the resolver, 2 the
        // source request and 3 the destination request.
        Request fromInstance = (Request) itemProvider.argument(2);
        Request toInstance = (Request) itemProvider.argument(3);
        MovableResolver resolver = (MovableResolver) itemProvider.argument(1);
        ResultHolder2 resultHolder2 = (ResultHolder2) itemProvider.argument(0);

        // When no state holder was passed in, the resolver is asked for one using the source
        // request; if that also gives null, an error is raised and nothing is moved.
        if (resultHolder2 == null)
        {
            resultHolder2 = resolver.resolveState(fromInstance);
            if (resultHolder2 == null)
            {
                RuntimeChecks.raiseError("Could not resolve state for movable content");
                FunctionHelper.fail();
                return;
            }
        }

        SlotStore slotStore = SlotStores.from(resultHolder2.delegate);

        // The editor must not be inside an insert, and the group just after the current one must
        // have size 1.
        if (editor.insertDepth > 0 || editor.groupSizeAt(editor.currentGroup + 1) != 1)
        {
            RuntimeChecks.raiseCheckFailure("Check failed");
        }

        // These three cursor fields are changed by advanceBy, startGroup and the move, and are
        // written back once the move ends.
        int savedGroup = editor.currentGroup;
        int savedSlot = editor.currentSlot;
        int savedSlotEnd = editor.currentSlotEnd;
        editor.advanceBy(1);
        editor.startGroup();
        editor.bashGroup();
        SlotEditor sourceEditor = slotStore.openEditor();
        List list;

        // If the move throws, the source editor is closed with false and the exception is
        // rethrown; on success it is closed with true.
        try
        {
            list = SlotMoves.moveGroup(sourceEditor, 2, editor, false, true, true);
        }

        catch (Throwable th)
        {
            sourceEditor.close(false);
            throw th;
        }

        sourceEditor.close(true);
        editor.skipGroup();
        editor.endGroup();
        editor.currentGroup = savedGroup;
        editor.currentSlot = savedSlot;
        editor.currentSlotEnd = savedSlotEnd;
        PointerType.assignOwner(editor, list, toInstance.owner);
    }

    public MovableContentMoveOp(int first, int second, int third)
    {
        super(first, second, third);
    }
}
