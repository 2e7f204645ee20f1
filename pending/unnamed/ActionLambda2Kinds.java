/*
 * Implements a no-argument function whose result depends on a kind byte and seven untyped operand
 * slots, filled by one of two constructors. Kind 0 packs the seven slots into a new pt0. Any other
 * kind takes a picked file, stores it in a cz1 holder and writes its name into one of three hs1
 * fields, chosen by a location's ordinal, then returns y34.a. Each constructor's slot order must
 * match the casts in a(), because a mismatch only shows up as a ClassCastException when a() runs.
 */
package unnamed;

import android.content.Context;

import app.ciji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * ActionLambda2's kinds that nothing in the first commit builds, moved here verbatim: 0 builds a pt0,
 * any other kind applies a picked file.
 */
public final class ActionLambda2Kinds implements NullaryFunction {
    /**
     * Selects the body in a(): 0 builds a pt0, and every other value runs the file branch.
     */
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg3;

    /**
     * Always sets kind 0. Note that scrollToSelected goes into arg3 and searchStore into arg4,
     * which is the order case 0 reads them back in when it calls the pt0 constructor.
     */
    public ActionLambda2Kinds(ArrayList state, HashMap maintainCursor, ComposableLambdaBase highlightHandler, ReadOnlyState searchStore, ReadOnlyState requestsByNeedingContext, rt0 savedBatch, ComposableLambdaBase scrollToSelected) {
        kind = (byte) 0;
        this.arg0 = state;
        this.arg1 = maintainCursor;
        this.arg2 = highlightHandler;
        this.arg4 = searchStore;
        this.arg5 = requestsByNeedingContext;
        this.arg6 = savedBatch;
        this.arg3 = scrollToSelected;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        y34 unit = y34.a;
        switch (kind) {
            case 0:
                {
                    ArrayList list = (ArrayList) this.arg0;
                    HashMap map = (HashMap) this.arg1;
                    ComposableLambdaBase firstHandler = (ComposableLambdaBase) this.arg2;
                    ReadOnlyState firstState = (ReadOnlyState) this.arg4;
                    ReadOnlyState secondState = (ReadOnlyState) this.arg5;
                    rt0 batch = (rt0) this.arg6;
                    ComposableLambdaBase secondHandler = (ComposableLambdaBase) this.arg3;
                    return new pt0(list, map, firstHandler, firstState, secondState, batch, secondHandler);
                }
            default:
                {
                    we3 sheet = (we3) this.arg0;
                    File file = (File) this.arg1;
                    sd3 location = (sd3) this.arg2;
                    hs1 firstField = (hs1) this.arg3;
                    hs1 secondField = (hs1) this.arg4;
                    hs1 thirdField = (hs1) this.arg5;
                    cz1 selectedFile = (cz1) this.arg6;
                    // Calls e() on the we3 before the file is recorded and its name written.
                    sheet.e();
                    selectedFile.setValue(file);
                    // Pick the field that matches the chosen location.
                    int ordinal = location.ordinal();
                    // Ordinal 0 picks arg3, ordinal 1 picks arg4, and ordinal 2 or any higher one
                    // picks arg5; for example, ordinal 1 writes the file name into secondField.
                    hs1 target = ordinal != 0 ? ordinal != 1 ? thirdField : secondField : firstField;
                    String name = file.getName();
                    target.A0(name);
                    return unit;
                }
        }
    }

    /**
     * Stores every slot as given, so for a nonzero kind arg0 must be a we3, arg1 a File, arg2 an
     * sd3, arg3 to arg5 hs1 fields and arg6 a cz1.
     */
    public ActionLambda2Kinds(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }
}
