package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Each kind selects one behaviour. first and second are the captured values and p is the argument.
 * Every kind casts them to fixed types, so a kind paired with the wrong values fails with
 * ClassCastException in accept.
 * Only kinds 10 and 21 are built; the bodies of the other kinds stand in IndexedActionKinds.
 */
public final class IndexedAction implements ValueConsumer {
   public final byte kind;
   public final Object first;
   public final Object second;

   public IndexedAction(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object accept(Object p) {
      byte kind = this.kind;
      switch(kind) {
         case 10: {
            Action shapeSource = (Action)first;
            Action alphaSource = (Action)second;
            PaintScope paint = (PaintScope)p;
            paint.getClass();
            RenderShape shape = (RenderShape)shapeSource.computeFlag();
            // With a null shape nothing is drawn, and the alpha source is never evaluated.
            if(shape != null) {
               float alpha = ((Number)alphaSource.computeFlag()).floatValue();
               ShapeRenderer.render(paint, shape, alpha);
            }

            return Unit.INSTANCE;
         }
         case 21: {
            ValueConsumer onIndex = (ValueConsumer)first;
            LinkedRecord record = (LinkedRecord)second;
            int offset = (Integer)p;
            ArrayList ranges = (ArrayList)record.items;
            int size = ranges.size();
            int position = 0;
            int found = 0;

            // index of the first range containing the offset, or -1
            while(true) {
               if(position >= size) {
                  found = -1;
                  break;
               }

               Object range = ranges.get(position);
               ++position;
               long packed = ((TextRangeValue)range).packed;
               // Both bounds are inclusive. The start is in the high 32 bits and the end in the
               // low 32 bits. When ranges overlap, the earliest one wins.
               if(offset >= (int)(packed >> 32) && offset <= (int)(packed & 4294967295L)) {
                  break;
               }

               ++found;
            }

            onIndex.accept(found);
            return Unit.INSTANCE;
         }
         default:
            // Kinds that nothing builds stand in IndexedActionKinds until the names they use are in the build.
            throw new IllegalStateException("IndexedAction kind " + kind + ": its body stands in the Kinds class beside IndexedAction");
      }
   }
}
