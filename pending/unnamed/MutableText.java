package unnamed;

public class MutableText extends TextBuilderBase {
   public static final String NULL_CHAR = String.valueOf('\u0000');
   public final Dimension buffer = new Dimension((byte)14, false);

   public MutableText(MutableText other) {
      super(5);
      this.start = other.start;
      this.end = other.end;
      String text = other.buffer.getText();
      this.buffer.clear();
      this.buffer.text = text;
   }

   @Override
   public final void reset() {
      this.start = -1;
      this.end = -1;
      this.buffer.clear();
   }

   @Override
   public String toString() {
      return this.buffer.getText();
   }

   public MutableText() {
      super(5);
   }
}
