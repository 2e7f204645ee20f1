/*
 * Decides whether an element has some other related element that satisfies a wrapped selector, and
 * prints itself as ":has(...)". The constructor checks once whether the wrapped selector has
 * sibling parts. If it does, matches first scans the element's siblings. If no sibling matches, or
 * the check was off, matches walks the element's subtree with a walker borrowed from a static
 * pool. The walker is reset before use and always returned in a finally block. Each candidate is
 * tested with the element passed as the inner selector's anchor.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class HasSelector extends WrapperSelector {
   public static final Dimension elementsPool;
   /**
    * True only when the wrapped selector is a CombinedSelector with at least one
    * PrecedingSiblingSelector or AdjacentSiblingSelector part. It is fixed at construction.
    */
   public final boolean needsTraversal;

   public HasSelector(Selector selector) {
      super(selector);
      boolean siblingCheck;
      // Sibling-based parts of a combined selector also need the element's siblings checked.
      if (selector instanceof CombinedSelector) {
         Iterator iterator = ((CombinedSelector)selector).selectors.iterator();

         // Stops with true at the first sibling part. If the list runs out, it stops with false.
         while(true) {
            if (iterator.hasNext()) {
               Selector part = (Selector)iterator.next();
               if (!(part instanceof PrecedingSiblingSelector) && !(part instanceof AdjacentSiblingSelector)) {
                  continue;
               }

               siblingCheck = true;
               break;
            }

            siblingCheck = false;
            break;
         }
      } else {
         siblingCheck = false;
      }

      this.needsTraversal = siblingCheck;
   }

   @Override
   public final int cost() {
      // A single match may run the inner selector against many nodes, so its cost is scaled by
      // ten: an inner cost of 3 gives 30.
      return this.inner.cost() * 10;
   }

   @Override
   public final boolean matches(DomElement root, DomElement element) {
      // Sibling scan: it starts at the parent's first child, or at the element itself when there
      // is no parent. The element itself is never tested.
      if (this.needsTraversal) {
         DomElement parent = element.parentElement;
         DomElement sibling;
         if (parent != null) {
            sibling = parent.firstChildElement();
         } else {
            sibling = element;
         }

         while(sibling != null) {
            if (sibling != element && this.inner.matches(element, sibling)) {
               return true;
            }

            sibling = sibling.nextSiblingElement();
         }
      }

      // Reached when the sibling check is off or no sibling matched. The subtree walk then runs.
      Dimension pool = elementsPool;
      NodeWalker walker = (NodeWalker)pool.acquire();
      // Restart the pooled walker at the element.
      Class type = walker.type;
      // The walker's first pending node is set only when the element is an instance of the
      // walker's node type.
      if (type.isInstance(element)) {
         walker.nextNode = (DomNode)type.cast(element);
      }

      walker.current = element;
      walker.previous = element;
      walker.root = element;
      walker.currentParent = element.getParent();

      try {
         DomNode node;
         // Returns false once the walker is exhausted. It skips the element itself and ends at the
         // first node that inner.matchesNode accepts.
         do {
            if (!walker.hasNext()) {
               return false;
            }

            walker.findNext();
            node = walker.nextNode;
            // If hasNext reported more nodes but findNext left none, this is an error rather than
            // an end of the walk.
            if (node == null) {
               throw new NoSuchElementException();
            }

            walker.previous = walker.current;
            walker.current = node;
            walker.currentParent = node.getParent();
            walker.nextNode = null;
         } while(node == element || !this.inner.matchesNode(element, node));
      } finally {
         // Runs on the true path, the false path and on exceptions, so the shared walker always
         // goes back to the pool.
         pool.release(walker);
      }

      return true;
   }

   @Override
   public final String toString() {
      return String.format(":has(%s)", this.inner);
   }

   static {
      elementsPool = new Dimension(new PoolFactory((byte) 8));
   }
}
