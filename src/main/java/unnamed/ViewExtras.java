package unnamed;

/** What PackListCollector case 1 puts beside the two view options in a ViewState. */
public class ViewExtras {
}
