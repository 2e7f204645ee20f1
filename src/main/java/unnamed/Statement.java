/*
 * Contract for a prepared SQL statement: bind methods set parameters by index, step moves through
 * result rows, and the getters read columns by index.
 */
package unnamed;

public interface Statement extends AutoCloseable {
   // reads the first column as a boolean
   default boolean getBoolean() {
      // Any nonzero value, for example 2 or -1, counts as true.
      return this.getLong(0) != 0L;
   }

   void bindBlob(int index, byte[] value);

   void bindDouble(int index, double value);

   void bindLong(int index, long value);

   void bindNull(int index);

   /**
    * Unlike the other bind methods, bindText takes the value before the index.
    */
   void bindText(String value, int index);

   void clearBindings();

   byte[] getBlob(int index);

   int getColumnCount();

   String getColumnName(int index);

   double getDouble(int index);

   long getLong(int index);

   String getText(int index);

   boolean isNull(int index);

   void reset();

   boolean step();
}
