/*
 * Fills a lazy list scope with items when invoked, with kind choosing one of four layouts for the
 * same items, title and content renderer; every layout returns the unit value. Kinds 0 and 1 take
 * stable keys from the data, and kind 2 keys items through an index lambda. The default case
 * registers items that carry both keys and types through addIndexedItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListBlockRenderer implements Invokable {
   public final byte kind;
   public final List items;
   public final String title;
   public final Invokable content;

   /**
    * The two constructors differ only in parameter order and build the same state.
    */
   public ListBlockRenderer(List items, Invokable content, String title, byte kind) {
      this.kind = kind;
      this.items = items;
      this.content = content;
      this.title = title;
   }

   public ListBlockRenderer(List items, String title, Invokable content, byte kind) {
      this.kind = kind;
      this.items = items;
      this.title = title;
      this.content = content;
   }

   @Override
   public final Object invoke(Object receiver) {
      byte kind = this.kind;
      Invokable content = this.content;
      UnitValue unit = UnitValue.INSTANCE;
      String title = this.title;
      List items = this.items;
      switch(kind) {
      // In kind 0 the items are sections. Each titled section first gets a header item, then one
      // item per row, and a single trailing item follows all sections.
      case 0: {
         ListScope scope = (ListScope)receiver;

         for(ListSection section : (List<ListSection>)items) {
            String header = section.title;
            if (header != null) {
               // A header key is "group-header:" plus the title, so two sections with the same
               // title get the same header key.
               String headerKey = "group-header:".concat(header);
               ResourcesWrapper headerContent = new ResourcesWrapper(section, (byte)4);
               ListScope.addItem(scope, headerKey, new ComposableLambda(-2007661271, true, headerContent), 2);
            }

            ArrayList rows = section.rows;
            // Row ids are collected in row order. The same list goes to both the key lambda and
            // the renderer, and its size is the item count.
            ArrayList keys = new ArrayList<>(CollectionUtil.sizeOrDefault(rows, 10));
            int rowCount = rows.size();
            int rowIndex = 0;

            while(rowIndex < rowCount) {
               Object row = rows.get(rowIndex);
               rowIndex++;
               keys.add(((ListRow)row).id);
            }

            LabelLambda label = new LabelLambda(title, (byte)13);
            ItemLambda itemContent = new ItemLambda(section, (byte)3);
            ComposableLambda itemComposable = new ComposableLambda(-96722197, true, itemContent);
            int keyCount = keys.size();
            KeyLambda keyLambda = new KeyLambda(keys, (byte)2);
            ItemsRenderer renderer = new ItemsRenderer(keys, keyCount, this.content, itemComposable, label);
            ListScope.addItems(scope, keyCount, keyLambda, new ComposableLambda(349235148, true, renderer), 4);
         }

         ListScope.addItem(scope, null, QuickActionComposablesKt.g, 3);
         return unit;
      }
      // In kind 1 each FeedSection becomes one item keyed by the section's key, followed by one
      // trailing item.
      case 1: {
         ListScope scope = (ListScope)receiver;
         ArrayList keys = new ArrayList<>(CollectionUtil.sizeOrDefault(items, 10));
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            keys.add(((FeedSection)iterator.next()).key);
         }

         LabelLambda label = new LabelLambda(title, (byte)14);
         ItemLambda itemContent = new ItemLambda(items, (byte)4);
         ComposableLambda itemComposable = new ComposableLambda(1993533683, true, itemContent);
         int keyCount = keys.size();
         KeyLambda keyLambda = new KeyLambda(keys, (byte)2);
         ItemsRenderer renderer = new ItemsRenderer(keys, keyCount, this.content, itemComposable, label);
         ListScope.addItems(scope, keyCount, keyLambda, new ComposableLambda(349235148, true, renderer), 4);
         ListScope.addItem(scope, null, QuickActionComposablesKt.h, 3);
         return unit;
      }
      // In kind 2 there is one item per element, with keys from an index lambda over items; each
      // item is drawn by SectionContent with the title and content.
      case 2: {
         ListScope scope = (ListScope)receiver;
         int size = items.size();
         IndexLambda indexLambda = new IndexLambda(items, (byte)24);
         SectionContent sectionContent = new SectionContent(items, title, content, (byte)0);
         ListScope.addItems(scope, size, indexLambda, new ComposableLambda(-1034791601, true, sectionContent), 4);
         ListScope.addItem(scope, null, TabComposables.tabEnterTransition, 3);
         return unit;
      }
      // Any other kind registers items with both a key function and a type function, and adds no
      // trailing item.
      default: {
         ListScope scope = (ListScope)receiver;
         IndexFunction indexFunction = new IndexFunction((byte)8);
         int size = items.size();
         ItemKeyFunction keyFunction = new ItemKeyFunction(indexFunction, items);
         ItemKeyFunction typeFunction = new ItemKeyFunction(items, (byte)8);
         ScopedContent scopedContent = new ScopedContent(items, title, items, content);
         scope.addIndexedItems(size, keyFunction, typeFunction, new ComposableLambda(2039820996, true, scopedContent));
         return unit;
      }
      }
   }
}
