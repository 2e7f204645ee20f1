package unnamed;

/** A row's arrangement under the name some screens hold it in; the fixed arrangements are ones. */
public interface RowMeasureSpec extends HorizontalArrangement {
}
