/*
 * Feeds a list into an ActionPanel in one of three layouts picked by kind: grouped rows with
 * optional headers, a flat list of citation texts, or one keyed entry for the whole list. accept
 * casts its argument to the panel, builds content holders around the list, label and consumer,
 * registers them on the panel and returns y34.a. The three-argument constructor fixes kind to 2,
 * which reaches the default branch; the four-argument one lets the caller choose.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListHandler implements ValueConsumer {
    public final byte kind;
    public final List items;
    public final String label;
    public final ValueConsumer consumer;

    public ListHandler(List items, String label, ValueConsumer consumer) {
        this.kind = 2;
        this.items = items;
        this.label = label;
        this.consumer = consumer;
    }

    public ListHandler(List items, ValueConsumer consumer, String label, byte kind) {
        this.kind = kind;
        this.items = items;
        this.consumer = consumer;
        this.label = label;
    }

    @Override
    public final Object accept(Object arg) {
        byte kind = this.kind;
        y34 unit = y34.a;
        String label = this.label;
        List list = this.items;
        switch(kind) {
            case 0: {
                ActionPanel panel = (ActionPanel)arg;
                // getClass() throws a NullPointerException when no panel is passed, before
                // anything is added.
                panel.getClass();
                for(Object entry: list) {
                    RowGroup group = (RowGroup)entry;
                    String title = group.title;
                    // Only titled groups get a header, keyed "group-header:" plus the title, so a
                    // group titled "Fruit" gets key "group-header:Fruit" and an untitled group
                    // starts straight with its rows.
                    if(title != null) {
                        String headerKey = "group-header:" + title;
                        GroupHeaderContent headerContent = new GroupHeaderContent(group, (byte) 6);
                        ActionPanel.addLabelAction(panel, headerKey, new ComposableLambdaBase(-1973988659, true, headerContent), 2);
                    }
                    ArrayList rows = group.rows;
                    // Row values are copied in row order, and size below is their count, so a
                    // group of three rows registers one block of three.
                    ArrayList values = new ArrayList(r10.h0(rows, 10));
                    for(Object row: rows) {
                        values.add(((RowEntry)row).value);
                    }
                    LabelHolder labelHolder = new LabelHolder(label, (byte) 10);
                    SyncSessionHolder sessionHolder = new SyncSessionHolder(group, (byte) 3);
                    ComposableLambdaBase rowLambda = new ComposableLambdaBase(-1236217201, true, sessionHolder);
                    int size = values.size();
                    IndexedValues indexedValues = new IndexedValues(values, (byte) 2);
                    RowGroupContent rowGroupContent = new RowGroupContent(values, size, this.consumer, rowLambda, labelHolder);
                    ActionPanel.addActionAt(panel, size, indexedValues, new ComposableLambdaBase(349235148, true, rowGroupContent), 4);
                }
                // After every group, one trailing label action is added with a null key.
                ActionPanel.addLabelAction(panel, null, ka.p, 3);
                return unit;
            }
            case 1: {
                ActionPanel panel = (ActionPanel)arg;
                panel.getClass();
                // Same row block as case 0, but built once for the whole list from each citation's
                // text.
                ArrayList texts = new ArrayList(r10.h0(list, 10));
                for(Object citation: list) {
                    texts.add(((Citation)citation).text);
                }
                LabelHolder labelHolder = new LabelHolder(label, (byte) 11);
                SyncSessionHolder sessionHolder = new SyncSessionHolder(list, (byte) 4);
                ComposableLambdaBase rowLambda = new ComposableLambdaBase(1993533683, true, sessionHolder);
                int size = texts.size();
                IndexedValues indexedValues = new IndexedValues(texts, (byte) 2);
                RowGroupContent rowGroupContent = new RowGroupContent(texts, size, this.consumer, rowLambda, labelHolder);
                ActionPanel.addActionAt(panel, size, indexedValues, new ComposableLambdaBase(349235148, true, rowGroupContent), 4);
                ActionPanel.addLabelAction(panel, null, ka.q, 3);
                return unit;
            }
            default: {
                ActionPanel panel = (ActionPanel)arg;
                panel.getClass();
                // Any kind other than 0 or 1 lands here: the whole list goes to addEntry with its
                // size, key and type lambdas over the list, and content that also gets the label
                // and consumer.
                IndexKeyLambda indexKey = new IndexKeyLambda((byte) 23);
                int size = list.size();
                EntryKeyLambda keyLambda = new EntryKeyLambda(indexKey, list);
                EntryKeyLambda typeLambda = new EntryKeyLambda(list, (byte) 4);
                EntryContentLambda contentLambda = new EntryContentLambda(list, label, list, this.consumer);
                panel.addEntry(size, keyLambda, typeLambda, new ComposableLambdaBase(2039820996, true, contentLambda));
                return unit;
            }
        }
    }
}
