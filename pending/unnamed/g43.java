/*
 * g43 holds one index, with -1 meaning none. a claims f43.m once, lowering f43.n to it. b resets
 * the fields and returns f43.w for that index.
 */
package unnamed;

public final class g43 extends x0 {
   public long a = -1L;
   public mx b;

   @Override
   public final boolean a(w0 owner) {
      f43 flow = (f43) owner;
      if (this.a >= 0L) {
         return false;
      } else {
         long index = flow.m;
         if (index < flow.n) {
            flow.n = index;
         }

         this.a = index;
         return true;
      }
   }

   @Override
   public final o80[] b(w0 owner) {
      f43 flow = (f43) owner;
      long index = this.a;
      this.a = -1L;
      this.b = null;
      return flow.w(index);
   }
}
